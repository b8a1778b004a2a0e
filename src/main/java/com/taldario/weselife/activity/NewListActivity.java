/*
 * Shows a paged, pull-to-refresh list of notice items for the stored user's village. initviews
 * binds the views and reads the user from the "SP_USER" preference as JSON. It then connects the
 * SwipeRecyclerView to a NewsAdapter and asks HomePresenter for page 1. The refresh and load-more
 * callbacks set the shared page counter before calling the same presenter method.
 * loadHomeSuccessed and loadHomeFailed then read that counter to decide whether to replace or
 * append rows and whether to roll the page back.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.adapter.NewsAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.HomeMap;
import com.taldario.weselife.entity.HouseSwitchEntity;
import com.taldario.weselife.entity.NewItemEntity;
import com.taldario.weselife.entity.SaleAndRentCountEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.HomeContract;
import com.taldario.weselife.mvp.presenter.HomePresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.views.SwipeRecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class NewListActivity extends BaseActivity implements HomeContract.HomeView {
    @BindView(R.id.data_listview)
    SwipeRecyclerView data_listview;

    @BindView(R.id.statusBarView)
    View statusBarView;

    @BindView(R.id.icon_back)
    ImageView icon_back;


    @BindView(R.id.title_text)
    TextView title_text;


    private HomePresenter homePresenter;
    private NewsAdapter newsAdapter;
    /**
     * One-based page number shared by the request callbacks and the result handlers. It changes
     * before each request, so the handlers always see the page that was just asked for.
     */
    private int page = 1;
    private int pageSize = 10;
    private UserInfo userInfo;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_list_normal);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.icon_back})
    public void onViewclicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
        }
    }

    @Override
    protected void initviews() {
        // Must run before any bound field is used below, otherwise statusBarView, title_text and
        // data_listview would still be null.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.news_center);
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        String userString = SharepreferUtil.getString(this, "SP_USER");
        // The TypeToken gives Gson the target type. The village id and user id read from userInfo
        // are sent with every page request below.
        userInfo = new Gson().fromJson(userString, new TypeToken<UserInfo>() {
        }.getType());
        homePresenter = new HomePresenter(this);
        newsAdapter = new NewsAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        data_listview.getRecyclerView().setLayoutManager(layoutManager);
        data_listview.setAdapter(newsAdapter);
        data_listview.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts from page 1, so loadHomeSuccessed replaces the list
                // instead of appending to it.
                page = 1;
                homePresenter.getHomeData(userInfo.getVillage_id(), userInfo.getUser_id(), page, pageSize);
            }

            @Override
            public void onLoadMore() {
                // Advanced before the request is made; if the request fails, loadHomeFailed steps
                // it back.
                page += 1;
                homePresenter.getHomeData(userInfo.getVillage_id(), userInfo.getUser_id(), page, pageSize);
            }
        });


        // Initial load of page 1 with up to pageSize (10) rows.
        homePresenter.getHomeData(userInfo.getVillage_id(), userInfo.getUser_id(), page, pageSize);

    }

    @Override
    public void onErrorMessage(String message) {

    }

    @Override
    public void loadHomeSuccessed(HomeMap homeMap) {
        List<NewItemEntity> informationEntities = homeMap.getNotify_map().getResultList();
        // Ends the refresh or load-more indicator whether or not any rows came back.
        data_listview.complete();
        if (informationEntities != null && informationEntities.size() > 0) {
            // Pages after the first are appended; only page 1 replaces the adapter contents.
            if (page > 1) {
                newsAdapter.addInformationEntities(informationEntities);
            } else {
                newsAdapter.setInformationEntities(informationEntities);
                // A first page shorter than pageSize means nothing further exists. For example, 7
                // rows with pageSize 10 shows the no-more footer instead of allowing load-more.
                if (informationEntities.size() < pageSize) {
                    data_listview.onNoMore("没有更多了");
                } else {
                    data_listview.stopLoadingMore();
                }

            }
        } else {
            // A null or empty result, on the first load or a later one, ends paging with the
            // no-more message.
            data_listview.onNoMore("没有更多了");
        }
    }

    @Override
    public void loadHomeFailed(String message) {
        data_listview.complete();
        // Undoes the increment from onLoadMore so the next load-more requests the same page again.
        // For example, a failed page 3 leaves page at 2, and the retry asks for 3; a failure on
        // page 1 leaves page unchanged.
        if (page > 1) {
            page -= 1;
        }
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onFinishloading() {

    }

    @Override
    public void getSaleAndRentCounted(SaleAndRentCountEntity saleAndRentCountEntity) {

    }

    @Override
    public void getHouseSwitch(HouseSwitchEntity.InfoMap map) {

    }
}
