/*
 * Opens a one-to-one chat: initviews reads the extras and the saved user, and initData either
 * finishes or loads the history. The message listener is registered in initListener and removed in
 * onDestroy. Every IM callback moves to the UI thread before it touches the adapter or the list.
 * Sent and received messages are added one at a time with a scroll to the end, while the history
 * replaces the adapter's contents.
 */
package com.taldario.weselife.tencentim.chat;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.taldario.weselife.mvp.contract.TencentIMHouseInfoContract;
import com.taldario.weselife.mvp.presenter.TencentIMHouseInfoPresenter;
import com.taldario.weselife.tencentim.utils.DemoLog;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.CustomHelloMessage;

import java.util.List;

/**
 * One-to-one chat. Opened, after the IM login, with the Serializable extra "chatInfo" (who to
 * talk to) and, from the house screens, the int extra "houseId". Shows the history, marks it read,
 * adds messages as they arrive and sends what the user types. With a houseId the chat starts with
 * that house's card (api/house/detailForIM, sent as a custom message) unless the last message
 * already is that card.
 */
public class ChatActivity extends BaseActivity implements TencentIMHouseInfoContract {
    private static final String TAG = ChatActivity.class.getSimpleName();
    /**
     * These keys match the literal "chatInfo" and "houseId" extras that
     * WaitLookHouseRecordFragment puts in its intent.
     */
    public static final String EXTRA_CHAT_INFO = "chatInfo";
    public static final String EXTRA_HOUSE_ID = "houseId";
    /**
     * How many of the latest messages the history shows.
     */
    private static final int HISTORY_COUNT = 100;

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.message_list)
    RecyclerView message_list;
    @BindView(R.id.chat_input)
    EditText chat_input;

    /**
     * Null when the extra is missing; initData then finishes the screen before any IM call uses
     * its id.
     */
    private ChatInfo chatInfo;
    /**
     * 0 when the extra is absent, and 0 or less means that no house card is sent.
     */
    private int houseId;
    private UserInfo userInfo;
    private ChatMessageAdapter chatMessageAdapter;

    /**
     * Adds messages from the other side of this chat as they arrive, and marks them read since
     * they are on screen.
     */
    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(final V2TIMMessage msg) {
            // Only messages whose sender is this chat's partner are shown; messages from every
            // other conversation are ignored here.
            if (chatInfo == null || !TextUtils.equals(chatInfo.getId(), msg.getSender())) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showMessage(msg);
                    markRead();
                }
            });
        }
    };

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_chat);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        // The spacer view takes the real status bar height, so the title sits below the status
        // bar.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        String userJson = SharepreferUtil.getString(this, "SP_USER");
        userInfo = new Gson().fromJson(userJson, new TypeToken<UserInfo>() {
        }.getType());
        chatInfo = (ChatInfo) getIntent().getSerializableExtra(EXTRA_CHAT_INFO);
        houseId = getIntent().getIntExtra(EXTRA_HOUSE_ID, 0);
        if (chatInfo != null) {
            // The title falls back to the partner's id when the chat name is empty.
            title_text.setText(TextUtils.isEmpty(chatInfo.getChatName()) ? chatInfo.getId() : chatInfo.getChatName());
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // stackFromEnd keeps a short conversation at the bottom, next to the input box.
        manager.setStackFromEnd(true);
        message_list.setLayoutManager(manager);
        chatMessageAdapter = new ChatMessageAdapter(this);
        message_list.setAdapter(chatMessageAdapter);
    }

    @Override
    protected void initListener() {
        // The listener lives until onDestroy; it is removed there even when initData has finished
        // the screen early.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    @Override
    protected void initData() {
        // Without a partner id there is nothing to load or send to, so the screen closes with a
        // toast.
        if (chatInfo == null || TextUtils.isEmpty(chatInfo.getId())) {
            showToast("会话信息有误");
            finish();
            return;
        }
        loadHistory();
    }

    @Override
    protected void onDestroy() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        super.onDestroy();
    }

    @OnClick({R.id.icon_back, R.id.send_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.send_btn:
                String text = chat_input.getText().toString();
                // Input that is only whitespace is refused, but accepted text is sent untrimmed.
                if (TextUtils.isEmpty(text.trim())) {
                    showToast("请输入消息内容");
                    return;
                }
                sendMessage(V2TIMManager.getMessageManager().createTextMessage(text), true);
                break;
        }
    }

    private void loadHistory() {
        // Asks for up to HISTORY_COUNT messages with the partner; each successful load replaces
        // the adapter's list completely.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), HISTORY_COUNT,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(final List<V2TIMMessage> list) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                chatMessageAdapter.setMessages(list);
                                scrollToLast();
                                // Marks the conversation read once the history is on screen.
                                markRead();
                                // The house card goes first, once per house: not again while it is
                                // still the latest message.
                                if (houseId > 0 && !lastIsCardOf(list, houseId)) {
                                    // E.g. houseId 12 with a card for house 12 as the last message
                                    // sends nothing; a card for house 7 there, or no card at all,
                                    // requests house 12's card, which arrives at
                                    // getTencentIMHouseInfoSuccess.
                                    new TencentIMHouseInfoPresenter(ChatActivity.this)
                                            .getTencentIMHouseInfo(userInfo.getUser_id(), houseId);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String desc) {
                        DemoLog.e(TAG, "getC2CHistoryMessageList err code = " + code + ", desc = " + desc);
                        showToast("消息加载失败：" + desc);
                    }
                });
    }

    /**
     * Returns false for a null or empty history, so a new conversation always starts with the
     * card; it returns true only when the last message parses as a card with the same house id.
     */
    private static boolean lastIsCardOf(List<V2TIMMessage> list, int houseId) {
        if (list == null || list.isEmpty()) {
            return false;
        }
        CustomHelloMessage card = ChatMessageAdapter.parseHouseCard(list.get(list.size() - 1));
        return card != null && card.getHouseId() == houseId;
    }

    /**
     * Sends to the other side and shows the message once the IM has taken it. clearInput empties
     * the input box afterwards (typed text only).
     */
    private void sendMessage(V2TIMMessage message, final boolean clearInput) {
        // The message is shown only after the IM accepts it; on failure the typed text stays in
        // the input box.
        V2TIMManager.getMessageManager().sendMessage(message, chatInfo.getId(), new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(final V2TIMMessage sent) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showMessage(sent);
                        if (clearInput) {
                            chat_input.setText("");
                        }
                    }
                });
            }

            @Override
            public void onError(int code, String desc) {
                DemoLog.e(TAG, "sendMessage err code = " + code + ", desc = " + desc);
                showToast("发送失败：" + desc);
            }
        });
    }

    private void showMessage(V2TIMMessage message) {
        chatMessageAdapter.addMessage(message);
        scrollToLast();
    }

    /**
     * The guard prevents scrolling to position −1 when the list is empty.
     */
    private void scrollToLast() {
        if (chatMessageAdapter.getItemCount() > 0) {
            message_list.scrollToPosition(chatMessageAdapter.getItemCount() - 1);
        }
    }

    private void markRead() {
        // Marks the whole conversation with the partner read; a failure is only logged.
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                DemoLog.e(TAG, "markC2CMessageAsRead err code = " + code + ", desc = " + desc);
            }
        });
    }

    @Override
    public void getTencentIMHouseInfoSuccess(CustomHelloMessage customHelloMessage) {
        // The card is serialised with Gson as the custom message's data; clearInput is false so
        // that any text the user has typed stays in the box.
        String data = new Gson().toJson(customHelloMessage);
        sendMessage(V2TIMManager.getMessageManager().createCustomMessage(data), false);
    }

    @Override
    public void onLoading() {
        // The house-card presenter's loading state is shown with this activity's own loading.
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
