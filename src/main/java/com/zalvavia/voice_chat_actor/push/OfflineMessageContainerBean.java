/*
 * Wraps a single OfflineMessageBean in the public field entity, with no behavior.
 */
package com.zalvavia.voice_chat_actor.push;

public class OfflineMessageContainerBean {
    public OfflineMessageBean entity;
}
