/*
 * Fetches the DoorEntity list for one building and floor through NetTask.getDoors and hands it to
 * the view. getRooms never calls onLoading, yet each callback still calls onFinishloading before
 * it reports. Any loading state shown for this request is therefore opened outside this class.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.BaseListObject;
import com.taldario.weselife.entity.DoorEntity;
import com.taldario.weselife.mvp.contract.DoorContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class DoorsPresenter {
    private DoorContract.DoorView doorView;

    public DoorsPresenter(DoorContract.DoorView doorView) {
        this.doorView = doorView;
    }

    /**
     * buildid and floorid are passed to NetTask unchanged as ints, together with the session id.
     */
    public void getRooms(String sessionId, int buildid, int floorid) {
        NetTask.getDoors(sessionId, buildid, floorid, new ResultCallback<BaseListObject<DoorEntity>>() {
            @Override
            public void returnResult(BaseListObject<DoorEntity> object) {
                doorView.onFinishloading();
                // Only flag "1" delivers getResultList(); any other flag, including null, shows
                // the server's reason.
                if (TextUtils.equals(object.getInfoMap().getFlag(), "1")) {
                    doorView.getDoorSuccessed(object.getResultList());
                } else {
                    doorView.onErrorMessage(object.getInfoMap().getReason());
                }
            }
            @Override
            public void returnError(String message) {
                doorView.onFinishloading();
                doorView.onErrorMessage(message);
            }
        });
    }
}
