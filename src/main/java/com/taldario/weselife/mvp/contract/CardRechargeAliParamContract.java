/*
 * Nests CardAliParamView, whose getAliParamSuccessed takes the same AliPayParam type used by
 * AliParamContract's view.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.AliPayParam;
import com.taldario.weselife.mvp.BaseView;

public interface CardRechargeAliParamContract {
    interface CardAliParamView extends BaseView{
        void getAliParamSuccessed(AliPayParam aliPayParam);
    }
}
