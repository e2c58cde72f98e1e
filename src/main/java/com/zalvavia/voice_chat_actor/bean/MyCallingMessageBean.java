package com.zalvavia.voice_chat_actor.bean;

/**
 * A call signal between two users: sent as a push's custom content (JSON) and posted on EventBus
 * when it arrives.
 */
public class MyCallingMessageBean {

    /**
     * An incoming call.
     */
    public static final int STATUS_CALL = 1;
    /**
     * The caller hung up before the call was answered.
     */
    public static final int STATUS_CANCEL = 2;
    /**
     * The callee is busy in another call.
     */
    public static final int STATUS_MANGXIAN = 3;
    /**
     * A text message arrived.
     */
    public static final int STATUS_Text = 4;
    /**
     * The callee answered the call.
     */
    public static final int STATUS_ANSWER = 5;

    public int state;
    public String callId;
    public String channel;
    public String token;
    /**
     * The sender's user id.
     */
    public String conversationId;
    /**
     * The receiver's user id.
     */
    public String userId;
}
