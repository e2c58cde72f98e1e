/*
 * Holds a response whose data is a list of entries with id, type, status, timestamps, user_id,
 * name, sex, image, top, link and content.
 */
package com.zalvavia.voice_chat_actor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested class also implements Serializable, which Java serialization requires of each
 * object in the graph. A nested type added without it would make writing the whole object throw
 * NotSerializableException.
 */
public class SysMsgBean implements Serializable{

    public int code;
    public String msg;
    public int time;
    public DataBean data;

    public static class DataBean implements Serializable {
        public List<ListBean> list;

        public static class ListBean implements Serializable {

            public int id;
            public String type;
            public String status;
            public String create_time;
            public String update_time;
            public int user_id;
            public String name;
            public String sex;
            public String image;
            public String top;
            public String link;
            public String content;
        }
    }
}
