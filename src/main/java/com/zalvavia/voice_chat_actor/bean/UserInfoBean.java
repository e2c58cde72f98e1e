/*
 * Holds a response whose data is a user profile: login, location, balance and flag fields, a
 * group_id object, fans and focus counts, a guard list, avatar strings and three boolean flags.
 * Its fields largely overlap with RechargeBean's data, but types differ between the two classes,
 * so values can't be copied across without checking each field. Unlike RechargeBean, it has no
 * coinlist.
 */
package com.zalvavia.voice_chat_actor.bean;

import java.util.List;

public class UserInfoBean {

    public int code;
    public String msg;
    public int time;
    public DataBean data;

    public static class DataBean {

        public int level;
        public String avatar;
        public int age;
        public String sex;
        public int admin;
        public int exp;
        public String name;
        public String note;
        public int agent;
        public int callstatus;
        public int only_focus;
        public int total_coin;
        public String totalmoney;
        public int is_real;
        public int hide;
        public String coin;
        public String coin_freeze;
        public int successions;
        public int maxsuccessions;
        public int is_steal;
        public String promoney;
        public String charging_coin;
        public int star;
        public int worth;
        public String worthnote;
        public String loginip;
        public int loginfailure;
        public String joinip;
        public String logintime;
        public String salt;
        public int status;
        public String create_time;
        public String update_time;
        public String verification;
        public String token;
        public String nickname;
        public String sound;
        public int barrage_on;
        public int location_on;
        public int uid_login_on;
        public String lng;
        public String lat;
        public String city;
        public int id;
        /**
         * `is` is an int while isVip next to it is a boolean, so the two flags are read
         * differently.
         */
        public int is;
        public boolean isVip;
        public String signature;
        public String birthday;
        public String tag;
        public String phone;
        public String bio;
        public String areap;
        public String areac;
        public String areax;
        public String online;

        public int prevtime;
        public int score;
        public double money;
        public String answer_rate;
        public String call_config;
        public int lightning_time;
        public int calltime;

        public int unrank;
        /**
         * group_id is an object with id and name rather than a number.
         */
        public GroupIdBean group_id;
        public int fans;
        public int focus;

        /**
         * Each guard entry holds sumcoin as a String, not a number.
         */
        public List<GuardListBean> guardlist;
        public List<String> avatars;
        public String callnote;

        /**
         * These three flags are booleans, unlike the int-valued switches such as barrage_on above.
         */
        public boolean is_black;
        public boolean showchat;
        public boolean isfocus;


        public static class GroupIdBean {
            public int id;
            public String name;
        }

        public static class GuardListBean {
            public int id;
            public String sumcoin;
            public String nickname;
            public String avatar;
        }
    }
}
