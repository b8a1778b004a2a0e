/*
 * Extends BaseView directly with four callbacks. One receives a MyRentHouseInfoDetailEntity on
 * success and one receives a message string on failure. The other two pass plain String results:
 * one for the Tencent IM user signature and one for house confirmation.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.MyRentHouseInfoDetailEntity;
import com.taldario.weselife.mvp.BaseView;

public interface RentManagerContract extends BaseView {

    /**
     * 获取我的租客信息详情
     *
     * @param mMyTentantInfoListEntity
     */
    void getMyTenantInfoDetailSuccess(MyRentHouseInfoDetailEntity mMyTentantInfoListEntity);

    /**
     * 获取失败
     *
     * @param msg
     */
    void loadHomeFailed(String msg);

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
