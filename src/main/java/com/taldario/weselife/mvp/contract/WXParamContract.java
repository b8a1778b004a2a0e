/*
 * Declares the view callback that receives a WXParamResult once the parameter request succeeds.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.WXParamResult;
import com.taldario.weselife.mvp.BaseView;

public interface WXParamContract {

    interface WXParamView extends BaseView
    {
        void getWxParamSuccessed(WXParamResult result);
    }

}
