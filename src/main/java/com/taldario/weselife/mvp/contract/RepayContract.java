/*
 * The nested view reuses the PayAfterOrderView name and both callback signatures of
 * PayAfterOrderContract, taking an AliPayParam or a WXParamResult.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.AliPayParam;
import com.taldario.weselife.entity.WXParamResult;
import com.taldario.weselife.mvp.BaseView;

public interface RepayContract {

    interface PayAfterOrderView extends BaseView {

        void getServiceAliParamSuccessed(AliPayParam param);

        void getServiceWXParamSuccessed(WXParamResult param);
    }

}
