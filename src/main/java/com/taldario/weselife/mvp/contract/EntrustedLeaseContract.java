/*
 * Extends BaseView directly with callbacks for a VillageListEntity list, its failure text, address
 * and furniture string lists, and an Integer id. IssuanceHouseContract declares the same set
 * except the furniture callback.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.VillageListEntity;
import com.taldario.weselife.mvp.BaseView;

import java.util.List;

public interface EntrustedLeaseContract extends BaseView {
    void getVillageListSuccesses(List<VillageListEntity> villageListEntityList);

    void getVillageListFailed(String errorMsg);

    void getVillageAddressSuccesses(List<String> addressList);

    void getFurnitureListSuccesses(List<String> furnitureList);

    void issuanceHouseSuccesses(Integer ddsale_id);
}
