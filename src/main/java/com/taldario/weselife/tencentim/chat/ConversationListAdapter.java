/*
 * Shows one row per IM conversation, in the order the caller supplies, and reports row taps to a
 * single listener. setConversations replaces the whole list. Each bind fills the name, a
 * last-message preview produced by ChatMessageAdapter.getContent, that message's time and an
 * unread badge; nothing here sorts the rows.
 */
package com.taldario.weselife.tencentim.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldario.weselife.R;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The user's conversations for ChatListActivity, latest first: name, last message, its time and
 * the unread badge (hidden at 0, "99+" above 99).
 */
public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.ConversationHolder> {
    private final Context mContext;
    /**
     * Filled by setConversations; a null argument leaves it empty.
     */
    private final List<V2TIMConversation> conversations = new ArrayList<>();
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
    /**
     * Optional: while no listener is set, taps are ignored.
     */
    private OnConversationClickListener onConversationClickListener;

    public interface OnConversationClickListener {
        void onConversationClick(V2TIMConversation conversation);
    }

    public ConversationListAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnConversationClickListener(OnConversationClickListener listener) {
        this.onConversationClickListener = listener;
    }

    public void setConversations(List<V2TIMConversation> list) {
        conversations.clear();
        if (list != null) {
            conversations.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public ConversationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ConversationHolder(LayoutInflater.from(mContext).inflate(R.layout.item_conversation, parent, false));
    }

    @Override
    public void onBindViewHolder(ConversationHolder holder, int position) {
        final V2TIMConversation conversation = conversations.get(position);
        holder.name_tv.setText(conversation.getShowName());
        // A conversation may have no last message; both texts are then blanked, so a recycled row
        // keeps nothing from an earlier conversation.
        V2TIMMessage last = conversation.getLastMessage();
        if (last != null) {
            holder.last_msg_tv.setText(ChatMessageAdapter.getContent(mContext, last));
            // Seconds times 1000 for Date, using the same format as the chat screen.
            holder.time_tv.setText(timeFormat.format(new Date(last.getTimestamp() * 1000)));
        } else {
            holder.last_msg_tv.setText("");
            holder.time_tv.setText("");
        }
        int unread = conversation.getUnreadCount();
        if (unread > 0) {
            holder.unread_tv.setVisibility(View.VISIBLE);
            // E.g. 5 shows "5", 99 shows "99" and 100 shows "99+".
            holder.unread_tv.setText(unread > 99 ? "99+" : String.valueOf(unread));
        } else {
            // Hidden rather than only emptied, so a recycled row drops an earlier conversation's
            // badge.
            holder.unread_tv.setVisibility(View.GONE);
        }
        // A new listener is made on each bind and captures this row's conversation; the listener
        // field is read at click time, so setting it after binding still works.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConversationClickListener != null) {
                    onConversationClickListener.onConversationClick(conversation);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return conversations.size();
    }

    /**
     * Views are looked up once per inflated row.
     */
    static class ConversationHolder extends RecyclerView.ViewHolder {
        final TextView name_tv;
        final TextView last_msg_tv;
        final TextView time_tv;
        final TextView unread_tv;

        ConversationHolder(View itemView) {
            super(itemView);
            name_tv = itemView.findViewById(R.id.name_tv);
            last_msg_tv = itemView.findViewById(R.id.last_msg_tv);
            time_tv = itemView.findViewById(R.id.time_tv);
            unread_tv = itemView.findViewById(R.id.unread_tv);
        }
    }
}
