/*
 * Pulls resultStatus out of a payment result string; parse() must run before getResultStatus(),
 * which otherwise returns null, as it also does for null or empty input.
 */
package com.obvelix.garsalor.util.codec;

import android.text.TextUtils;

/**
 * 支付宝支付结果: reads resultStatus from the result string resultStatus={..};memo={..};result={..}.
 * resultStatus "9000" means paid, "8000" means still being confirmed.
 */
public class PayResult {

    private final String rawResult;
    private String resultStatus;

    public PayResult(String rawResult) {
        this.rawResult = rawResult;
    }

    public void parse() {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String param : rawResult.split(";")) {
            if (param.startsWith("resultStatus")) {
                resultStatus = valueOf(param, "resultStatus");
            }
        }
    }

    private static String valueOf(String content, String key) {
        String prefix = key + "={";
        // For "resultStatus={9000}" the prefix has 14 characters, so start is 14 and end is the
        // brace at 18, giving "9000"; a part without braces yields an empty string.
        int start = content.indexOf(prefix) + prefix.length();
        int end = content.lastIndexOf("}");
        return end >= start ? content.substring(start, end) : "";
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
