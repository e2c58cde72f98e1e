/*
 * Holds a response whose data has a show_range flag and a list of ranked entries with coin totals,
 * profile fields and an isfocus int. The amounts here are doubles.
 */
package com.zalvavia.voice_chat_actor.bean;

import java.util.List;

public class RankMeiBean {

    public int code;
    public String msg;
    public int time;
    public DataBean data;

    public static class DataBean {

        public boolean show_range;
        public List<ListBean> list;

        public static class ListBean {

            public double total_coin;
            public double totalmoney;
            /**
             * Each entry has its own id, nickname, avatar, age and sex and also this nested object
             * with the same five fields, so the two sets can be read separately and may differ.
             */
            public UidBean uid;
            public double sumcoin;
            public int id;
            public String nickname;
            public String avatar;
            public int age;
            public String sex;
            public int isfocus;

            public static class UidBean {

                public int id;
                public String nickname;
                public String avatar;
                public int age;
                public String sex;
            }
        }
    }
}
