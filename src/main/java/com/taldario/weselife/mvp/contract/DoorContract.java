/*
 * Declares DoorView, a BaseView whose getDoorSuccessed callback passes a List of DoorEntity.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.DoorEntity;
import com.taldario.weselife.mvp.BaseView;

import java.util.List;

public interface DoorContract {
    interface DoorView extends BaseView{
        void getDoorSuccessed(List<DoorEntity> doorEntities);
    }
}
