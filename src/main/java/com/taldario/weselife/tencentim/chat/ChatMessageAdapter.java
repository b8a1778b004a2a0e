/*
 * Renders one chat's messages in a RecyclerView. For each message, the row's side and bubble
 * depend on whether the current user sent it, with the content and a time label beneath.
 * ChatActivity replaces the whole list with setMessages or appends with addMessage. The static
 * getContent and parseHouseCard are also used by ConversationListAdapter for its last-message
 * preview. A custom message is parsed from Gson JSON again each time it is bound.
 */
package com.taldario.weselife.tencentim.chat;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.taldario.weselife.R;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.base.CustomHelloMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Messages of one chat for ChatActivity, oldest first: the user's own on the right, the other
 * side's on the left. A custom message is the house card (a Gson CustomHelloMessage).
 */
public class ChatMessageAdapter extends RecyclerView.Adapter<ChatMessageAdapter.MessageHolder> {
    private final Context mContext;
    /**
     * setMessages copies into this list instead of keeping the caller's list, so later changes to
     * that list do not reach the adapter.
     */
    private final List<V2TIMMessage> messages = new ArrayList<>();
    /**
     * Used only from onBindViewHolder; a zero-padded month and day followed by 24-hour time.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);

    public ChatMessageAdapter(Context context) {
        this.mContext = context;
    }

    public void setMessages(List<V2TIMMessage> list) {
        messages.clear();
        if (list != null) {
            messages.addAll(list);
        }
        // Full refresh; passing null clears the chat.
        notifyDataSetChanged();
    }

    public void addMessage(V2TIMMessage message) {
        messages.add(message);
        // Only the appended row is notified, so existing rows keep their views; nothing sorts, so
        // callers must append in time order.
        notifyItemInserted(messages.size() - 1);
    }

    public List<V2TIMMessage> getMessages() {
        // Returns the live internal list, not a copy; changing it without notifying the adapter
        // leaves the RecyclerView out of step.
        return messages;
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageHolder(LayoutInflater.from(mContext).inflate(R.layout.item_chat_message, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        V2TIMMessage message = messages.get(position);
        boolean self = message.isSelf();
        // Gravity on the row layout pushes the bubble to the end for one's own messages and to the
        // start for the other side's.
        holder.msg_layout.setGravity(self ? Gravity.END : Gravity.START);
        holder.msg_content.setBackgroundResource(self ? R.drawable.shape_chat_self : R.drawable.shape_chat_other);
        // Opaque ARGB colours: white text on one's own bubble, dark grey on the other side's.
        holder.msg_content.setTextColor(self ? 0xFFFFFFFF : 0xFF333333);
        holder.msg_content.setText(getContent(mContext, message));
        // The timestamp is multiplied by 1000 to give Date milliseconds, e.g. 1000 becomes
        // 1000000.
        holder.msg_time.setText(timeFormat.format(new Date(message.getTimestamp() * 1000)));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * The text shown for a message: its text, or for a house card "[房源] title price".
     */
    static String getContent(Context context, V2TIMMessage message) {
        // A custom message becomes card text, or the unknown-message string when it does not
        // parse; every other element type uses getText as is.
        if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            CustomHelloMessage card = parseHouseCard(message);
            if (card == null) {
                return context.getString(R.string.chat_unknown_message);
            }
            // The price is added after two spaces only when present; e.g. title A and price 3000
            // give the card label, a space, then "A  3000".
            String price = card.getPrice() == null ? "" : "  " + card.getPrice();
            return context.getString(R.string.chat_house_card) + " " + card.getTitle() + price;
        }
        return message.getText();
    }

    /**
     * The house card a custom message carries, or null when its data is not one.
     */
    static CustomHelloMessage parseHouseCard(V2TIMMessage message) {
        // Returns null for any non-custom message or missing data, so callers may pass any
        // message.
        if (message.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM || message.getCustomData() == null) {
            return null;
        }
        try {
            return new Gson().fromJson(message.getCustomData(), CustomHelloMessage.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * Holds the three views found once per inflated row and reused on every rebind.
     */
    static class MessageHolder extends RecyclerView.ViewHolder {
        final LinearLayout msg_layout;
        final TextView msg_time;
        final TextView msg_content;

        MessageHolder(View itemView) {
            super(itemView);
            msg_layout = itemView.findViewById(R.id.msg_layout);
            msg_time = itemView.findViewById(R.id.msg_time);
            msg_content = itemView.findViewById(R.id.msg_content);
        }
    }
}
