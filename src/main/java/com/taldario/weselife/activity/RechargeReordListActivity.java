/*
 * Shows the signed-in user's recharge records in a vertical pull-to-refresh list. initviews does
 * all the setup: it binds the views, styles the status bar, rebuilds the UserInfo from stored
 * JSON, creates the presenter and adapter, hooks refresh to a new request and fires the first
 * request. The presenter answers through the RechargeRecordView callbacks at the end, which toggle
 * the loading indicator, pass the records to the adapter or show an error toast. userInfo must be
 * set before either request, since both read its user id.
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
import com.taldario.weselife.adapter.RechargeRecordAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.ChongzhiRecordEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.RechargeRecordContract;
import com.taldario.weselife.mvp.presenter.RechargeRecordPresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.views.SwipeRecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class RechargeReordListActivity extends BaseActivity implements RechargeRecordContract.RechargeRecordView {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.data_listview)
    SwipeRecyclerView data_listview;
    private RechargeRecordPresenter rechargeRecordPresenter;
    private RechargeRecordAdapter rechargeRecordAdapter;
    private UserInfo userInfo;
    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_list_normal);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initviews() {
        // Fills every @BindView field and hooks icon_back to onViewClicked; the fields stay null
        // until this runs, so it must come before any use of them below.
        ButterKnife.bind(this);
        //初始化透明状态栏
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.recharge_record);
        //设置状态栏高度，同时实现沉浸式
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        // The user is kept as JSON under the key SP_USER and turned back into a UserInfo here; the
        // initial load and each refresh take the user id from it.
        String user = SharepreferUtil.getString(this,"SP_USER");
        userInfo = new Gson().fromJson(user, new TypeToken<UserInfo>() {
        }.getType());
        // The presenter gets this activity as its view, so its results come back through the four
        // callback methods at the end of the class.
        rechargeRecordPresenter=new RechargeRecordPresenter(this);
        rechargeRecordAdapter=new RechargeRecordAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        data_listview.getRecyclerView().setLayoutManager(layoutManager);
        data_listview.setAdapter(rechargeRecordAdapter);
        // Load-more is off, so a pull-to-refresh is the only gesture that re-requests data, and
        // onLoadMore stays empty.
        data_listview.setLoadMoreEnable(false);
        data_listview.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                rechargeRecordPresenter.getRechargeRecord(userInfo.getUser_id());
            }

            @Override
            public void onLoadMore() {

            }
        });
        // First load, issued after the adapter and listener are attached so the success callback
        // has an adapter to fill.
        rechargeRecordPresenter.getRechargeRecord(userInfo.getUser_id());
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.icon_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
                default:
                    break;
        }
    }

    @Override
    public void getChongzhiRecordListSuccesssed(List<ChongzhiRecordEntity> list) {
        rechargeRecordAdapter.setInformationEntities(list);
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
    public void onErrorMessage(String errorMsg) {
        showToast(errorMsg);
    }
}
