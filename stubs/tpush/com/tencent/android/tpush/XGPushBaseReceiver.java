// Stand-in for the Tencent push SDK (TPNS) receiver base com.tencent.android.tpush.XGPushBaseReceiver:
// the app's subclass, registered in the manifest for XGPushManager.ACTION_PUSH_MESSAGE, gets each
// message the stand-in XGPushManager delivers as the callback for its event (text message,
// notification shown, notification clicked).
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

/**
 * This stub's onReceive never calls the result methods below, which the TPNS receiver uses to
 * report register, unregister, tag, account and attribute operations; only the three message
 * events arrive.
 */
public abstract class XGPushBaseReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!XGPushManager.ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
            return;
        }
        String title = intent.getStringExtra(XGPushManager.EXTRA_TITLE);
        String content = intent.getStringExtra(XGPushManager.EXTRA_CONTENT);
        String customContent = intent.getStringExtra(XGPushManager.EXTRA_CUSTOM_CONTENT);
        switch (intent.getIntExtra(XGPushManager.EXTRA_EVENT, 0)) {
            case XGPushManager.EVENT_TEXT:
                // Built empty, dropping the title and contents read above; the TPNS text message
                // carries them.
                onTextMessage(context, new XGPushTextMessage());
                break;
            case XGPushManager.EVENT_SHOWED:
                onNotificationShowedResult(context, new XGPushShowedResult(title, content, customContent));
                break;
            case XGPushManager.EVENT_CLICKED:
                onNotificationClickedResult(context, new XGPushClickedResult(title, content, customContent));
                break;
        }
    }

    public abstract void onRegisterResult(@Nullable Context context, int errorCode,
            @Nullable XGPushRegisterResult result);

    public abstract void onUnregisterResult(@Nullable Context context, int errorCode);

    public abstract void onSetTagResult(@Nullable Context context, int errorCode, @Nullable String tagName);

    public abstract void onDeleteTagResult(@Nullable Context context, int errorCode, @Nullable String tagName);

    public abstract void onSetAccountResult(@Nullable Context context, int errorCode, @Nullable String account);

    public abstract void onDeleteAccountResult(@Nullable Context context, int errorCode, @Nullable String account);

    public abstract void onSetAttributeResult(@Nullable Context context, int errorCode, @Nullable String attribute);

    public abstract void onQueryTagsResult(@Nullable Context context, int errorCode, @Nullable String data,
            @Nullable String operateName);

    public abstract void onDeleteAttributeResult(@Nullable Context context, int errorCode,
            @Nullable String attribute);

    public abstract void onTextMessage(@Nullable Context context, @Nullable XGPushTextMessage message);

    public abstract void onNotificationClickedResult(@Nullable Context context,
            @Nullable XGPushClickedResult result);

    public abstract void onNotificationShowedResult(@Nullable Context context,
            @Nullable XGPushShowedResult result);
}
