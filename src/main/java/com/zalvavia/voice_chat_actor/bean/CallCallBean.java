package com.zalvavia.voice_chat_actor.bean;

/**
 * Answer to a voice call request: code 1 means the call was placed.
 */
public class CallCallBean {

    public int code;
    public String msg;
    public int time;
    public DataBean data;

    public static class DataBean {

        public String token;
        /**
         * The call id, kept as text.
         */
        public String id;
    }
}
