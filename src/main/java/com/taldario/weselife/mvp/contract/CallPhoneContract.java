/*
 * Extends BaseView directly with one callback that passes a single string, phoneNum.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.mvp.BaseView;

public interface CallPhoneContract extends BaseView {
    void getCallPhoneSuccesses(String phoneNum);
}
