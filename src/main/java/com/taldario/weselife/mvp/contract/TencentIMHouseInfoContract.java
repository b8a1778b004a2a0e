/*
 * Extends BaseView directly with one callback that receives a CustomHelloMessage type from the
 * Tencent IM UI kit.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.mvp.BaseView;
import com.tencent.qcloud.tim.uikit.modules.chat.base.CustomHelloMessage;

public interface TencentIMHouseInfoContract extends BaseView {


    /**
     * 聊天房屋信息
     *
     * @param customHelloMessage
     */
    void getTencentIMHouseInfoSuccess(CustomHelloMessage customHelloMessage);

}
