/*
 * Holds a response whose data is a full user record: profile, login, location and flag fields;
 * coin and money balances; a group_id object; avatar strings; and a coinlist of purchasable items.
 * Numeric types vary by field, so callers must match each one as declared. For example, total_coin
 * is an int but totalmoney and coin are Strings, and money is a double.
 */
package com.zalvavia.voice_chat_actor.bean;

import java.util.List;

public class RechargeBean {

    public int code;
    public String msg;
    public int time;
    public DataBean data;

    public static class DataBean {

        public int id;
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
        /**
         * total_coin is an int while totalmoney right after it is a String, so the two need
         * different handling when shown or compared.
         */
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
        public String answer_rate;
        public int worth;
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
        public String birthday;

        public String tag;
        public String phone;
        public String bio;
        public String areap;
        public String areac;
        public String areax;

        public int barrage_on;
        public int location_on;
        public int uid_login_on;
        public String lng;
        public String lat;
        public String city;
        public String online;

        public int prevtime;
        public int score;
        /**
         * money is a double here but each coinlist entry's money is a String.
         */
        public double money;

        public int unrank;

        public int calltime;
        public int lightning_time;


        public String signature;

        /**
         * group_id is an object with its own id and name, not a plain number.
         */
        public GroupIdBean group_id;
        public List<String> avatars;
        public List<CoinlistBean> coinlist;

        public static class CoinlistBean {

            public int cate;
            public String type;
            /**
             * Within one entry, coin and pre_coin are ints while money and pre_money are Strings.
             */
            public int coin;
            public int pre_coin;
            public String pre_money;
            public int score;
            /**
             * quality is an object with a text and an int value here, whereas UserGiftBean stores
             * quality as a plain int.
             */
            public QualityBean quality;
            public String status;
            public int sort;
            public String update_time;
            public String create_time;
            public int id;
            public String name;
            public String money;
            public String top;

            public String image;
            /**
             * images is a wildcard list, so its elements must be cast when read, unlike the single
             * image String above.
             */
            public List<?> images;

            public static class QualityBean {

                public String text;
                public int value;
            }
        }

        public static class GroupIdBean {
            public int id;
            public String name;
        }
    }
}
