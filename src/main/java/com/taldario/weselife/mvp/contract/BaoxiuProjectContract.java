/*
 * Holds BaoxiuProjectView, whose added callback getBaoxiuProjectSuccessed passes a List of
 * BaoxiuProjectEntity to the view.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.BaoxiuProjectEntity;
import com.taldario.weselife.mvp.BaseView;

import java.util.List;

public interface BaoxiuProjectContract {
    interface BaoxiuProjectView extends BaseView{
        void getBaoxiuProjectSuccessed(List<BaoxiuProjectEntity> list);
    }
}
