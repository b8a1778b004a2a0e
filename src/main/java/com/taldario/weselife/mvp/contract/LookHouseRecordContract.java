/*
 * Extends BaseView directly with a LookHouseRecordEntity list callback, a failure callback taking
 * error text, and a userSig callback matching the one in HouseDetailsContract.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.LookHouseRecordEntity;
import com.taldario.weselife.mvp.BaseView;

import java.util.List;

public interface LookHouseRecordContract extends BaseView {
    void getLookHouseRecordSuccesses(List<LookHouseRecordEntity> lookHouseRecordEntityList);

    void getLookHouseRecordFailed(String errorMsg);

    void getTencentIMUserSigSuccess(String userSig);
}
