/*
 * Holds LastRechargeView, a BaseView whose getLastRechargeSuccessed callback receives a
 * LastRechargeMap.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.LastRechargeMap;
import com.taldario.weselife.mvp.BaseView;

public interface LastRechargeContract {
    interface LastRechargeView extends BaseView{
        void getLastRechargeSuccessed(LastRechargeMap lastRechargeMap);
    }
}
