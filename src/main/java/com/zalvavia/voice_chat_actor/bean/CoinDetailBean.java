package com.zalvavia.voice_chat_actor.bean;

import java.util.List;

public class CoinDetailBean {

    public int code;
    public String msg;
    public int time;
    public DataBean data;

    public static class DataBean {

        public List<ListBean> list;

        public static class ListBean {

            public int type;
            /**
             * coin and service_fee are numbers because the row shows their sum.
             */
            public int coin;
            public int service_fee;
            public String name;
            public String create_time;
        }
    }
}
