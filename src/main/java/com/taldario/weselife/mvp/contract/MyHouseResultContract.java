/*
 * Extends BaseView directly instead of nesting a view interface. An implementer receives either a
 * MyHouseDetailEntity through the success callback or a message string through loadHomeFailed.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.MyHouseDetailEntity;
import com.taldario.weselife.mvp.BaseView;

public interface MyHouseResultContract extends BaseView {

    /**
     * 获取我的房屋详情
     *
     * @param mMyHouseEntity
     */
    void getMyHouseDetailSuccesses(MyHouseDetailEntity mMyHouseEntity);

    /**
     * 获取失败
     *
     * @param msg
     */
    void loadHomeFailed(String msg);
}
