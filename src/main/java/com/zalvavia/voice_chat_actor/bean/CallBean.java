package com.zalvavia.voice_chat_actor.bean;

/**
 * The call prompt for one callee; msg here sits inside data, apart from the top-level msg.
 */
public class CallBean {

    public int code;
    public String msg;
    public int time;
    public DataBean data;

    public static class DataBean {

        public String avatar;
        public String nickname;
        /**
         * note1 and note4 are HTML; note2 and note3 are plain text.
         */
        public String note1;
        public String note2;
        public String note3;
        public String note4;
        public String msg;
        /**
         * Minutes the caller can afford; 0 or less means no call can start.
         */
        public int maxtime;
    }
}
