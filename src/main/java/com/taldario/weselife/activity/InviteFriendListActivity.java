/*
 * Shows the current user's invited friends in a pull-to-refresh list. initviews reads the saved
 * user JSON from shared preferences, builds the adapter and list, then asks the presenter for that
 * user's invited friends; pulling down repeats the same request. The view callbacks handle the
 * answers: success stops the refresh spinner and replaces the adapter's data, an error stops it
 * and shows a toast, and onLoading and onFinishloading show and hide the loading dialog.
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
import com.taldario.weselife.adapter.FriendsAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.InviteFriend;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.InviteFriendsContract;
import com.taldario.weselife.mvp.presenter.InviteFriendPresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.views.SwipeRecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

/**
 * @Description: 邀请好友列表界面
 */
public class InviteFriendListActivity extends BaseActivity implements InviteFriendsContract.InviteFriendView {


    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.data_listview)
    SwipeRecyclerView data_listview;

    private FriendsAdapter friendsAdapter;
    private InviteFriendPresenter inviteFriendPresenter;
    private UserInfo userInfo;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_list_normal);
    }

    @OnClick(R.id.icon_back)
    public void onViewCliked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
        }
    }

    @Override
    protected void initviews() {

        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.invited_friends);
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        // User info is kept as JSON under the SP_USER key; Gson turns it back into a UserInfo
        // whose user id keys every friend request.
        String userStr = SharepreferUtil.getString(this, "SP_USER");
        userInfo = new Gson().fromJson(userStr, new TypeToken<UserInfo>() {
        }.getType());
        friendsAdapter = new FriendsAdapter(InviteFriendListActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(InviteFriendListActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        data_listview.getRecyclerView().setLayoutManager(layoutManager);
        data_listview.setAdapter(friendsAdapter);
        // Only pull-to-refresh is used; load-more is off and its callback is empty, so the whole
        // list comes in one request.
        data_listview.setLoadMoreEnable(false);
        data_listview.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // The anonymous listener reads the presenter field when a refresh fires, so it
                // uses the presenter created below even though the listener is set first.
                inviteFriendPresenter.getInviteFriends(userInfo.getUser_id());
            }

            @Override
            public void onLoadMore() {

            }
        });
        // The presenter gets this activity as its view, so results come back through the callbacks
        // below.
        inviteFriendPresenter = new InviteFriendPresenter(this);
        inviteFriendPresenter.getInviteFriends(userInfo.getUser_id());
    }

    @Override
    public void getInviteFriendsSuccessed(List<InviteFriend> inviteFriends) {
        // Stops the pull spinner whether the load came from a pull or from the first request.
        data_listview.setRefreshing(false);
        friendsAdapter.setInviteFriends(inviteFriends);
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
        // Also stops the spinner on failure so the list can be pulled again.
        data_listview.setRefreshing(false);
        showToast(msg);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

}
