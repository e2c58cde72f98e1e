package com.zalvavia.voice_chat_actor.bean;

import java.util.List;

/**
 * The user list of the home pages and of search; topbar_text holds the home tab titles.
 */
public class HomeBean {

    public int code;
    public String msg;
    public int time;
    public DataBean data;

    public static class DataBean {

        public List<String> topbar_text;
        public List<ListBean> list;

        public static class ListBean {

            /**
             * Put as the "userId" Int extra, so it must stay an int.
             */
            public int id;
            public String avatar;
            public String nickname;
            public int age;
            public int level;
            public boolean is_lightning;
            /**
             * "0" female, "1" male.
             */
            public String sex;
            /**
             * "1" when online.
             */
            public String online;
            /**
             * 1 when the user takes calls.
             */
            public int callstatus;
            public boolean isVip;
        }
    }
}
