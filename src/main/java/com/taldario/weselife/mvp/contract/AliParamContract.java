/*
 * Nests AliParamView, whose extra callback getAliParamSuccessed hands the view an AliPayParam
 * object.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.AliPayParam;
import com.taldario.weselife.mvp.BaseView;

public interface AliParamContract {
    interface AliParamView extends BaseView{
        void getAliParamSuccessed(AliPayParam aliPayParamMap);
    }
}
