/*
 * Carries a response whose data is a plain list of strings rather than a nested object.
 */
package com.zalvavia.voice_chat_actor.bean;

import java.util.List;

public class PingBiCiBean {

    public int code;
    public String msg;
    public int time;
    public List<String> data;
}
