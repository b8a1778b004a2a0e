/*
 * Lists all records of the signed-in user in a pull-to-refresh SwipeRecyclerView. Setup binds the
 * views, reads the stored user from shared preferences, and builds the presenter and adapter. It
 * also turns off load-more and requests the list once. A pull-to-refresh repeats the same request.
 * The presenter reports back through the contract: onLoading shows a loading indicator, and
 * onFinishloading hides it and stops the refresh spinner. Errors become toasts, and
 * getAllRecordSuccessed hands the record list to the adapter.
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
import com.taldario.weselife.adapter.CardRecordAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.RecordMap;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.MyAllRecordContract;
import com.taldario.weselife.mvp.presenter.MyAllRecordPresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.views.SwipeRecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

public class MyAllRecordActivity extends BaseActivity implements MyAllRecordContract.AllCardRecordView {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.data_listview)
    SwipeRecyclerView data_listview;
    private MyAllRecordPresenter rechargeRecordPresenter;
    private UserInfo userInfo;
    private CardRecordAdapter rechargeRecordAdapter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_list_normal);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.my_orders);
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        String userString = SharepreferUtil.getString(this, "SP_USER");
        Gson gson = new Gson();
        userInfo = gson.fromJson(userString, new TypeToken<UserInfo>() {}.getType());
        // Created before the refresh listener is registered, since onRefresh calls it.
        rechargeRecordPresenter = new MyAllRecordPresenter(this);
        rechargeRecordAdapter = new CardRecordAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The layout manager goes on the wrapped inner RecyclerView, while the adapter is set
        // through the wrapper's own setAdapter.
        data_listview.getRecyclerView().setLayoutManager(layoutManager);
        data_listview.setAdapter(rechargeRecordAdapter);
        // With load-more off, only pull-to-refresh triggers a reload; the onLoadMore callback
        // below has no body.
        data_listview.setLoadMoreEnable(false);
        data_listview.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // A refresh requests the full list again for the same user id, passing the
                // activity as context alongside it.
                rechargeRecordPresenter.getAllRecordList(MyAllRecordActivity.this,userInfo.getUser_id());
            }

            @Override
            public void onLoadMore() {

            }
        });
        rechargeRecordPresenter.getAllRecordList(this,userInfo.getUser_id());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    @Override
    public void onLoading() {
        showLoading("");
    }

    @Override
    public void onFinishloading() {
        hideLoading();
        // Ends the pull-to-refresh spinner as well as the loading indicator, so the first load and
        // later refreshes both finish through this one callback.
        data_listview.setRefreshing(false);
    }

    @Override
    public void onErrorMessage(String msg) {
        showToast(msg);
    }


    @OnClick({R.id.icon_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.icon_back) {
            finish();
        }
    }

    @Override
    public void getAllRecordSuccessed(RecordMap recordMap) {
        // Only the all-record list inside the returned RecordMap is shown; it replaces whatever
        // entries the adapter held before.
        rechargeRecordAdapter.setInformationEntities(recordMap.getAllRecordList());
    }
}
