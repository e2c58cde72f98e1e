/*
 * Plain field holder in the same code, msg, time and data shape as the other beans; data.list
 * holds rows of avatar, nickname and content.
 */
package com.zalvavia.voice_chat_actor.bean;

import java.util.List;

public class CommentBean {

    public int code;
    public String msg;
    public int time;
    public DataBean data;

    public static class DataBean {

        public List<ListBean> list;

        public static class ListBean {

            public String avatar;
            public String nickname;
            public String content;
        }
    }
}
