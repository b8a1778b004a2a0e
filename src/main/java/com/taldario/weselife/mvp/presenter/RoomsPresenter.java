/*
 * Loads the rooms for a community through NetTask and reports them to a RoomContract.RoomView. A
 * flag of "1" in the response's infoMap sends the result list to getRoomssSuccessed, any other
 * flag sends infoMap's reason to onErrorMessage, and transport errors pass their message there.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.BaseListObject;
import com.taldario.weselife.entity.RoomEntity;
import com.taldario.weselife.mvp.contract.RoomContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class RoomsPresenter {
    private RoomContract.RoomView doorView;
    public RoomsPresenter(RoomContract.RoomView doorView){
        this.doorView = doorView;
    }

    /**
     * Unlike the other requests in these presenters, no onLoading call comes before this one, yet
     * both callback paths still call onFinishloading.
     */
    public void getRooms(String communityId) {
        ResultCallback<BaseListObject<RoomEntity>> resultCallback = new ResultCallback<BaseListObject<RoomEntity>>() {
            @Override
            public void returnResult(BaseListObject<RoomEntity> roomEntityBaseListObject) {
                doorView.onFinishloading();
                if(TextUtils.equals(roomEntityBaseListObject.getInfoMap().getFlag(), "1")){
                    doorView.getRoomssSuccessed(roomEntityBaseListObject.getResultList());
                }else{
                    doorView.onErrorMessage(roomEntityBaseListObject.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String message) {
                doorView.onFinishloading();
                doorView.onErrorMessage(message);
            }
        };
        NetTask.getRooms(communityId, resultCallback);
    }
}
