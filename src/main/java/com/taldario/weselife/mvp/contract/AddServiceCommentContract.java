/*
 * Declares AddServiceCommentView, which extends BaseView with addCommnetSuccessed, a callback that
 * takes an EmptyResult.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.BaseView;

public interface AddServiceCommentContract {
    interface AddServiceCommentView extends BaseView{
        void addCommnetSuccessed(EmptyResult emptyResult);
    }
}
