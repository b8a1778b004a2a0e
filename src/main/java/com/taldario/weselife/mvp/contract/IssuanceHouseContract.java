/*
 * Extends BaseView directly with callbacks for a VillageListEntity list, its failure message, a
 * string address list and an Integer ddsale_id. EntrustedLeaseContract declares these same four.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.VillageListEntity;
import com.taldario.weselife.mvp.BaseView;

import java.util.List;

public interface IssuanceHouseContract extends BaseView {
    void getVillageListSuccesses(List<VillageListEntity> villageListEntityList);

    void getVillageListFailed(String errorMsg);

    void getVillageAddressSuccesses(List<String> addressList);

    void issuanceHouseSuccesses(Integer ddsale_id);
}
