/*
 * Backs a house-posting form with three NetTask calls on the IssuanceHouseContract view: search
 * villages by keyword, load the addresses of a village, and submit the posting. Each call sends
 * onLoading first. When the body and its data are non-null and the code is 0, the data goes to
 * that call's own success callback. Every failure of all three calls, whether a server msg, a
 * missing body or a transport error, is reported through getVillageListFailed.
 */
package com.taldario.weselife.mvp.presenter;

import com.taldario.weselife.entity.BaseEntity;
import com.taldario.weselife.entity.VillageListEntity;
import com.taldario.weselife.mvp.contract.IssuanceHouseContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;
import com.taldario.weselife.network.req.IssuanceHouseReq;

import java.util.List;

public class IssuanceHousePresenter {
    private IssuanceHouseContract homeView;

    public IssuanceHousePresenter(IssuanceHouseContract homeView) {
        this.homeView = homeView;
    }

    /**
     * The keyword goes to the server unchanged. The matches come back as a list of
     * VillageListEntity.
     */
    public void getVillageList(String token, String keyword) {
        homeView.onLoading();
        NetTask.getVillageList(token, keyword, new ResultCallback<BaseEntity<List<VillageListEntity>>>() {
            @Override
            public void returnResult(BaseEntity<List<VillageListEntity>> result) {
                // Data is checked before the code, so a reply with code 0 but null data still
                // counts as a failure and shows the fixed message.
                if (result != null && result.getData() != null) {
                    homeView.onFinishloading();
                    if (result.getCode() == 0) {
                        homeView.getVillageListSuccesses(result.getData());
                    } else {
                        homeView.getVillageListFailed(result.getMsg());
                    }
                } else {
                    homeView.onFinishloading();
                    homeView.getVillageListFailed("接口访问失败！");
                }
            }

            @Override
            public void returnError(String msg) {
                homeView.onFinishloading();
                homeView.getVillageListFailed(msg);
            }
        });
    }

    /**
     * The village's addresses come back as plain strings and go to getVillageAddressSuccesses.
     * Errors still use getVillageListFailed, so one failure handler in the view covers both
     * lookups.
     */
    public void getVillageAddress(String token, int villageId) {
        homeView.onLoading();
        NetTask.getVillageAddress(token, villageId, new ResultCallback<BaseEntity<List<String>>>() {
            @Override
            public void returnResult(BaseEntity<List<String>> result) {
                if (result != null && result.getData() != null) {
                    homeView.onFinishloading();
                    if (result.getCode() == 0) {
                        homeView.getVillageAddressSuccesses(result.getData());
                    } else {
                        homeView.getVillageListFailed(result.getMsg());
                    }
                } else {
                    homeView.onFinishloading();
                    homeView.getVillageListFailed("接口访问失败！");
                }
            }

            @Override
            public void returnError(String msg) {
                homeView.onFinishloading();
                homeView.getVillageListFailed(msg);
            }
        });
    }

    /**
     * The whole IssuanceHouseReq is sent as given. On code 0, the Integer in getData goes to
     * issuanceHouseSuccesses.
     */
    public void issuanceHouse(String token, IssuanceHouseReq req) {
        homeView.onLoading();
        NetTask.issuanceHouse(token, req, new ResultCallback<BaseEntity<Integer>>() {
            @Override
            public void returnResult(BaseEntity<Integer> integerBaseEntity) {
                // A reply whose Integer is null is handled like a missing body and reports the
                // fixed failure message, even if its code is 0.
                if (integerBaseEntity != null && integerBaseEntity.getData() != null) {
                    homeView.onFinishloading();
                    if (integerBaseEntity.getCode() == 0) {
                        homeView.issuanceHouseSuccesses(integerBaseEntity.getData());
                    } else {
                        homeView.getVillageListFailed(integerBaseEntity.getMsg());
                    }
                } else {
                    homeView.onFinishloading();
                    homeView.getVillageListFailed("接口访问失败！");
                }
            }

            @Override
            public void returnError(String msg) {
                homeView.onFinishloading();
                homeView.getVillageListFailed(msg);
            }
        });
    }
}
