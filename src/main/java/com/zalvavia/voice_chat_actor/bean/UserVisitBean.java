/*
 * Holds a response whose data is a list of entries carrying only an id and an avatar string.
 */
package com.zalvavia.voice_chat_actor.bean;

import java.util.List;

public class UserVisitBean {

    public int code;
    public String msg;
    public int time;
    public DataBean data;


    public static class DataBean {
        public List<ListBean> list;


        public static class ListBean {

            public int id;
            public String avatar;
        }
    }
}
