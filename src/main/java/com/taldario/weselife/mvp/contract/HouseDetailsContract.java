/*
 * Extends BaseView directly. Its callbacks carry a HouseDetailsEntity, failure text and a userSig
 * string, plus one callback with no arguments, bespeakLookHouseSuccess.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.HouseDetailsEntity;
import com.taldario.weselife.mvp.BaseView;

public interface HouseDetailsContract extends BaseView {
    void getHouseDetailsSuccess(HouseDetailsEntity houseDetailsEntity);

    void getHouseDetailsFailed(String errorMsg);

    void bespeakLookHouseSuccess();

    void getTencentIMUserSigSuccess(String userSig);
}
