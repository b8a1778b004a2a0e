/*
 * Nested view UploadSoourceView, whose single callback receives an EmptyResult after the upload
 * succeeds.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.BaseView;

public interface UploadSurceContract {

    interface UploadSoourceView extends BaseView {

        void upLoadSourceSuccessed(EmptyResult result);

    }

}
