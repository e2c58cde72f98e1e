// Stand-in for the Tencent push SDK (TPNS) type com.tencent.android.tpush.XGPushRegisterResult, the
// argument type of XGPushBaseReceiver.onRegisterResult.
package com.tencent.android.tpush;

public class XGPushRegisterResult {
}
