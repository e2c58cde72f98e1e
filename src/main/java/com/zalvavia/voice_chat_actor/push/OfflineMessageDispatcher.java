/*
 * Holds only private string constants, a log tag and three key names, with no methods that read
 * them.
 */
package com.zalvavia.voice_chat_actor.push;

public class OfflineMessageDispatcher {


    private static final String TAG = "OfflineMessageDispatcher";

    private static final String TPNSMessageKey = "customContent";

    private static final String XIAOMIMessageKey = "key_message";

    private static final String OEMMessageKey = "ext";
}
