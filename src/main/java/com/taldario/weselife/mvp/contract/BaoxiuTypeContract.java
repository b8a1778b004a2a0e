/*
 * Nests BaoxiuTypeView, a BaseView subtype that receives a List of BaoxiuTypeEntity through
 * getBaoxiuTypeSuccessed.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.BaoxiuTypeEntity;
import com.taldario.weselife.mvp.BaseView;

import java.util.List;

public interface BaoxiuTypeContract {
    interface BaoxiuTypeView extends BaseView{
        void getBaoxiuTypeSuccessed(List<BaoxiuTypeEntity> list);
    }
}
