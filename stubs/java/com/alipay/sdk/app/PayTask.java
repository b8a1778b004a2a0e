// Stand-in for the Alipay SDK's PayTask (not served by the registry; billing can't be had here).
// payV2 answers unpaid: resultStatus "6001" (user cancelled). Only a test may make it answer
// something else, through setResultForTest; the app never calls that.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static Map<String, String> sTestResult;

    public PayTask(Activity activity) {
    }

    /**
     * This returns at once and shows nothing, whereas Alipay's payV2 blocks while its payment
     * screen runs.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> testResult = sTestResult;
        if (testResult != null) {
            return new HashMap<>(testResult);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }

    /** For tests only: the map payV2 answers from now on (keys resultStatus, result, memo); null restores "6001". */
    public static void setResultForTest(Map<String, String> result) {
        sTestResult = result == null ? null : new HashMap<>(result);
    }
}
