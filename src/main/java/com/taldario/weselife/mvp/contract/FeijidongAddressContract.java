/*
 * Holds FeijidongAddressView, a BaseView subtype whose getFeijidongAddressSuccessed callback hands
 * over a List of FeijidongAddressEntity items.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.FeijidongAddressEntity;
import com.taldario.weselife.mvp.BaseView;

import java.util.List;

public interface FeijidongAddressContract {
    interface FeijidongAddressView extends BaseView{
        void getFeijidongAddressSuccessed(List<FeijidongAddressEntity> feijidongAddressEntityList);
    }
}
