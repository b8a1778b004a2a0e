/*
 * Shows the current user's Tousu records in a pull-to-refresh list. initviews binds the views,
 * reads the stored user from shared preferences as JSON and asks TousuListPresenter for that
 * user's list; a pull-to-refresh sends the same request again. The presenter answers through the
 * TousuListContract.TousuListView callbacks. On success the list is handed to the adapter, and
 * both success and error end the refresh indicator with complete().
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
import com.taldario.weselife.adapter.TousuListAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.TousuEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.TousuListContract;
import com.taldario.weselife.mvp.presenter.TousuListPresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.views.SwipeRecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class TousuListActivity extends BaseActivity implements TousuListContract.TousuListView {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.data_listview)
    SwipeRecyclerView data_listview;
    private TousuListAdapter tousuListAdapter;
    private int page = 1;
    private int pageSize = 10;
    private TousuListPresenter tousuListPresenter;
    private UserInfo userInfo;
    @Override
    protected void initLayout() {
        // The layout must contain statusBarView, icon_back, title_text and data_listview, because
        // the binding treats each of them as required.
        setContentView(R.layout.activity_list_normal);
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
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initviews() {
        // Binding has to run first, since the annotated fields stay null until it does and the
        // next lines use them.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.tousu_record);
        // Sizes the spacer view to the status bar height so the title row starts below the bar.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        // The user saved under the key SP_USER is parsed with Gson into UserInfo, and its user id
        // is the only argument of every list request.
        String userJson= SharepreferUtil.getString(this,"SP_USER");
        userInfo= new Gson().fromJson(userJson, new TypeToken<UserInfo>() {
        }.getType());
        // The presenter gets this activity as its view, so results come back through the callbacks
        // at the end of this class.
        tousuListPresenter=new TousuListPresenter(this);
        tousuListAdapter=new TousuListAdapter(this);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        data_listview.getRecyclerView().setLayoutManager(linearLayoutManager);
        data_listview.setAdapter(tousuListAdapter);
        // Only pull-to-refresh is enabled, and the request carries a user id but no page number.
        data_listview.setLoadMoreEnable(false);
        data_listview.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page=1;
                tousuListPresenter.getTousuList(userInfo.getUser_id());
            }

            @Override
            public void onLoadMore() {

            }
        });
        // The first load starts here, without waiting for a pull.
        tousuListPresenter.getTousuList(userInfo.getUser_id());
    }

    @Override
    public void getTousuListSuccessed(List<TousuEntity> data) {
        tousuListAdapter.setInformationEntities(data);
        // Stops the refresh indicator once the new data is in the adapter.
        data_listview.complete();
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onErrorMessage(String msg) {
        // The indicator is also stopped on failure so it doesn't keep spinning, and the message is
        // shown as a toast.
        data_listview.complete();
        showToast(msg);
    }

    @Override
    public void onFinishloading() {

    }
}
