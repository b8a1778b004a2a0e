/*
 * Declares the view callback, getXiaopquListSuccessed as spelled, that receives a loaded list of
 * XiaoquEntity items.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.XiaoquEntity;
import com.taldario.weselife.mvp.BaseView;

import java.util.List;

public interface XiaoquListContract {
    interface XiaoquListView extends BaseView
    {
        void getXiaopquListSuccessed(List<XiaoquEntity> xiaoquList);
    }

}
