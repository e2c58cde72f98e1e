package com.zalvavia.voice_chat_actor.http;

/**
 * The plain server answer: code, msg and an untyped data (a text, a number or an object,
 * depending on the endpoint).
 */
public class BaseBean {

    public int code;
    public String msg;
    public Object data;

    public Object getData() {
        return data;
    }
}
