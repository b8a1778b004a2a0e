/*
 * Shows the signed-in user's service records in a pull-to-refresh list. initviews binds the views,
 * reads the stored user from preferences, builds the presenter and adapter, and requests the list
 * once. Each later pull sends the same request again. The presenter answers through the view
 * callbacks at the bottom, which stop the refresh indicator and then either hand the entities to
 * the adapter or show the error text.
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
import com.taldario.weselife.adapter.ServiceOrderListAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.ServiceOrderEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.ServiceOrderListContract;
import com.taldario.weselife.mvp.presenter.ServiceOrderListPresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.views.SwipeRecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

/**
 * 服务记录
 */

public class ServiceOrderListActivity extends BaseActivity implements ServiceOrderListContract.ServiceOrderListView {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.data_listview)
    SwipeRecyclerView data_listview;

    private UserInfo userInfo;
    private ServiceOrderListPresenter serviceOrderListPresenter;
    private ServiceOrderListAdapter serviceOrderListAdapter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_list_normal);

    }

    @Override
    protected void initviews() {
        // Binding must come first, because every line below touches the annotated view fields.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init();

        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.service_record);

        // Sizes the placeholder view to the status bar height so the title bar is drawn below the
        // status bar.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);

        // The stored user is a JSON string under "SP_USER". Gson turns it into UserInfo, whose
        // user id keys every list request.
        String userInfoJson = SharepreferUtil.getString(this, "SP_USER");
        Gson gson = new Gson();
        userInfo = gson.fromJson(userInfoJson, new TypeToken<UserInfo>() {
        }.getType());

        serviceOrderListPresenter = new ServiceOrderListPresenter(this);
        serviceOrderListAdapter = new ServiceOrderListAdapter(this);

        // 设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        data_listview.getRecyclerView().setLayoutManager(layoutManager);
        data_listview.setAdapter(serviceOrderListAdapter);
        // Paging is off, so onLoadMore stays empty and each refresh fetches the whole list again.
        data_listview.setLoadMoreEnable(false);

        data_listview.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                serviceOrderListPresenter.getServiceOrderList(userInfo.getUser_id());
            }

            @Override
            public void onLoadMore() {

            }
        });

        // Initial load. It runs only after the presenter, adapter and listener exist.
        serviceOrderListPresenter.getServiceOrderList(userInfo.getUser_id());
    }

    @Override
    protected void initData() {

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
        }
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onFinishloading() {

    }

    @Override
    public void onErrorMessage(String msg) {
        // Stops the refresh indicator on failure too; otherwise a pull would never end.
        data_listview.complete();
        showToast(msg);
    }

    @Override
    public void getServiceOrderListSuccessed(List<ServiceOrderEntity> entities) {
        data_listview.complete();

        // Every request asks for the full list, since paging is off, so each answer carries the
        // whole set of records.
        serviceOrderListAdapter.setServiceOrderEntities(entities);
    }

}
