/*
 * Loads one page of villages for the given filters: it shows loading, asks NetTask for the list,
 * then ends loading and passes either the result list or an error text to the view. Success is
 * decided by the info map flag equalling the string "1"; any other flag reports the map's reason,
 * and transport errors report their message.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.BaseListObject;
import com.taldario.weselife.entity.VillageEntity;
import com.taldario.weselife.mvp.contract.VilageListContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class VillageListPresenter {
    private VilageListContract.VillageListView villageListView;

    public VillageListPresenter(VilageListContract.VillageListView villageListView) {
        this.villageListView = villageListView;
    }

    /**
     * Every argument, including limit and offset, is forwarded unchanged to NetTask; nothing is
     * checked here.
     */
    public void getVillageList(String token,String xiaoquId, String areaId, int limit, int offset, int userId){
        villageListView.onLoading();
        NetTask.getVillageList(token,xiaoquId, areaId, limit, offset, userId, new ResultCallback<BaseListObject<VillageEntity>>() {
            @Override
            public void returnResult(BaseListObject<VillageEntity> object) {
                villageListView.onFinishloading();
                // TextUtils.equals compares without throwing on null, so a null flag counts as
                // failure and goes to the reason branch.
                if(TextUtils.equals(object.getInfoMap().getFlag(),"1")){
                    villageListView.getVillageListSuccessed(object.getResultList());
                }else{
                    villageListView.onErrorMessage(object.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String message) {
                villageListView.onFinishloading();
                villageListView.onErrorMessage(message);
            }
        });
    }
}
