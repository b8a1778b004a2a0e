/*
 * Declares a single completion callback, with no payload, for a view-count request.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.mvp.BaseView;

public interface ViewModuleCountContract {

    interface ViewModuleCountView extends BaseView
    {
        void addCompleted();
    }

}
