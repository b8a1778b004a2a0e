/*
 * Nested view SummitReciveInfoView, whose single callback receives an EmptyResult once the info
 * submit succeeds.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.BaseView;

public interface SubmitReciveInfo {

    interface SummitReciveInfoView extends BaseView {

        void summitReciveInfoSuccessed(EmptyResult result);
    }

}
