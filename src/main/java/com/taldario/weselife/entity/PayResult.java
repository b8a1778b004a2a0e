/*
 * Copies two entries out of the payment result map at construction and exposes them read-only.
 */
package com.taldario.weselife.entity;

import java.util.Map;

/**
 * Wraps the result map that Alipay's PayTask.payV2 returns. resultStatus "9000" means the payment
 * succeeded; result is the raw result text.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    /**
     * A null map leaves both fields null.
     */
    public PayResult(Map<String, String> rawResult) {
        // The null check avoids a NullPointerException when there is no map.
        if (rawResult == null) {
            return;
        }
        // A missing key yields null; any other keys in the map are ignored.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
