// Stand-in for the Tencent push SDK (TPNS) callback interface com.tencent.android.tpush.XGIOperateCallback:
// the answer to a register, bind or unregister asked of XGPushManager.
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
