/*
 * Lists a user's charging records in a pull-to-refresh list. initviews binds the views, restores
 * the user from JSON saved under SP_USER, creates the presenter and adapter, and asks for that
 * user's records right away; each pull-to-refresh asks again. The presenter answers through the
 * view callbacks. onLoading and onFinishloading toggle the loading indicator,
 * getChongDianRecordSuccessed stops the refresh indicator and hands the list to the adapter, and
 * onErrorMessage shows a toast. Load-more is switched off, so one request supplies the whole list.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.adapter.ChongDianRecordAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.ChongDianRecordEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.ChongDianRecordContract;
import com.taldario.weselife.mvp.presenter.ChongDianRecordPresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.views.SwipeRecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class ChongdianRecordActivity extends BaseActivity implements ChongDianRecordContract.ChongDianRecordView{
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.data_listview)
    SwipeRecyclerView data_listview;
    private ChongDianRecordAdapter chongDianRecordAdapter;
    private UserInfo userInfo;
    private ChongDianRecordPresenter chongDianRecordPresenter;
    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_list_normal);
    }

    @Override
    protected void initviews() {
        // ButterKnife.bind looks the ids up in the current content view, so the layout set in
        // initLayout must already be in place.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.chongdian_record);
        // The spacer view is given the status bar's height, so the title row starts below the
        // status bar.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);

        String userStr= SharepreferUtil.getString(this,"SP_USER");
        // Every request below uses userInfo.getUser_id(), so a user must already be stored under
        // SP_USER.
        userInfo=new Gson().fromJson(userStr,new TypeToken<UserInfo>(){}.getType());
        chongDianRecordPresenter =new ChongDianRecordPresenter(this);

        chongDianRecordAdapter=new ChongDianRecordAdapter(this);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        data_listview.getRecyclerView().setLayoutManager(layoutManager);
        data_listview.setAdapter(chongDianRecordAdapter);
        // With load-more disabled, paging never happens, which is why onLoadMore is left empty.
        data_listview.setLoadMoreEnable(false);
        data_listview.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // A pull repeats the same full request for the same user id; the result comes back
                // through getChongDianRecordSuccessed.
                chongDianRecordPresenter.getChongDianRecord(userInfo.getUser_id());
            }

            @Override
            public void onLoadMore() {

            }
        });
        // The first load happens here, so the list fills without the user having to pull.
        chongDianRecordPresenter.getChongDianRecord(userInfo.getUser_id());
    }

    /**
     * The method name is spelled onViewCliked. The binding class calls exactly this name, so the
     * two must stay in step if it is renamed.
     */
    @OnClick({ R.id.icon_back})
    public void onViewCliked(View view){
        switch (view.getId()){
            case R.id.icon_back:
                finish();
                break;
        }
    }
    @Override
    public void onLoading() {
        showLoading("");
    }

    @Override
    public void onFinishloading() {
        hideLoading();
    }

    @Override
    public void onErrorMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void getChongDianRecordSuccessed(List<ChongDianRecordEntity> resultEntities) {
        // Stops the refresh indicator before the new list goes to the adapter.
        data_listview.setRefreshing(false);
        chongDianRecordAdapter.setChongzhiRecordEntities(resultEntities);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
