/*
 * Carries a response whose data holds only a url and an appver string, with no logic of its own.
 */
package com.zalvavia.voice_chat_actor.bean;

public class NewVersionBean {

    public int code;
    public String msg;
    public int time;
    public DataBean data;

    public static class DataBean {

        public String url;
        public String appver;
    }

}
