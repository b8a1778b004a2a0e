/*
 * Lists the user's completed house viewings in a swipe-to-refresh list. Each row can start an
 * online chat about the house or open navigation in an external map app. The user comes from JSON
 * saved in shared preferences, and LookHouseRecordPresenter loads the records for
 * HouseRecordType.have through LookHouseRecordContract. The chat path is a chain of callbacks: the
 * user sig, a TUIKit login, the IM user for the house, then addFriend, which ends by opening
 * ChatActivity. mClickHouseId carries the tapped house through that chain.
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
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import enumerate.HouseRecordType;

import java.util.List;

public class HaveLookHouseRecordFragment extends BaseFragment implements LookHouseRecordContract, TencentIMUserIdContract {

    /**
     * Tag for the DemoLog lines written by the login and addFriend callbacks.
     */
    private static final String TAG = HaveLookHouseRecordFragment.class.getSimpleName();
    /**
     * SwipeRecyclerView wraps a RecyclerView and supplies the refresh and load-more callbacks
     * wired below.
     */
    @BindView(R.id.rv)
    SwipeRecyclerView mRv;
    /**
     * Parsed once in onViewCreated; its user id is sent with every record request, the sig
     * request, the IM lookup and the IM login.
     */
    private UserInfo userInfo;
    private LookHouseRecordPresenter mPresenter;
    private WaitLookHouseRecordAdapter mAdapter;
    TextView text1;
    TextView text2;
    /**
     * Set when a contact link is tapped and read twice later in the chain, for the IM user lookup
     * and as the houseId extra. A second tap before the chain finishes replaces it, so both later
     * steps use the latest house.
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
        // Assumes SP_USER holds a saved user's JSON, since every request below reads its user id.
        String userJson = SharepreferUtil.getString(getActivity(), "SP_USER");
        userInfo = new Gson().fromJson(userJson, new TypeToken<UserInfo>() {
        }.getType());
        mPresenter = new LookHouseRecordPresenter(this);
        // The adapter gets the same status value that each record request sends.
        mAdapter = new WaitLookHouseRecordAdapter(getActivity(), HouseRecordType.have.getStatus());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The layout manager goes on the inner RecyclerView, while the adapter is set through the
        // wrapper.
        mRv.getRecyclerView().setLayoutManager(linearLayoutManager);
        mRv.setAdapter(mAdapter);
        // Contact flow: user sig, then TUIKit login, then IM user lookup for the house, then
        // addFriend, then open the chat. The loading shown here is hidden by a request error, a
        // login error or either addFriend callback.
        mAdapter.setViewItemClickListener(new WaitLookHouseRecordAdapter.ViewItemClickListener() {
            @Override
            public void onlineContactTvClick(int houseId) {
                showLoading("");
                mClickHouseId = houseId;
                // Only the sig request starts here; the next step runs in
                // getTencentIMUserSigSuccess.
                mPresenter.getTencentIMUserSig(userInfo.getUser_id());

            }

            @Override
            public void gaoDeClick(LookHouseRecordEntity entity) {
                // Without the map app installed the tap does nothing. The null entity check runs
                // only after the install check passes.
                if (SystemUtils.getInstance().appIsInstalled(getActivity(), "com.autonavi.minimap")) {
                    if (entity == null) return;
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.addCategory("android.intent.category.DEFAULT");
                    // Address, latitude and longitude are joined into the URI as they are, with no
                    // URL encoding.
                    Uri uri = Uri.parse("androidamap://navi?sourceApplication=新长宁慧生活&poiname=" + entity.getAddress() + "&lat=" + entity.getLatitude() + "&lon=" + entity.getLongitude() + "&dev=0&style=2");
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
        });
        // Refresh and load-more send the identical request with no page or offset, so both fetch
        // the full list again.
        mRv.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                mPresenter.getLookHouseRecord(userInfo.getUser_id(), HouseRecordType.have.getStatus());
            }

            @Override
            public void onLoadMore() {
                mPresenter.getLookHouseRecord(userInfo.getUser_id(), HouseRecordType.have.getStatus());
            }
        });

        mPresenter.getLookHouseRecord(userInfo.getUser_id(), HouseRecordType.have.getStatus());
    }

    @Override
    public void getLookHouseRecordSuccesses(List<LookHouseRecordEntity> data) {
        // The spinner and load-more state are reset whatever the data, so a pull always ends.
        mRv.setRefreshing(false);
        mRv.complete();
        // A null or empty result leaves the adapter with its previous rows. A non-empty one is
        // handed over, and onNoMore is called at once because each response already holds the
        // whole list.
        if (data != null && data.size() > 0) {
            mAdapter.setEntities(data);
            mRv.onNoMore(getString(R.string.no_more));
        }

    }

    @Override
    public void getLookHouseRecordFailed(String errorMsg) {
        // Only the refresh spinner is stopped; the rows already shown stay as they were.
        mRv.setRefreshing(false);
    }

    /**
     * This fragment does not react to the presenter's loading callbacks. The contact flow shows
     * and hides its own loading instead, and an error callback hides that loading.
     */
    @Override
    public void onLoading() {

    }

    @Override
    public void onFinishloading() {

    }


    @Override
    public void onErrorMessage(String msg) {
        // Errors can also arrive during the contact chain, so hiding its loading here ends that
        // chain for the user.
        hideLoading();
        // An error arriving after the fragment detaches skips the toast instead of using a null
        // context.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getTencentIMUserSigSuccess(String data) {
        // Logs into the IM kit as the current user with the sig just received; nothing further
        // happens unless login succeeds.
        TUIKit.login(userInfo.getUser_id(), data, new IUIKitCallBack() {
            @Override
            public void onError(String module, final int errCode, final String errMsg) {
                // The failure is handled on the UI thread because hideLoading touches views.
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
                // A fresh presenter per login. Its result arrives in getTencentIMUserIdSuccess and
                // its errors in onErrorMessage, both on this fragment.
                TencentIMUserIdPresenter presenter = new TencentIMUserIdPresenter(HaveLookHouseRecordFragment.this);
                presenter.getTencentIMUserId(userInfo.getUser_id(), mClickHouseId);
            }
        });
    }

    @Override
    public void getTencentIMUserIdSuccess(final TencentIMUserIdEntity entity) {
        // The friend request targets the IM user returned for the house, with empty add wording
        // and the source set to android.
        V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(entity.getUserId());
        application.setAddWording("");
        application.setAddSource("android");
        // addFriend is the last network step, and both of its callbacks hide the loading.
        V2TIMManager.getFriendshipManager().addFriend(application, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onError(int code, String desc) {
                DemoLog.e(TAG, "addFriend err " + "code = " + code + ", desc = " + desc);
                hideLoading();
            }

            @Override
            public void onSuccess(V2TIMFriendOperationResult v2TIMFriendOperationResult) {
                DemoLog.i(TAG, "addFriend success ==" + v2TIMFriendOperationResult.getResultCode());
                hideLoading();
                // A non-zero result code only adds a log line. Both branches build the same
                // ChatInfo and start ChatActivity, so the chat opens after any successful
                // addFriend call, whether the code is 0 or any other value.
                if (v2TIMFriendOperationResult.getResultCode() != 0) {
                    DemoLog.i(TAG, v2TIMFriendOperationResult.getResultCode() + " " + v2TIMFriendOperationResult.getResultInfo());

                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(1);
                    chatInfo.setGroupType("");
                    chatInfo.setId(entity.getUserId());
                    chatInfo.setChatName(entity.getNickName());
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    // The house id travels to the chat screen alongside the chat target.
                    intent.putExtra("houseId", mClickHouseId);
                    intent.putExtra("chatInfo", chatInfo);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    DemoLog.i(TAG, "BaseConstants.ERR_SUCC");
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(1);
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

    private View getCustomView(String text1) {
        LinearLayout linearLayout = new LinearLayout(getActivity());

        try {
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            this.text1 = new TextView(getActivity());
            this.text1.setGravity(Gravity.CENTER);
            this.text1.setHeight(90);
            this.text1.setMinWidth(300);
            this.text1.setText(text1);

            this.text2 = new TextView(getActivity());
            this.text2.setGravity(Gravity.CENTER);
            this.text1.setHeight(90);
            this.text2.setMinWidth(300);
            this.text2.setText(text1);

            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.addView(this.text1, new LinearLayout.LayoutParams(-2, -2));
            linearLayout.addView(this.text2, new LinearLayout.LayoutParams(-2, -2));

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -2);
            layoutParams.height = 100;
            linearLayout.setLayoutParams(layoutParams);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }


        return linearLayout;
    }
}
