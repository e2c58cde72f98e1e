/*
 * Holds a response made of a status code, message, time value and a data payload. The payload
 * pairs a real_auth string with a list of records, each carrying ids, type, status, ecode,
 * timestamps, three image fields, name, id_num and account_name. All fields are public, and no
 * class here has logic of its own.
 */
package com.zalvavia.voice_chat_actor.bean;

import java.util.List;

public class MyRenZhengBean {

    public int code;
    public String msg;
    public int time;
    public DataBean data;

    public static class DataBean {

        public String real_auth;
        public List<ListBean> list;

        public static class ListBean {

            public int id;
            public String type;
            public String status;
            public String ecode;
            public int user_id;
            public String create_time;
            public String update_time;
            public String photo1_image;
            public String photo_image;
            public String photo2_image;
            public String name;
            public String photo;
            public String id_num;
            public String account_name;
        }
    }
}
