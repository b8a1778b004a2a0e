/*
 * Nested BaseView with two success callbacks, one taking an AliPayParam and one a WXParamResult,
 * so a single view can receive either payment parameter type.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.AliPayParam;
import com.taldario.weselife.entity.WXParamResult;
import com.taldario.weselife.mvp.BaseView;

public interface RepairPayParamContract {

    interface RepairPayParamView extends BaseView {

        void getRepaireAliParamSuccessed(AliPayParam param);

        void getRepaireWXParamSuccessed(WXParamResult param);
    }

}
