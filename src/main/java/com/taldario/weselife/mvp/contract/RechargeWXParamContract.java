/*
 * Nested BaseView callback passing a WXParamResult to the implementing view on success.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.WXParamResult;
import com.taldario.weselife.mvp.BaseView;

public interface RechargeWXParamContract {

    interface WXParamView extends BaseView {

        void getWxParamSuccessed(WXParamResult param);
    }

}
