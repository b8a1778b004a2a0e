/*
 * Extends BaseView directly. An implementer gets a SearchVillageNewEntity.InfoMap on success or a
 * message string through loadHomeFailed.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.SearchVillageNewEntity;
import com.taldario.weselife.mvp.BaseView;

public interface SearchVillageContract extends BaseView {

    /**
     * 获取楼盘信息列表成功
     *
     * @param info
     */
    void loadSearchVillageSuccesses(SearchVillageNewEntity.InfoMap info);

    /**
     * 获取失败
     *
     * @param msg
     */
    void loadHomeFailed(String msg);

}
