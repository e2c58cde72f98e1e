/*
 * Holds a response whose data has a tag string, a list of name entries with an active flag, and a
 * tag_temp list of strings.
 */
package com.zalvavia.voice_chat_actor.bean;

import java.util.List;

public class TagBean {

    public int code;
    public String msg;
    public int time;
    public DataBean data;

    public static class DataBean {

        public String tag;
        public List<ListBean> list;
        public List<String> tag_temp;

        public static class ListBean {

            public boolean active;
            public String name;
        }
    }
}
