/*
 * Holds a response whose data has a real_auth string and an untyped list, so list elements need a
 * cast when read.
 */
package com.zalvavia.voice_chat_actor.bean;

import java.util.List;

public class RealStatusBean {

    public int code;
    public String msg;
    public int time;
    public DataBean data;

    public static class DataBean {

        public String real_auth;
        public List<?> list;
    }
}
