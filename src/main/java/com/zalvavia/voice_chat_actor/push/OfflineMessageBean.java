package com.zalvavia.voice_chat_actor.push;

/**
 * The message an offline push carries; OfflineMessageContainerBean holds it as entity.
 */
public class OfflineMessageBean {
}
