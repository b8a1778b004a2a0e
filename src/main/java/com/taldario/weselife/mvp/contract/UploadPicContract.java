/*
 * Nested BaseView callback that passes an EmptyResult to the view once the picture upload
 * succeeds.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.BaseView;

public interface UploadPicContract {

    interface UploadPicView extends BaseView {

        void uploadPicSuccessed(EmptyResult result);
    }
}
