/*
 * Holds a response whose data is a list of entries with id, nickname, avatar, and coin and bonus
 * amounts kept as Strings, so any arithmetic on them needs a parse first.
 */
package com.zalvavia.voice_chat_actor.bean;

import java.util.List;

public class YaoQingBean {

    public int code;
    public String msg;
    public int time;
    public DataBean data;

    public static class DataBean {

        public List<ListBean> list;

        public static class ListBean {

            public String coin;
            public String nickname;
            public int id;
            public String bonus;
            public String avatar;
        }
    }
}
