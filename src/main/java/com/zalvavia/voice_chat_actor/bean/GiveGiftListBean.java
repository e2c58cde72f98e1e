package com.zalvavia.voice_chat_actor.bean;

import java.util.List;

/**
 * The gifts of one category, sent in groups: data.list is a list of lists.
 */
public class GiveGiftListBean {

    public int code;
    public String msg;
    public int time;
    public DataBean data;

    public static class DataBean {

        public List<List<ListBean>> list;

        public static class ListBean {

            public int id;
            /**
             * The price, taken off the balance as a number.
             */
            public int coin;
            public String image;
            public String name;
            /**
             * Set on the client while this gift is the picked one.
             */
            public boolean isSelector;
        }
    }
}
