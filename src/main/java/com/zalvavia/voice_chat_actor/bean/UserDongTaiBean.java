/*
 * Holds a response whose data has a total count, a list of post-like entries and a topbar list of
 * strings. Each entry carries ids, counters, status, author fields, image strings and a voice_file
 * string. The outer class and both nested classes implement Serializable, so the whole object can
 * be written with Java serialization.
 */
package com.zalvavia.voice_chat_actor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Any new nested type placed in a field must also implement Serializable, or serializing the whole
 * object throws NotSerializableException.
 */
public class UserDongTaiBean implements Serializable {

    public int code;
    public String msg;
    public int time;
    public DataBean data;

    public static class DataBean implements Serializable {

        /**
         * total is a separate int from list, so it may count more items than this one list holds.
         */
        public int total;
        public List<ListBean> list;
        public List<String> topbar;

        public static class ListBean implements Serializable {

            public int id;
            public String type;
            public int tid;
            public int call_status;
            public int essay_id;
            public String content;
            public int hits;
            public int top;
            public int comment;
            public int comment_id;
            public String create_time;
            public String update_time;
            public int status;
            public String nickname;
            public String avatar;
            public int uid;
            public String name;
            public int nice;
            /**
             * nice is an int count and isnice is an int flag; neither is a boolean.
             */
            public int isnice;
            public List<String> images;
            public String voice_file;
        }
    }
}
