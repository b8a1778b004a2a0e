/*
 * Shows the baoxiu records of the signed-in user in a vertical RecyclerView. On setup it binds the
 * views, sizes the status-bar spacer and reads the stored user from shared preferences as JSON. It
 * then attaches the adapter and asks BaoxiuRecordListPresenter for that user's records. The
 * presenter answers through the contract callbacks at the bottom. getBaoxiuRecordListSuccessed
 * fills the adapter, while the loading and error callbacks have no body here. The back icon closes
 * the screen.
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
import com.taldario.weselife.adapter.MineBaoXiuJiLuAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.BaoxiuRecord;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.BaoxiuListContract;
import com.taldario.weselife.mvp.presenter.BaoxiuRecordListPresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class MineBaoxiuListActivity extends BaseActivity implements BaoxiuListContract.BaoxiuRecordListView {

    public static final String EXTRA_ORDER_ID = "com.taldario.weselife.activity.MineBaoxiuListActivity.EXTRA_ORDER_ID";
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.data_list)
    RecyclerView data_list;
    private BaoxiuRecordListPresenter baoxiuRecordListPresenter;
    private UserInfo userInfo;
    private MineBaoXiuJiLuAdapter mineBaoXiuJiLuAdapter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_mine_baoxiu_list);
    }

    @Override
    protected void initviews() {
        // Must run before the lines below, because every later statement in this method reads a
        // bound view field that is null until binding.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.modify_record);
        // Gives the spacer view the system status-bar height, so content starts below the bar now
        // that ImmersionBar draws under it with dark icons.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        String userString = SharepreferUtil.getString(this, "SP_USER");
        Gson gson = new Gson();
        // The TypeToken tells Gson to build a UserInfo; its user id is the key for the record
        // request a few lines below.
        userInfo = gson.fromJson(userString, new TypeToken<UserInfo>() {}.getType());
        mineBaoXiuJiLuAdapter = new MineBaoXiuJiLuAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        data_list.setLayoutManager(layoutManager);
        data_list.setAdapter(mineBaoXiuJiLuAdapter);
        // The presenter gets this activity as its view, so results come back through the callbacks
        // implemented below rather than as a return value.
        baoxiuRecordListPresenter = new BaoxiuRecordListPresenter(this);
        baoxiuRecordListPresenter.getBaoxiuRecords(userInfo.getUser_id());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.icon_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.icon_back) {
            finish();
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

    }

    @Override
    public void getBaoxiuRecordListSuccessed(List<BaoxiuRecord> baoxiuRecords) {
        // Replaces the adapter's data with the records the presenter delivered for the user id
        // requested in initviews.
        mineBaoXiuJiLuAdapter.setDataList(baoxiuRecords);
    }
}
