// Stand-in for the Tencent push SDK (TPNS) type com.tencent.android.tpush.XGPushClickedResult: a
// tap on a notification the SDK showed, handed to XGPushBaseReceiver.onNotificationClickedResult.
package com.tencent.android.tpush;

public class XGPushClickedResult {
    private final String title;
    private final String content;
    private final String customContent;

    XGPushClickedResult(String title, String content, String customContent) {
        this.title = title;
        this.content = content;
        this.customContent = customContent;
    }

    public String getCustomContent() {
        return customContent;
    }

    @Override
    public String toString() {
        return "XGPushClickedResult [title=" + title + ", content=" + content
                + ", customContent=" + customContent + "]";
    }
}
