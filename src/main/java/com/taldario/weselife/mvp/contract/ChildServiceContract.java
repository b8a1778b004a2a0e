/*
 * Declares ChildServiceView with two list callbacks beyond BaseView. One delivers
 * ChildServiceEntity items and the other RepairChildEntity items, so a single view can receive
 * either kind.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.ChildServiceEntity;
import com.taldario.weselife.entity.RepairChildEntity;
import com.taldario.weselife.mvp.BaseView;

import java.util.List;

public interface ChildServiceContract {
    interface ChildServiceView extends BaseView{
        void getChildServiceListSuccessed(List<ChildServiceEntity> list);

        void getChildRepaireSuccessed(List<RepairChildEntity> childEntities);
    }
}
