/*
 * Nests BaoxiuCommentView, which extends BaseView with addBaoxiuCommentSuccessed, a callback that
 * receives an EmptyResult.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.BaseView;

public interface BaoxiuCommentContract {
    interface BaoxiuCommentView extends BaseView{
        void addBaoxiuCommentSuccessed(EmptyResult result);
    }
}
