package com.zalvavia.voice_chat_actor.bean;

import java.util.List;

public class DongTaiDetailBean {

    public int code;
    public String msg;
    public int time;
    public DataBean data;

    public static class DataBean {

        public int id;
        /**
         * The author's id, also put as the "userId" Int extra.
         */
        public int uid;
        public String avatar;
        public String content;
        public String nickname;
        public String create_time;
        /**
         * nice and isnice are changed in place after a like.
         */
        public int nice;
        public int isnice;
        public int isfans;
        public List<String> images;
    }
}
