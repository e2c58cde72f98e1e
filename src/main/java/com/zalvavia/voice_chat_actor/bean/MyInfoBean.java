package com.zalvavia.voice_chat_actor.bean;

import java.util.List;

/**
 * The signed-in user's own profile.
 */
public class MyInfoBean {

    public int code;
    public String msg;
    public int time;
    public DataBean data;

    public static class DataBean {

        /**
         * The voice intro as "src,seconds", or null.
         */
        public String sound;
        public String nickname;
        public String signature;
        public String birthday;
        /**
         * areac is the city, areap the province and areax the county.
         */
        public String areac;
        public String areap;
        public String areax;
        public String avatar;
        /**
         * "0" female, "1" male, "-1" not set.
         */
        public String sex;
        /**
         * Comma-separated tags.
         */
        public String tag;
        public int age;
        public List<String> avatars;
    }
}
