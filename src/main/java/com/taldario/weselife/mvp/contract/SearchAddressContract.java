/*
 * Nested BaseView callback delivering a List of SearchAddressEntity items. Its method name starts
 * with a capital letter, and implementers must match that exact casing.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.SearchAddressEntity;
import com.taldario.weselife.mvp.BaseView;

import java.util.List;

public interface SearchAddressContract {

    interface SearchAddressView extends BaseView {

        void SearchAddressSuccessed(List<SearchAddressEntity> list);
    }
}
