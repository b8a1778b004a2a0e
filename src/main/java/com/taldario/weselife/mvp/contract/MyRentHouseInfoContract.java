package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.MyRentHouseInfoDetailEntity;
import com.taldario.weselife.mvp.BaseView;

/**
 * Same callbacks as RentManagerContract plus renewContractSuccess, whose Boolean is boxed and may
 * arrive null; the two interfaces share no supertype besides BaseView.
 */
public interface MyRentHouseInfoContract extends BaseView {


    /**
     * 我的租客信息详情
     *
     * @param houseDetailEntity
     */
    void getMyTenantInfoDetailSuccess(MyRentHouseInfoDetailEntity houseDetailEntity);

    /**
     * 获取失败
     *
     * @param msg
     */
    void loadHomeFailed(String msg);

    /**
     * 续约合同成功
     * @param isOk
     */
    void renewContractSuccess(Boolean isOk);

    /**
     * 获取腾讯IMUserSig成功
     * @param mSigEntity
     */
    void getTencentIMUserSigSuccess(String mSigEntity);

    /**
     * 房屋确认成功
     * @param isOk
     */
    void getHouseConfirmSuccess(String isOk);
}
