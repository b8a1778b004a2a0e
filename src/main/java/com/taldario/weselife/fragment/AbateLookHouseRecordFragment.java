/*
 * Shows the user's house-viewing records with the abate status in a swipe list, and lets each row
 * open a map app for navigation or start an online chat. The user comes from JSON stored in shared
 * preferences under "SP_USER". The record presenter fetches the list on start, on refresh and on
 * load-more, and its success callback replaces the adapter rows. A contact tap starts a chain of
 * callbacks: the record presenter fetches an IM user sig, TUIKit logs in, a second presenter looks
 * up the IM user id for the tapped house, the IM SDK sends a friend request, and then ChatActivity
 * opens. mClickHouseId is the state this chain shares, so it is set before the first request.
 */
package com.taldario.weselife.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.R;
import com.taldario.weselife.adapter.WaitLookHouseRecordAdapter;
import com.taldario.weselife.base.BaseFragment;
import com.taldario.weselife.entity.LookHouseRecordEntity;
import com.taldario.weselife.entity.TencentIMUserIdEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.LookHouseRecordContract;
import com.taldario.weselife.mvp.contract.TencentIMUserIdContract;
import com.taldario.weselife.mvp.presenter.LookHouseRecordPresenter;
import com.taldario.weselife.mvp.presenter.TencentIMUserIdPresenter;
import com.taldario.weselife.tencentim.chat.ChatActivity;
import com.taldario.weselife.tencentim.utils.DemoLog;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.utils.SystemUtils;
import com.taldario.weselife.views.SwipeRecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import enumerate.HouseRecordType;

import java.util.List;

public class AbateLookHouseRecordFragment extends BaseFragment implements LookHouseRecordContract, TencentIMUserIdContract {

    /**
     * Log tag for the DemoLog calls in the login and addFriend callbacks.
     */
    private static final String TAG = AbateLookHouseRecordFragment.class.getSimpleName();
    @BindView(R.id.rv)
    SwipeRecyclerView mRv;

    /**
     * Filled from "SP_USER" in onViewCreated, and every request reads its user id, so a user must
     * be stored there before this fragment is shown.
     */
    private UserInfo userInfo;
    private LookHouseRecordPresenter mPresenter;
    private WaitLookHouseRecordAdapter mAdapter;
    /**
     * House id of the latest contact tap, read two callbacks later for the IM user id lookup and
     * again for the chat intent; a new tap before the chain ends replaces it.
     */
    private int mClickHouseId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must hold the view with id rv, which ButterKnife binds to mRv in
        // onViewCreated.
        View view = inflater.inflate(R.layout.fragment_recyclerview, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before any use of mRv below, or mRv is still null.
        ButterKnife.bind(this, view);

        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();

        String sp_user = SharepreferUtil.getString(getActivity(), "SP_USER");
        userInfo = new Gson().fromJson(sp_user, new TypeToken<UserInfo>() {
        }.getType());

        // The presenter reports back through this fragment's LookHouseRecordContract methods and
        // through getTencentIMUserSigSuccess.
        mPresenter = new LookHouseRecordPresenter(this);

        // The adapter gets the same abate status value that every record request sends.
        mAdapter = new WaitLookHouseRecordAdapter(getActivity(), HouseRecordType.abate.getStatus());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.getRecyclerView().setLayoutManager(layoutManager);

        mRv.setAdapter(mAdapter);
        mAdapter.setViewItemClickListener(new WaitLookHouseRecordAdapter.ViewItemClickListener() {
            @Override
            public void onlineContactTvClick(int houseId) {
                // Chain order: user sig, then TUIKit login, then IM user id for mClickHouseId,
                // then addFriend, then chat. The request, login and addFriend error callbacks
                // call hideLoading so the spinner is closed there.
                showLoading("");
                // Stored here because the house id is needed only after the sig request and the
                // login have both succeeded.
                mClickHouseId = houseId;
                // Only the sig request starts here; the later steps run from
                // getTencentIMUserSigSuccess onward.
                mPresenter.getTencentIMUserSig(userInfo.getUser_id());
            }

            @Override
            public void gaoDeClick(LookHouseRecordEntity entity) {
                // The tap does anything only when this package is installed, and it does nothing
                // for a null entity; neither case shows a message.
                if (SystemUtils.getInstance().appIsInstalled(getActivity(), "com.autonavi.minimap")) {
                    if (entity == null) return;
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    String applicationId = "新长宁慧生活";
                    // 显示内容
                    String title = entity.getAddress();
                    String uri = "androidamap://navi?sourceApplication="
                            + applicationId
                            + "&poiname=" + title
                            + "&lat=" + entity.getLatitude()
                            + "&lon=" + entity.getLongitude()
                            + "&dev=0&style=2";
                    intent.setData(Uri.parse(uri));
                    startActivity(intent);

                }

            }
        });
        // Refresh and load-more send the same request with no paging argument, so each returns the
        // whole list again.
        mRv.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                mPresenter.getLookHouseRecord(userInfo.getUser_id(), HouseRecordType.abate.getStatus());

            }

