/*
 * Nested BaseView callback that hands the implementing view a ServiceCommentResult holding the
 * comments.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.ServiceCommentResult;
import com.taldario.weselife.mvp.BaseView;

public interface ServiceCommentListContract {

    interface ServiceCommentLisView extends BaseView {

        void getServiceCommentsSuccessed(ServiceCommentResult result);
    }

}
