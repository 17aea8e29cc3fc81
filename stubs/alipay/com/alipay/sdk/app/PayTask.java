/*
 * Stand-in for the Alipay SDK (com.alipay.sdk.app), a payment service that cannot be had: it pays
 * nothing. It answers as a user who left the payment unpaid (resultStatus 6001) unless a test has
 * called answerPaid(true) itself.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean sAnswerPaid;

    public PayTask(Activity activity) {
    }

    /** For a test only: whether the next payments answer paid. */
    public static void answerPaid(boolean paid) {
        sAnswerPaid = paid;
    }

    /**
     * isShowPayLoading is ignored; the Alipay SDK shows a loading view.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", sAnswerPaid ? "9000" : "6001");
        result.put("result", sAnswerPaid ? orderInfo : "");
        result.put("memo", sAnswerPaid ? "" : "用户中途取消");
        return result;
    }
}