            @Override
            public void onLoadMore() {
                mPresenter.getLookHouseRecord(userInfo.getUser_id(), HouseRecordType.abate.getStatus());
            }
        });

        // First load; rows appear once getLookHouseRecordSuccesses runs.
        mPresenter.getLookHouseRecord(userInfo.getUser_id(), HouseRecordType.abate.getStatus());
    }

    @Override
    public void getLookHouseRecordSuccesses(List<LookHouseRecordEntity> entities) {
        // Both indicators are stopped first, so they clear even when the list comes back empty.
        mRv.setRefreshing(false);
        mRv.complete();
        // Rows are replaced only for a non-empty list; for null or empty the rows already shown
        // stay. Since the whole list arrives at once, the no_more footer is set after every
        // non-empty load.
        if (entities != null && entities.size() > 0) {
            mAdapter.setEntities(entities);
            mRv.onNoMore(getString(R.string.no_more));
        }


    }

    @Override
    public void getLookHouseRecordFailed(String status) {
        // On failure only the refresh indicator is cleared and the rows stay as they are.
        mRv.setRefreshing(false);
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onErrorMessage(String errorMessage) {
        // Closes the spinner opened by the contact tap; the toast shows only while the fragment is
        // attached to an activity.
        hideLoading();
        if (getActivity() != null) {
            Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFinishloading() {

    }

    @Override
    public void getTencentIMUserSigSuccess(String userSig) {

        // Logs into the IM kit with the app user id and the sig the server just returned.
        TUIKit.login(userInfo.getUser_id(), userSig,
                new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        // A new presenter is made for each successful login, with this fragment as
                        // its view, so its result arrives in getTencentIMUserIdSuccess.
                        TencentIMUserIdPresenter userIdPresenter = new TencentIMUserIdPresenter(AbateLookHouseRecordFragment.this);
                        userIdPresenter.getTencentIMUserId(AbateLookHouseRecordFragment.this.userInfo.getUser_id(), mClickHouseId);
                    }

                    @Override
                    public void onError(String module, final int errCode, final String errMsg) {
                        // Posted to the UI thread because hideLoading changes views.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                DemoLog.e(TAG, "登录失败 , errCode = " + errCode + ", errInfo = " + errMsg);
                                hideLoading();
                            }
                        });

                    }
                });

    }

    /**
     * Set only by getCustomView.
     */
    TextView text1;
    TextView text2;

    /**
     * Builds a horizontal, centered row with two TextViews that both show s1. Each TextView is at
     * least 300 px wide, and the row fills the parent's width at 100 px high.
     */
    private View getCustomView(String s1) {
        LinearLayout linearLayout = new LinearLayout(getActivity());

        //防止函数抛出的异常使得程序直接终止退出
        try {
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);

            text1 = new TextView(getActivity());
            text1.setGravity(Gravity.CENTER);
            text1.setHeight(90);
            text1.setMinWidth(300);
            text1.setText(s1);

            text2 = new TextView(getActivity());
            text2.setGravity(Gravity.CENTER);
            text1.setHeight(90);
            text2.setMinWidth(300);
            text2.setText(s1);

            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.addView(text1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            linearLayout.addView(text2, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.height = 100;

            linearLayout.setLayoutParams(params);

        } catch (Throwable e) {
            e.printStackTrace();
        }

        return linearLayout;
    }


    /**
     * Sends a friend request to the looked-up IM user and then opens a one-to-one chat with them,
     * passing the tapped house id.
     */
    @Override
    public void getTencentIMUserIdSuccess(final TencentIMUserIdEntity entity) {
        // 添加好友后自动登录到对应聊天界面
        V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(entity.getUserId());
        application.setAddWording("");
        // Source tag sent with the friend request.
        application.setAddSource("android");
        V2TIMManager.getFriendshipManager().addFriend(application, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onError(final int code, final String desc) {
                DemoLog.e(TAG, "addFriend err code = " + code + ", desc = " + desc);
                // On error the spinner closes and no chat opens.
                hideLoading();
            }

            @Override
            public void onSuccess(V2TIMFriendOperationResult v2TIMFriendOperationResult) {
                DemoLog.i(TAG, "addFriend success ==" + v2TIMFriendOperationResult.getResultCode());
                // The spinner closes before the result code is checked, so it closes on both
                // branches.
                hideLoading();
                // The two branches build the same ChatInfo and intent and differ only in what they
                // log, so the chat opens for any result code once the call succeeds.
                if (v2TIMFriendOperationResult.getResultCode() != 0) {
                    DemoLog.i(TAG, v2TIMFriendOperationResult.getResultCode() + " " + v2TIMFriendOperationResult.getResultInfo());
                    // One-to-one chat with the looked-up IM user id as the id and their nickname
                    // as the title.
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(V2TIMConversation.V2TIM_C2C);
                    chatInfo.setGroupType("");
                    chatInfo.setId(entity.getUserId());
                    chatInfo.setChatName(entity.getNickName());
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    intent.putExtra("houseId", mClickHouseId);
                    intent.putExtra("chatInfo", chatInfo);
                    // Added along with the extras for the chat activity start.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                } else {
                    DemoLog.i(TAG, "BaseConstants.ERR_SUCC");

                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(V2TIMConversation.V2TIM_C2C);
                    chatInfo.setGroupType("");
                    chatInfo.setId(entity.getUserId());
                    chatInfo.setChatName(entity.getNickName());
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    intent.putExtra("houseId", mClickHouseId);
                    intent.putExtra("chatInfo", chatInfo);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                }
            }
        });
    }
}
