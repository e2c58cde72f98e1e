// Stand-in for AgentWeb's AgentWebConfig (com.just.agentweb.AgentWebConfig): only clearing the web
// views' disk cache.
package com.just.agentweb;

import android.content.Context;
import android.webkit.WebView;

public final class AgentWebConfig {

    private AgentWebConfig() {
    }

    /** Empties the disk cache every WebView of the app shares. */
    public static void clearDiskCache(Context context) {
        WebView webView = new WebView(context);
        webView.clearCache(true);
        webView.destroy();
    }
}
