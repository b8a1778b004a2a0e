/*
 * The signed-in user is read once from the JSON saved under SP_USER, and every request uses its
 * id. The presenter loads the wait-status records when the view is created and again on each
 * refresh or load-more; its callbacks stop the list's indicators and replace the adapter's rows. A
 * contact tap leaves mClickHouseId as shared state for a chain of asynchronous callbacks, each of
 * which starts the next one. Loading shown at the tap is hidden by the first step that fails or by
 * the addFriend success.
 */
package com.taldario.weselife.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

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

/**
 * 待看房：page 0 of LookHouseRecordActivity. Lists the user's viewing appointments of the wait
 * status; from each record the user can open a chat about that house or start navigation to it,
 * the same way the viewed and invalid pages do.
 */
public class WaitLookHouseRecordFragment extends BaseFragment implements LookHouseRecordContract, TencentIMUserIdContract {

    /**
     * Tag for the DemoLog lines of the login and addFriend callbacks.
     */
    private static final String TAG = WaitLookHouseRecordFragment.class.getSimpleName();
    @BindView(R.id.rv)
    SwipeRecyclerView mRv;
    private UserInfo userInfo;
    private LookHouseRecordPresenter mPresenter;
    private WaitLookHouseRecordAdapter mAdapter;
    /**
     * House id from the last contact click, read again by the IM user id request and put into
     * the chat intent.
     */
    private int mClickHouseId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recyclerview, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        // Precondition: a user was saved under SP_USER, because userInfo is parsed only here and
        // later calls read its user id.
        String userJson = SharepreferUtil.getString(getActivity(), "SP_USER");
        userInfo = new Gson().fromJson(userJson, new TypeToken<UserInfo>() {
        }.getType());
        // The presenter reports back to this fragment through the LookHouseRecordContract and
        // TencentIMUserIdContract callbacks below.
        mPresenter = new LookHouseRecordPresenter(this);
        // The adapter and every request use the same HouseRecordType.wait status.
        mAdapter = new WaitLookHouseRecordAdapter(getActivity(), HouseRecordType.wait.getStatus());
        // The layout manager is set on the RecyclerView inside SwipeRecyclerView; the adapter is
        // given to the wrapper itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.getRecyclerView().setLayoutManager(linearLayoutManager);
        mRv.setAdapter(mAdapter);
        // Contact flow: user sig, then TUIKit login, then IM user lookup for the house, then
        // addFriend, then open the chat.
        mAdapter.setViewItemClickListener(new WaitLookHouseRecordAdapter.ViewItemClickListener() {
            @Override
            public void onlineContactTvClick(int houseId) {
                showLoading("");
                // Stored before the request because the id is needed two callbacks later; a second
                // tap before the chat opens overwrites it, and the chat then uses the newer house.
                mClickHouseId = houseId;
                mPresenter.getTencentIMUserSig(userInfo.getUser_id());
            }

            @Override
            public void gaoDeClick(LookHouseRecordEntity entity) {
                // Navigation goes through the Amap app only; without it the tap does nothing.
                if (SystemUtils.getInstance().appIsInstalled(getActivity(), "com.autonavi.minimap")) {
                    // The null check runs only after the install check, so with Amap missing a
                    // null entity is never looked at.
                    if (entity == null) return;
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // Builds the Amap navi URI from the record's address, latitude and longitude;
                    // the other query parameters are fixed.
                    Uri uri = Uri.parse("androidamap://navi?sourceApplication=新长宁慧生活&poiname=" + entity.getAddress() + "&lat=" + entity.getLatitude() + "&lon=" + entity.getLongitude() + "&dev=0&style=2");
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
        });
        mRv.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Refresh repeats the initial request; there is no page argument, so the whole
                // list is fetched again.
                mPresenter.getLookHouseRecord(userInfo.getUser_id(), HouseRecordType.wait.getStatus());
            }

            @Override
            public void onLoadMore() {
                // Load-more sends the same request as refresh, so it reloads the full list rather
                // than appending a page.
                mPresenter.getLookHouseRecord(userInfo.getUser_id(), HouseRecordType.wait.getStatus());
            }
        });

        // First load, made as soon as the view is set up.
        mPresenter.getLookHouseRecord(userInfo.getUser_id(), HouseRecordType.wait.getStatus());
    }

    @Override
    public void getLookHouseRecordSuccesses(List<LookHouseRecordEntity> data) {
        // Both indicators are stopped before the data is checked, so they also stop when the
        // result is null or empty.
        mRv.setRefreshing(false);
        mRv.complete();
        // A null or empty result leaves the current list shown.
        if (data != null && data.size() > 0) {
            mAdapter.setEntities(data);
            // Because no request asks for a further page, the list is marked as finished with the
            // no_more text after any non-empty load.
            mRv.onNoMore(getString(R.string.no_more));
        }
    }

    @Override
    public void getLookHouseRecordFailed(String errorMsg) {
        // A failure only stops the refresh spinner; the current rows stay and no message is shown
        // here.
        mRv.setRefreshing(false);
    }

    /**
     * Like its neighbours, this page ignores the presenter's loading callbacks; the contact flow
     * shows and hides its own loading, which an error callback also hides.
     */
    @Override
    public void onLoading() {

    }

    @Override
    public void onFinishloading() {

    }

    @Override
    public void onErrorMessage(String msg) {
        // Hides the contact flow's loading when a presenter step fails; the toast is shown only
        // while the fragment is attached to an activity.
        hideLoading();
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getTencentIMUserSigSuccess(String data) {
        // Logs into TUIKit as the current user with the returned sig; onError moves to the UI
        // thread before it logs and hides loading.
        TUIKit.login(userInfo.getUser_id(), data, new IUIKitCallBack() {
            @Override
            public void onError(String module, final int errCode, final String errMsg) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DemoLog.e(TAG, "登录失败 , errCode = " + errCode + ", errInfo = " + errMsg);
                        hideLoading();
                    }
                });
            }

            @Override
            public void onSuccess(Object data) {
                // A new presenter is made for each successful login; its result arrives at
                // getTencentIMUserIdSuccess, and the request reads mClickHouseId at this moment.
                TencentIMUserIdPresenter presenter = new TencentIMUserIdPresenter(WaitLookHouseRecordFragment.this);
                presenter.getTencentIMUserId(userInfo.getUser_id(), mClickHouseId);
            }
        });
    }

    @Override
    public void getTencentIMUserIdSuccess(final TencentIMUserIdEntity entity) {
        // The friend request goes to the IM user id returned for the clicked house, with empty add
        // wording and source "android".
        V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(entity.getUserId());
        application.setAddWording("");
        application.setAddSource("android");
        V2TIMManager.getFriendshipManager().addFriend(application, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onError(int code, String desc) {
                DemoLog.e(TAG, "addFriend err " + "code = " + code + ", desc = " + desc);
                // On failure the flow ends here: the error is logged, loading is hidden and no
                // chat opens.
                hideLoading();
            }

            @Override
            public void onSuccess(V2TIMFriendOperationResult v2TIMFriendOperationResult) {
                DemoLog.i(TAG, "addFriend success ==" + v2TIMFriendOperationResult.getResultCode());
                hideLoading();
                // A non-zero code (e.g. already friends) is only logged; the chat opens either way.
                if (v2TIMFriendOperationResult.getResultCode() != 0) {
                    // Result info is logged next to the code only when the code is non-zero.
                    DemoLog.i(TAG, v2TIMFriendOperationResult.getResultCode() + " " + v2TIMFriendOperationResult.getResultInfo());
                } else {
                    DemoLog.i(TAG, "BaseConstants.ERR_SUCC");
                }
                // Describes a one-to-one conversation with the returned user; ChatActivity
                // finishes at once if this id is empty.
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(V2TIMConversation.V2TIM_C2C);
                chatInfo.setGroupType("");
                chatInfo.setId(entity.getUserId());
                chatInfo.setChatName(entity.getNickName());
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                // A positive houseId makes ChatActivity send that house's card first, unless the
                // card is already the last message.
                intent.putExtra("houseId", mClickHouseId);
                intent.putExtra("chatInfo", chatInfo);
                // The activity is started with FLAG_ACTIVITY_NEW_TASK added to the intent.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }
}
