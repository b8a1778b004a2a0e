/*
 * Nested BaseView callback that hands the implementing view an EmptyResult after the code request.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.BaseView;

public interface ThirdVerifyCodeContract {

    interface ThirdVerifyCodeView extends BaseView {

        void getCodeSuccessed(EmptyResult result);
    }
}
