/*
 * Nested BaseView callback passing an AliPayParam to the implementing view on success.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.AliPayParam;
import com.taldario.weselife.mvp.BaseView;

public interface RechargeAliParamContract {

    interface AliParamView extends BaseView {

        void getAliParamSuccessed(AliPayParam param);
    }

}
