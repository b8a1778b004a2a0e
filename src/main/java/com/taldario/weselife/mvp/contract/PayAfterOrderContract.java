/*
 * Nested BaseView with two success callbacks, one carrying an AliPayParam and one a WXParamResult,
 * so a single view can receive either payment parameter type.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.AliPayParam;
import com.taldario.weselife.entity.WXParamResult;
import com.taldario.weselife.mvp.BaseView;

public interface PayAfterOrderContract {

    interface PayAfterOrderView extends BaseView {

        void getServiceAliParamSuccessed(AliPayParam param);

        void getServiceWXParamSuccessed(WXParamResult param);
    }

}
