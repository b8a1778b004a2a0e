/*
 * Extends BaseView directly with one callback that receives a TencentIMUserIdEntity on success. No
 * failure callback is declared here.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.TencentIMUserIdEntity;
import com.taldario.weselife.mvp.BaseView;

public interface TencentIMUserIdContract extends BaseView {


    /**
     * 获取腾讯IMUserId
     *
     * @param userIdEntity
     */
    void getTencentIMUserIdSuccess(TencentIMUserIdEntity userIdEntity);

}
