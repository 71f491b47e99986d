/*
 * Wraps the result map of an Alipay payment call in two read-only fields.
 */
package com.velvarel.jinzhuang.model;

import java.util.Map;

/**
 * What Alipay's PayTask.payV2 answers: resultStatus ("9000" paid) and result.
 */
public class PayResult {
    private final String resultStatus;
    private final String result;

    /**
     * Reads both keys once. A missing key leaves its field null, and a null map throws
     * NullPointerException.
     */
    public PayResult(Map<String, String> rawResult) {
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
