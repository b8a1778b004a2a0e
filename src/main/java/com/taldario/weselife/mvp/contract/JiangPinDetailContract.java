/*
 * Declares JiangpinDetailView, which extends BaseView with getJiangpinDetailSuccessed, receiving
 * one JiangPinDetailEntity.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.JiangPinDetailEntity;
import com.taldario.weselife.mvp.BaseView;

public interface JiangPinDetailContract {
    interface JiangpinDetailView extends BaseView{
        void getJiangpinDetailSuccessed(JiangPinDetailEntity jiangPinDetailEntity);
    }
}
