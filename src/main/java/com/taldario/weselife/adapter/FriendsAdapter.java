/*
 * Shows the invitation list. setInviteFriends swaps in the list and redraws it. onBindViewHolder
 * copies each InviteFriend's mobile and time as they are, and formats its points through the
 * invite_friend_point string.
 */
package com.taldario.weselife.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldario.weselife.R;
import com.taldario.weselife.entity.InviteFriend;

import java.util.ArrayList;
import java.util.List;

/**
 * The friends the user invited through "分享得好礼": one row per InviteFriend with the friend's
 * mobile number, when they joined, and the stars the invitation earned.
 */
public class FriendsAdapter extends RecyclerView.Adapter<FriendsAdapter.FriendHolder> {

    private Context mContext;
    /**
     * Empty until set, so the first layout shows no rows instead of failing.
     */
    private List<InviteFriend> inviteFriends = new ArrayList<>();

    public FriendsAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list as given and redraws all rows. A null list shows no rows.
     */
    public void setInviteFriends(List<InviteFriend> inviteFriends) {
        // Holds the caller's list itself, so later changes to it show only after another notify.
        this.inviteFriends = inviteFriends;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FriendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching; RecyclerView adds the row itself.
        return new FriendHolder(LayoutInflater.from(mContext).inflate(R.layout.item_invite_friend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FriendHolder holder, int position) {
        // Positions only go up to getItemCount, so the list is non-null when this runs.
        InviteFriend friend = inviteFriends.get(position);
        holder.friend_mobile.setText(friend.getMobile());
        holder.friend_time.setText(friend.getTime());
        holder.friend_point.setText(mContext.getString(R.string.invite_friend_point, friend.getPoint()));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return inviteFriends == null ? 0 : inviteFriends.size();
    }

    /**
     * Caches the three TextViews once per created row, so binding only sets text.
     */
    static class FriendHolder extends RecyclerView.ViewHolder {
        TextView friend_mobile;
        TextView friend_time;
        TextView friend_point;

        FriendHolder(@NonNull View itemView) {
            super(itemView);
            friend_mobile = itemView.findViewById(R.id.friend_mobile);
            friend_time = itemView.findViewById(R.id.friend_time);
            friend_point = itemView.findViewById(R.id.friend_point);
        }
    }
}
