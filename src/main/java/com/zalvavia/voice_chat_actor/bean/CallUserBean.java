package com.zalvavia.voice_chat_actor.bean;

/**
 * State of a call as the server holds it.
 */
public class CallUserBean {

    public int code;
    public String msg;
    public int time;
    public DataBean data;

    public static class DataBean {

        /**
         * "1" while the call is still ringing.
         */
        public String hang_up;
    }
}
