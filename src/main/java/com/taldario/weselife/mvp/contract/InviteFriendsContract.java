/*
 * Nests InviteFriendView, a BaseView subtype whose getInviteFriendsSuccessed receives a List of
 * InviteFriend objects.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.InviteFriend;
import com.taldario.weselife.mvp.BaseView;

import java.util.List;

public interface InviteFriendsContract {
    interface InviteFriendView extends BaseView{
        void getInviteFriendsSuccessed(List<InviteFriend> friends);
    }
}
