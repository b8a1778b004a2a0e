/*
 * Extends BaseView directly. An implementer gets a MyHouseDetailEntity through the success
 * callback or a message string through loadHomeFailed.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.MyHouseDetailEntity;
import com.taldario.weselife.mvp.BaseView;

public interface RentInfoContract extends BaseView {

    /**
     * 获取我的房租房屋详情
     *
     * @param mMyHouseEntity
     */
    void getMyRentInfoDetailSuccesses(MyHouseDetailEntity mMyHouseEntity);

    /**
     * 获取失败
     *
     * @param msg
     */
    void loadHomeFailed(String msg);
}
