/*
 * Nested BaseView callback that delivers a PinglunTextMap to the implementing view on success.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.PinglunTextMap;
import com.taldario.weselife.mvp.BaseView;

public interface PinglunTextContract {

    interface PinglunTextView extends BaseView {

        void getPinglunTextSuccessed(PinglunTextMap text);
    }

}
