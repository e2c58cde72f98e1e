/*
 * Server answer whose data.isVip tells whether the user is a VIP.
 */
package com.zalvavia.voice_chat_actor.bean;

public class IsVipBean {

    public int code;
    public String msg;
    public int time;
    public DataBean data;

    public static class DataBean {

        public boolean isVip;
    }
}
