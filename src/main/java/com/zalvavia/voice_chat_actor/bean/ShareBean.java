/*
 * Carries a response whose data holds a single shareurl string.
 */
package com.zalvavia.voice_chat_actor.bean;

public class ShareBean {

    public int code;
    public String msg;
    public int time;
    public DataBean data;

    public static class DataBean {

        public String shareurl;

    }

}
