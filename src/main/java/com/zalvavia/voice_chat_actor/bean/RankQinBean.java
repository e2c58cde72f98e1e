/*
 * Holds a response whose data has a show_range flag and a list of entries. Each entry carries
 * type, status, coin, fee and sumcoin values plus two nested user objects, uid and tid. Unlike
 * RankMeiBean, sumcoin and coin here are Strings.
 */
package com.zalvavia.voice_chat_actor.bean;

import java.util.List;

public class RankQinBean {

    public int code;
    public String msg;
    public int time;
    public DataBean data;

    public static class DataBean {

        public boolean show_range;
        public List<ListBean> list;

        public static class ListBean {

            public int type;
            public String note;
            public int status;
            public int anonymity;
            public String coin;
            public String create_time;
            public int id;
            /**
             * uid and tid use separate nested classes with identical fields, so a value from one
             * can't be assigned to the other without copying field by field.
             */
            public UidBean uid;
            public String name;
            public TidBean tid;
            public String update_time;
            public String sumcoin;
            public String service_fee;
            /**
             * These wildcard lists keep their elements untyped, so any code reading them must cast
             * each element to the type it expects.
             */
            public List<?> tser_log;
            public List<?> user_log;

            public static class UidBean {

                public int id;
                public String nickname;
                public String avatar;
                public int age;
                public String sex;
            }

            public static class TidBean {

                public int id;
                public String nickname;
                public String avatar;
                public int age;
                public String sex;
            }
        }
    }
}
