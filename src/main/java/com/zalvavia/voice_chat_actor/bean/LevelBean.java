package com.zalvavia.voice_chat_actor.bean;

public class LevelBean {

    public int code;
    public String msg;
    public int time;
    public DataBean data;

    public static class DataBean {

        public int level;
        /**
         * exp_ is the current experience and _exp what is still needed for the next level.
         */
        public int exp_;
        public int _exp;
        /**
         * HTML.
         */
        public String levelnote;
        /**
         * Progress to the next level, from 0 to 1.
         */
        public double pos;
    }
}
