// Stand-in for the Alipay SDK's PayTask (billing is not rebuilt here). There is no Alipay app or pay page to
// hand the order to, so every payment ends unpaid, the way the SDK reports a payment the user left.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
