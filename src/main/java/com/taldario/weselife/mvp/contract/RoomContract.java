/*
 * Nested BaseView callback that hands the implementing view a List of RoomEntity items.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.RoomEntity;
import com.taldario.weselife.mvp.BaseView;

import java.util.List;

public interface RoomContract {

    interface RoomView extends BaseView {

        void getRoomssSuccessed(List<RoomEntity> houses);
    }

}
