// Stand-in for the Tencent push SDK (TPNS) type com.tencent.android.tpush.XGPushTextMessage: a
// pass-through message handed to XGPushBaseReceiver.onTextMessage; the app's handler reads nothing
// from it.
package com.tencent.android.tpush;

public class XGPushTextMessage {
}
