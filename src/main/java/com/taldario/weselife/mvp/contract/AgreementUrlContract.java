/*
 * Extends BaseView directly, adding a success callback that passes a URL string and a failure
 * callback that passes a string message.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.mvp.BaseView;

public interface AgreementUrlContract extends BaseView {
    void getAgreementUrlSuccesses(String agreementUrl);

    void loadHomeFailed(String errorMsg);
}
