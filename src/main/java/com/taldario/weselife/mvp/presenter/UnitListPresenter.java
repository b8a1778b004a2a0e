/*
 * Loads a list for a village id and user id via NetTask.getUnitList and passes it to the view. The
 * callback first ends loading. On flag "1" it drills into the nested response and hands over only
 * the data list; otherwise it shows the InfoMap reason.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.UnitData;
import com.taldario.weselife.mvp.contract.UnitListContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

/**
 * @description:获取楼栋列表
 */

public class UnitListPresenter {
    private UnitListContract.UnitListView unitListView;
    public UnitListPresenter(UnitListContract.UnitListView unitListView){
        this.unitListView=unitListView;
    }

    public void getUnitList(String villageid,String userId){
        unitListView.onLoading();
        NetTask.getUnitList(villageid, userId, new ResultCallback<UnitData>() {
            @Override
            public void returnResult(UnitData result) {
                unitListView.onFinishloading();
                if (TextUtils.equals(result.getInfoMap().getFlag(),"1")){
                    // Only the innermost data list is forwarded; the InfoMap and result wrappers
                    // stay in the presenter.
                    unitListView.getUnitListSuccessed(result.getInfoMap().getResult().getData());
                }else {
                    unitListView.onErrorMessage( result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String errorMesage) {
                unitListView.onFinishloading();
                unitListView.onErrorMessage(errorMesage);
            }
        });

    }
}
