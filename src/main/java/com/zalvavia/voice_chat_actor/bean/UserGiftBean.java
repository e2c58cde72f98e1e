/*
 * Holds a response whose data is a list of gift entries with cate, type, coin and price fields,
 * quality, status, sort, timestamps, name, num, score and an image plus image list.
 */
package com.zalvavia.voice_chat_actor.bean;

import java.util.List;

public class UserGiftBean {

    public int code;
    public String msg;
    public int time;
    public DataBean data;

    public static class DataBean {
        public List<GiftListBean> list;

        public static class GiftListBean {

            public int cate;
            public String type;
            public int coin;
            /**
             * quality is a plain int here, while RechargeBean's coinlist entries hold quality as
             * an object.
             */
            public int quality;
            public String status;
            public int sort;
            public String update_time;
            public String create_time;
            public int id;
            public String name;
            public int num;
            public String top;
            public int score;
            public int pre_coin;
            /**
             * money and pre_money are Strings while coin and pre_coin above are ints.
             */
            public String money;
            public String pre_money;
            public String image;
            public List<String> images;
        }
    }
}
