/*
 * Declares the view callback that receives the VersionMap returned by a successful update check.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.VersionMap;
import com.taldario.weselife.mvp.BaseView;

public interface VersionContract {

    interface CheckVersionView extends BaseView
    {
        void checkUpdateSuccessed(VersionMap versionMap);
    }

}
