package com.zalvavia.voice_chat_actor.bean;

import java.util.Map;

/**
 * The result map that the Alipay SDK hands back after a payment; resultStatus "9000" is a success.
 */
public class PayResult {

    public String resultStatus;
    public String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }
}
