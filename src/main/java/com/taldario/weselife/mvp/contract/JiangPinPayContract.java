/*
 * Nests JiangPinPayView with four callbacks. daoFuSuccessed and ziQuSuccessed both take an
 * EmptyResult, while the other two take an AliPayParamMap or a WXPayParamMap.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.AliPayParamMap;
import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.entity.WXPayParamMap;
import com.taldario.weselife.mvp.BaseView;

public interface JiangPinPayContract {
    interface JiangPinPayView extends BaseView{

        void daoFuSuccessed(EmptyResult emptyResult);

        void getAliParamSuccessed(AliPayParamMap aliPayParamMap);

        void getWXParamSuccessed(WXPayParamMap wxPayParamMap);

        void ziQuSuccessed(EmptyResult emptyResult);
    }
}
