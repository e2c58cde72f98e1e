package com.zalvavia.voice_chat_actor.bean;

import java.util.List;

/**
 * The gift categories and the user's coin balance.
 */
public class GiftCate {

    public int code;
    public String msg;
    public int time;
    public DataBean data;

    public static class DataBean {

        /**
         * The balance as text, e.g. "12.50".
         */
        public String coin;
        public List<CateListBean> cate_list;

        public static class CateListBean {

            public int id;
            public String name;
            /**
             * Set on the client: the gift picked on this category's page, null until one is.
             */
            public GiveGiftListBean.DataBean.ListBean selectorItem;
        }
    }
}
