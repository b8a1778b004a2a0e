/*
 * Nested BaseView with the same two callbacks as PayAfterOrderContract,
 * getServiceAliParamSuccessed and getServiceWXParamSuccessed, which take AliPayParam and
 * WXParamResult respectively.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.AliPayParam;
import com.taldario.weselife.entity.WXParamResult;
import com.taldario.weselife.mvp.BaseView;

public interface ServicePayParamContract {

    interface ServicePayParamView extends BaseView {

        void getServiceAliParamSuccessed(AliPayParam param);

        void getServiceWXParamSuccessed(WXParamResult param);
    }

}
