/*
 * Shows the signed-in user's IM conversations and opens a one-to-one chat for a tapped row.
 * initviews reads the stored user and builds the list. initData asks the presenter for a user
 * signature only when the IM is logged in as someone else, and the signature callback then logs in
 * to TUIKit and loads the list. While the screen is resumed, an unread watcher reloads the whole
 * list on every change. loadConversations returns early until the IM login user matches the stored
 * user, so loads requested before login are dropped, not queued.
 */
package com.taldario.weselife.tencentim.chat;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.ChatListContract;
import com.taldario.weselife.mvp.presenter.ChatListPresenter;
import com.taldario.weselife.tencentim.utils.DemoLog;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import java.util.List;

/**
 * 消息: the user's conversations with their unread counts, opened from the house screens'
 * message icon. The list is reloaded whenever the unread total changes (ConversationManagerKit
 * watcher) while the screen is shown; a row opens ChatActivity. When the IM is not logged in as
 * this user yet, this screen logs in first (api/user/genUserSig, then TUIKit.login).
 */
public class ChatListActivity extends BaseActivity implements ChatListContract {
    /**
     * Log tag; DemoLog adds its own prefix on top of it.
     */
    private static final String TAG = ChatListActivity.class.getSimpleName();

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.conversation_list)
    RecyclerView conversation_list;
    @BindView(R.id.empty_view)
    TextView empty_view;

    /**
     * Deserialized from the JSON saved under SP_USER in initviews; its user id is compared with
     * the IM's login user before every load.
     */
    private UserInfo userInfo;
    private ConversationListAdapter conversationListAdapter;
    private ChatListPresenter chatListPresenter;

    /**
     * The count passed in is unused: any change triggers a full refetch through loadConversations,
     * posted to the UI thread before the adapter is touched.
     */
    private final ConversationManagerKit.MessageUnreadWatcher unreadWatcher = new ConversationManagerKit.MessageUnreadWatcher() {
        @Override
        public void updateUnread(int count) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadConversations();
                }
            });
        }
    };

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_chat_list);
    }

    @Override
    protected void initviews() {
        // Must run before any of the bound fields below are used, since they stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.news);
        // Sizes the spacer view to the real status bar height, so the title bar starts below the
        // status bar area.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        String userJson = SharepreferUtil.getString(this, "SP_USER");
        userInfo = new Gson().fromJson(userJson, new TypeToken<UserInfo>() {
        }.getType());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        conversation_list.setLayoutManager(manager);
        conversationListAdapter = new ConversationListAdapter(this);
        conversation_list.setAdapter(conversationListAdapter);
        // The presenter reports back through this activity's ChatListContract methods: the
        // signature success and failure callbacks plus the loading and error callbacks.
        chatListPresenter = new ChatListPresenter(this);
    }

    @Override
    protected void initListener() {
        conversationListAdapter.setOnConversationClickListener(new ConversationListAdapter.OnConversationClickListener() {
            @Override
            public void onConversationClick(V2TIMConversation conversation) {
                // Every conversation opens as a C2C chat with an empty group type; the peer id and
                // display name come from the conversation, and ChatActivity reads the ChatInfo
                // back from EXTRA_CHAT_INFO.
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(V2TIMConversation.V2TIM_C2C);
                chatInfo.setGroupType("");
                chatInfo.setId(conversation.getUserID());
                chatInfo.setChatName(conversation.getShowName());
                Intent intent = new Intent(ChatListActivity.this, ChatActivity.class);
                intent.putExtra(ChatActivity.EXTRA_CHAT_INFO, chatInfo);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // The IM may still have another account logged in (one that used this phone before).
        if (!userInfo.getUser_id().equals(V2TIMManager.getInstance().getLoginUser())) {
            // Only the signature request starts here; login and the first load follow in
            // getTencentIMUserSigSuccessed. When the user already matches, the first load comes
            // from the watcher registered in onResume.
            chatListPresenter.getTencentIMUserSig(userInfo.getUser_id());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tells the watcher the current total at once, which loads the list.
        ConversationManagerKit.getInstance().addUnreadWatcher(unreadWatcher);
    }

    @Override
    protected void onPause() {
        // Removed on pause so that unread changes while another screen, such as the opened chat,
        // is on top do not reload this hidden list; onResume adds it back and so reloads.
        ConversationManagerKit.getInstance().removeUnreadWatcher(unreadWatcher);
        super.onPause();
    }

    @OnClick(R.id.icon_back)
    public void onViewClicked(View view) {
        // Only the back icon is bound to this handler.
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
        }
    }

    /**
     * Does nothing until the IM is logged in as this user; the login's success loads the list.
     */
    private void loadConversations() {
        // Checked against the SDK's current login user on every call, so watcher reloads that fire
        // before TUIKit.login succeeds are simply skipped.
        if (!userInfo.getUser_id().equals(V2TIMManager.getInstance().getLoginUser())) {
            return;
        }
        // Results are applied on the UI thread; a null or empty list shows the empty text in place
        // of the RecyclerView.
        V2TIMManager.getConversationManager().getConversationList(new V2TIMValueCallback<List<V2TIMConversation>>() {
            @Override
            public void onSuccess(final List<V2TIMConversation> list) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        conversationListAdapter.setConversations(list);
                        boolean empty = list == null || list.isEmpty();
                        empty_view.setVisibility(empty ? View.VISIBLE : View.GONE);
                        conversation_list.setVisibility(empty ? View.GONE : View.VISIBLE);
                    }
                });
            }

            @Override
            public void onError(int code, String desc) {
                DemoLog.e(TAG, "getConversationList err code = " + code + ", desc = " + desc);
                showToast("会话加载失败：" + desc);
            }
        });
    }

    @Override
    public void getTencentIMUserSigSuccessed(String userSig) {
        // Logs in with the stored user id and the server-issued signature; on success
        // loadConversations runs on the UI thread and now passes its login-user check.
        TUIKit.login(userInfo.getUser_id(), userSig, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadConversations();
                    }
                });
            }

            @Override
            public void onError(String module, final int errCode, final String errMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DemoLog.e(TAG, "登录失败 , errCode = " + errCode + ", errInfo = " + errMsg);
                        showToast("登录消息服务失败");
                    }
                });
            }
        });
    }

    @Override
    public void getTencentIMUserSigFailed(String errorMsg) {
        // The presenter's message is shown unchanged.
        showToast(errorMsg);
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
    public void onErrorMessage(String message) {
        showToast(message);
    }
}
