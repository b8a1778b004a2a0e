/*
 * Lists LipinEntity items for the stored user in a pull-to-refresh list. initviews sets up the
 * header and the list, then creates the presenter and asks it for the user's items. Results come
 * back through getLiPinListSuccessed, which hands them to the adapter. Errors come back through
 * onErrorMessage, which shows a toast. A pull-down repeats the request, and load-more is disabled.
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
import com.taldario.weselife.adapter.YihuoDeLiPinAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.LipinEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.LipinListContract;
import com.taldario.weselife.mvp.presenter.LiPinListPresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.views.SwipeRecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class YiHuoDeJiangPinActivity extends BaseActivity implements LipinListContract.LipinListView{


    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.data_listview)
    SwipeRecyclerView data_listview;

    private YihuoDeLiPinAdapter liPinAdapter;
    private UserInfo userInfo;

    private LiPinListPresenter liPinListPresenter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_list_normal);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.20f)
                .init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.yihuode_lipin);
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        String user_json = SharepreferUtil.getString(this,"SP_USER");
        // A user record must already be stored under SP_USER, because each request reads its
        // user_id.
        userInfo = new Gson().fromJson(user_json,new TypeToken<UserInfo>() {}.getType());
        liPinAdapter = new YihuoDeLiPinAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        data_listview.getRecyclerView().setLayoutManager(linearLayoutManager);
        data_listview.setAdapter(liPinAdapter);
        data_listview.setLoadMoreEnable(false);
        // The listener reads liPinListPresenter only when a refresh fires, and by then the
        // presenter has been assigned below.
        data_listview.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                liPinListPresenter.getLiPinList(userInfo.getUser_id());
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Created after the list setup but before the first request, which needs it.
        liPinListPresenter = new LiPinListPresenter(this);
        liPinListPresenter.getLiPinList(userInfo.getUser_id());
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * The annotation binds only the back icon here, so any other id falls through the switch.
     */
    @OnClick({R.id.icon_back})
    public void onViewCliked(View view) {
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
        // This only hides the loading dialog. The pull-down spinner is stopped in the success and
        // error callbacks instead.
        hideLoading();
    }

    @Override
    public void onErrorMessage(String message) {
        // The spinner is stopped on failure too, so a failed pull-down doesn't leave it spinning.
        data_listview.setRefreshing(false);
        showToast(message);
    }

    @Override
    public void getLiPinListSuccessed(List<LipinEntity> lipinEntities) {
        // Stops the spinner first, then gives the adapter the new list.
        data_listview.setRefreshing(false);
        liPinAdapter.setLipinEntities(lipinEntities);
    }
}
