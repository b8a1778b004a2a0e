/*
 * Nested BaseView callback that passes an EmptyResult to the view once the head upload succeeds.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.BaseView;

public interface UploadHeadContract {

    interface UploadHeadView extends BaseView {

        void uploadHeadSuccessed(EmptyResult result);

    }

}
