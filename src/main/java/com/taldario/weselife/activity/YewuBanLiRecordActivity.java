/*
 * Shows the stored user's YeWuRecordEntity list in a pull-to-refresh list. initviews reads the
 * stored user, builds a presenter and an adapter, and asks the presenter for that user's records.
 * The presenter reports back through the view callbacks below. These show or hide loading, feed
 * the adapter or show an error toast. The list is requested again on each pull-down and in
 * onResume, and load-more is turned off, so only the whole list is ever fetched.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.adapter.YewuRecordListAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.entity.YeWuRecordEntity;
import com.taldario.weselife.mvp.contract.YeWuRecordListContract;
import com.taldario.weselife.mvp.presenter.YeWuRecordListPresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.views.SwipeRecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class YewuBanLiRecordActivity extends BaseActivity implements YeWuRecordListContract.YeWuRecordListView{

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.data_listview)
    SwipeRecyclerView data_listview;
    @BindView(R.id.root_layout)
    LinearLayout root_layout;

    /**
     * Parsed from the JSON stored under SP_USER. Its user_id is the only argument the presenter
     * receives.
     */
    private UserInfo userInfo;
    private YeWuRecordListPresenter yeWuRecordListPresenter;
    private YewuRecordListAdapter yewuRecordListAdapter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_list_normal);
    }

    @Override
    protected void initviews() {
        // This has to come first, because it fills the @BindView fields used on the next lines.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.20f)
                .init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.yewu_record);
        root_layout.setBackgroundColor(getResources().getColor(R.color.main_background_gray));
        // Sizes the placeholder view to the real status bar height so the header sits below the
        // bar.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        String user_json = SharepreferUtil.getString(this,"SP_USER");
        // TypeToken gives Gson the target type. A user record must already be stored under
        // SP_USER, since every request below reads userInfo.
        userInfo = new Gson().fromJson(user_json,new TypeToken<UserInfo>() {}.getType());
        yeWuRecordListPresenter = new YeWuRecordListPresenter(this);
        yewuRecordListAdapter = new YewuRecordListAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        data_listview.getRecyclerView().setLayoutManager(linearLayoutManager);
        data_listview.setAdapter(yewuRecordListAdapter);
        // Load-more is off, which is why onLoadMore below is left empty.
        data_listview.setLoadMoreEnable(false);
        data_listview.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                yeWuRecordListPresenter.getYewuRecordList(userInfo.getUser_id());
            }

            @Override
            public void onLoadMore() {

            }
        });
        yeWuRecordListPresenter.getYewuRecordList(userInfo.getUser_id());
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
    @OnClick({R.id.icon_back})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.icon_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the list each time the screen returns to the foreground, so changes made on
        // other screens show up.
        yeWuRecordListPresenter.getYewuRecordList(userInfo.getUser_id());
    }

    @Override
    public void getYeWuRecordListSuccessed(List<YeWuRecordEntity> yeWuRecordEntities) {
        // Stops the pull-down spinner before the new list replaces the adapter's data.
        data_listview.setRefreshing(false);
        yewuRecordListAdapter.setYeWuRecordEntities(yeWuRecordEntities);
    }

    @Override
    public void onLoading() {
        showLoading("");
    }

    @Override
    public void onFinishloading() {
        // The spinner is cleared here as well, so it stops when a request ends even if that
        // request failed.
        data_listview.setRefreshing(false);
        hideLoading();
    }

    @Override
    public void onErrorMessage(String message) {
        showToast(message);
    }
}
