package com.zalvavia.voice_chat_actor.bean;

/**
 * The app's configuration, answered at the API base itself.
 */
public class ConfigBean {

    public int code;
    public String msg;
    public int time;
    public DataBean data;

    public static class DataBean {

        /**
         * agreement and privacy are HTML.
         */
        public String agreement;
        public String privacy;
        public String tel;
        public String phone;
        public String wx;
        public String copyright;
        public String company;
    }
}
