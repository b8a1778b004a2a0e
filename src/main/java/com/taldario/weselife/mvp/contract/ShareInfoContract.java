/*
 * Nested BaseView callback that hands the implementing view a ShareMap on success.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.ShareMap;
import com.taldario.weselife.mvp.BaseView;

public interface ShareInfoContract {

    interface ShareInfoView extends BaseView {

        void getShareInfoSuccessed(ShareMap shareMap);
    }

}
