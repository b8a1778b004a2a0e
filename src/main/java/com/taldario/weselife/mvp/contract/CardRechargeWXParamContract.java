/*
 * Nests CardWXParamView, which adds getWxParamSuccessed, passing a WXParamResult to the view
 * alongside BaseView's callbacks.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.WXParamResult;
import com.taldario.weselife.mvp.BaseView;

public interface CardRechargeWXParamContract {
    interface CardWXParamView extends BaseView{
        void getWxParamSuccessed(WXParamResult wxParamResult);
    }
}
