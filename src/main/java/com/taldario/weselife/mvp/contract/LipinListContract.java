/*
 * Nests LipinListView, a BaseView subtype that receives a List of LipinEntity through
 * getLiPinListSuccessed.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.LipinEntity;
import com.taldario.weselife.mvp.BaseView;

import java.util.List;

public interface LipinListContract {
    interface LipinListView extends BaseView{
        void getLiPinListSuccessed(List<LipinEntity> lipinEntityList);
    }
}
