/*
 * Holds a response whose data gives a coin string, a coinrate string and a numeric money total,
 * followed by a list of entries with fees, cash details, status, notes, timestamps and
 * before/after values. Every field is public and the classes do no work, so any conversion between
 * the String amounts and numbers is left to whoever reads them.
 */
package com.zalvavia.voice_chat_actor.bean;

import java.util.List;

public class MyShouyiBean {

    public int code;
    public String msg;
    public int time;
    public DataBean data;

    public static class DataBean {

        public String coin;
        public String coinrate;
        /**
         * This total is a double, while each entry's coin and money below are Strings, so
         * comparing or summing them needs a parse first.
         */
        public double money;

        public List<ListBean> list;

        public static class ListBean {

            public String service_fee;
            public int anonymity;
            public String note;
            public String cashnum;
            public String cashway;
            public String name;
            public int id;
            public String type;
            public String coin;
            public String money;
            public int status;
            public String memo;
            public String create_time;
            public String update_time;
            public String before;
            public String after;


            public static class UserLogBean {
                public String before;
                public int after;
            }

            public static class TserLogBean {
                public String before;
                public int after;
            }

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
