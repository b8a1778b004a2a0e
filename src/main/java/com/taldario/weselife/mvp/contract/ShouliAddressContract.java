/*
 * Nested BaseView callback that hands the implementing view a List of ShouliAddressEntity items on
 * success.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.ShouliAddressEntity;
import com.taldario.weselife.mvp.BaseView;

import java.util.List;

public interface ShouliAddressContract {

    interface ShouliAddressView extends BaseView {

        void getShouliAddressSuccessed(List<ShouliAddressEntity> list);
    }

}
