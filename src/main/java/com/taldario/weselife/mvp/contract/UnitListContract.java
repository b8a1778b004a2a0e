/*
 * Nested BaseView callback that hands the implementing view a List of UnitEntity items.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.UnitEntity;
import com.taldario.weselife.mvp.BaseView;

import java.util.List;

public interface UnitListContract {

    interface UnitListView extends BaseView {

        void getUnitListSuccessed(List<UnitEntity> list);
    }
}
