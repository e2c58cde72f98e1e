/*
 * Holds a response whose data is a single record. It has the same fields as each list entry in
 * MyRenZhengBean: id, type, status, ecode, user_id, timestamps, three image fields, name, photo,
 * id_num and account_name.
 */
package com.zalvavia.voice_chat_actor.bean;

public class RealAuthBean {

    public int code;
    public String msg;
    public int time;
    public DataBean data;

    public static class DataBean {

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
