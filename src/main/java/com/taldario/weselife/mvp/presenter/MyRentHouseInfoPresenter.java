/*
 * Connects a rent-house screen to NetTask. Each public method shows the loading state on the view,
 * starts one asynchronous request that carries the user's token, and sends the reply back to the
 * view through an anonymous ResultCallback. A reply is usable only when both it and its data are
 * non-null, and it counts as success only when its code is 0; every other case becomes an error
 * message. Detail and renewal failures go to loadHomeFailed, while IM-signature and house-confirm
 * failures go to onErrorMessage. All methods share the single view in homeView, so that view must
 * stay valid until the callbacks arrive.
 */
package com.taldario.weselife.mvp.presenter;

import com.taldario.weselife.entity.BaseEntity;
import com.taldario.weselife.entity.MyRentHouseInfoDetailEntity;
import com.taldario.weselife.mvp.contract.MyRentHouseInfoContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class MyRentHouseInfoPresenter {
    /**
     * The view that receives the loading, success and failure calls; the constructor sets it once
     * and nothing here replaces it.
     */
    private MyRentHouseInfoContract homeView;

    public MyRentHouseInfoPresenter(MyRentHouseInfoContract homeView) {
        this.homeView = homeView;
    }

    /**
     * Loads the tenant info detail for record id. With code 0 the detail entity goes to
     * getMyTenantInfoDetailSuccess, and the loading state ends on every path.
     */
    public void getMyTenantInfoDetail(String token, int id) {
        homeView.onLoading();
        NetTask.getMyTenantInfoDetail(token, id, new ResultCallback<BaseEntity<MyRentHouseInfoDetailEntity>>() {
            @Override
            public void returnResult(BaseEntity<MyRentHouseInfoDetailEntity> entity) {
                // A null entity and null data are treated the same as a failed call. So a reply
                // with code 5 and a msg but no data shows the fixed message, not the server's msg.
                if (entity != null && entity.getData() != null) {
                    homeView.onFinishloading();
                    if (entity.getCode() == 0) {
                        homeView.getMyTenantInfoDetailSuccess(entity.getData());
                    } else {
                        homeView.loadHomeFailed(entity.getMsg());
                    }
                } else {
                    homeView.onFinishloading();
                    homeView.loadHomeFailed("接口访问失败！");
                }
            }

            @Override
            public void returnError(String message) {
                homeView.onFinishloading();
                homeView.loadHomeFailed(message);
            }
        });

    }
    /**
     * 获取检测登陆的腾讯IM
     * @param token
     */
    public void getTencentIMUserSig(String token) {
        homeView.onLoading();
        // The signature comes back as the String data of the BaseEntity, and that string is what
        // reaches getTencentIMUserSigSuccess.
        NetTask.getTencentIMUserSig(token, new ResultCallback<BaseEntity<String>>() {
            @Override
            public void returnResult(BaseEntity<String> entity) {
                homeView.onFinishloading();
                // The fixed message is shown when data is null even if the code is 0, so a success
                // reply needs non-null data.
                if(entity!=null&&entity.getData()!=null) {
                    homeView.onFinishloading();
                    if(entity.getCode()==0) {
                        homeView.getTencentIMUserSigSuccess(entity.getData());
                    } else {
                        homeView.onErrorMessage(entity.getMsg());
                    }
                } else {
                    homeView.onErrorMessage("接口访问失败！");
                }
            }

            @Override
            public void returnError(String message) {
                homeView.onFinishloading();
                homeView.onErrorMessage(message);
            }
        });
    }
    /**
     * 房客操作租赁合同事件  Tenants
     * @param token
     * @param houseId 房源ID
     * @param confirmType 操作类型
     */
    public void getHouseConfirm(String token, String houseId, int confirmType) {
        homeView.onLoading();
        // houseId and confirmType are passed to NetTask unchanged. The string data of a code-0
        // reply goes to getHouseConfirmSuccess.
        NetTask.getHouseConfirm(token, houseId, confirmType, new ResultCallback<BaseEntity<String>>() {
            @Override
            public void returnResult(BaseEntity<String> entity) {
                homeView.onFinishloading();
                // The same rule applies here: a reply with code 0 but null data still reports the
                // fixed failure message through onErrorMessage.
                if(entity!=null&&entity.getData()!=null) {
                    homeView.onFinishloading();
                    if(entity.getCode()==0){
                        homeView.getHouseConfirmSuccess(entity.getData());
                    }else {
                        homeView.onErrorMessage(entity.getMsg());
                    }
                } else {
                    homeView.onErrorMessage("接口访问失败！");
                }
            }

            @Override
            public void returnError(String message) {
                homeView.onFinishloading();
                homeView.onErrorMessage(message);
            }
        });
    }
    /**
     * 房东续租合同
     * @param token 用户Token
     * @param months 租赁时间
     * @param rentMoney 租金
     * @param houseID 续租房源ID
     */
    public void renewContract(String token, int months, long rentMoney, String houseID) {
        homeView.onLoading();
        // months (int) and rentMoney (long) are forwarded unchanged, and the reply data is a
        // Boolean.
        NetTask.renewContract(token, months, rentMoney, houseID, new ResultCallback<BaseEntity<Boolean>>() {
            @Override
            public void returnResult(BaseEntity<Boolean> entity) {
                if (entity != null && entity.getData() != null) {
                    homeView.onFinishloading();
                    if (entity.getCode() == 0) {
                        // The Boolean is passed on as received, so a reply with code 0 and data
                        // false still reaches renewContractSuccess.
                        homeView.renewContractSuccess(entity.getData());
                    } else {
                        homeView.loadHomeFailed(entity.getMsg());
                    }
                } else {
                    homeView.onFinishloading();
                    homeView.loadHomeFailed("接口访问失败！");
                }
            }

            @Override
            public void returnError(String message) {
                homeView.onFinishloading();
                homeView.loadHomeFailed(message);
            }
        });

    }
}
