/*
 * Carries a response whose data holds only a src string.
 */
package com.zalvavia.voice_chat_actor.bean;

public class UploadFileBean {

    public int code;
    public String msg;
    public int time;
    public DataBean data;

    public static class DataBean {

        public String src;
    }
}
