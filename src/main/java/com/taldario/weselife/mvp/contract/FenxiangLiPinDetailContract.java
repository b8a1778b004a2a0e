/*
 * Declares FinXiangDetailView, which receives a GiftDetailMap through getDetailSuccessed in
 * addition to the BaseView callbacks.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.GiftDetailMap;
import com.taldario.weselife.mvp.BaseView;

public interface FenxiangLiPinDetailContract {
    interface FinXiangDetailView extends BaseView{
        void getDetailSuccessed(GiftDetailMap giftDetailMap);
    }
}
