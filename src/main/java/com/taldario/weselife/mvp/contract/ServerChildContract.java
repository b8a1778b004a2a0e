/*
 * Nested BaseView callback that receives a BaseListObject of ServerChildItemEntity, which is the
 * list wrapper rather than a bare List.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.BaseListObject;
import com.taldario.weselife.entity.ServerChildItemEntity;
import com.taldario.weselife.mvp.BaseView;

public interface ServerChildContract {

    interface ServerChildView extends BaseView {

        void getServerListSuccessed(BaseListObject<ServerChildItemEntity> list);
    }

}
