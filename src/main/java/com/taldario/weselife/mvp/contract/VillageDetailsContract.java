/*
 * Defines a view extending BaseView directly, with callbacks for village details loaded or failed
 * and for receiving a Tencent IM user signature.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.VillageDetailsEntity;
import com.taldario.weselife.mvp.BaseView;

public interface VillageDetailsContract extends BaseView
{
        void getVillageDetailsSuccess(VillageDetailsEntity entity);
        void getVillageDetailsFailed(String msg);
        void getTencentIMUserSigSuccess(String userSig);
}
