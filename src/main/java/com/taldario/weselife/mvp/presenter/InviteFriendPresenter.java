/*
 * Loads the invited-friends list for a token through NetTask and passes it to an InviteFriendView.
 * The request is wrapped in onLoading and onFinishloading. A flag of "1" sends the infoMap's list
 * to getInviteFriendsSuccessed. Any other flag sends the reason, and a transport error sends its
 * message, to onErrorMessage.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.InviteFriendResult;
import com.taldario.weselife.mvp.contract.InviteFriendsContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class InviteFriendPresenter {
    private InviteFriendsContract.InviteFriendView inviteFriendView;

    public InviteFriendPresenter(InviteFriendsContract.InviteFriendView inviteFriendView) {
        this.inviteFriendView = inviteFriendView;
    }

    public void getInviteFriends(String token) {
        inviteFriendView.onLoading();
        NetTask.getInviteFriends(token, new ResultCallback<InviteFriendResult>() {
            @Override
            public void returnResult(InviteFriendResult inviteFriendResult) {
                inviteFriendView.onFinishloading();
                // Only getList is passed on, so the view receives the list and not the rest of the
                // infoMap.
                if (TextUtils.equals(inviteFriendResult.getInfoMap().getFlag(), "1")) {
                    inviteFriendView.getInviteFriendsSuccessed(inviteFriendResult.getInfoMap().getList());
                } else {
                    inviteFriendView.onErrorMessage(inviteFriendResult.getInfoMap().getReason());
                }

            }

            @Override
            public void returnError(String msg) {
                inviteFriendView.onFinishloading();
                inviteFriendView.onErrorMessage(msg);
            }
        });
    }
}
