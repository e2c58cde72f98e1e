package com.zalvavia.voice_chat_actor.bean;

import java.util.List;

/**
 * Shared by the black list, friends, fans and focus lists; each row is one user.
 */
public class BlackListBean {

    public int code;
    public String msg;
    public int time;
    public DataBean data;

    public static class DataBean {

        public List<ListBean> list;

        public static class ListBean {

            /**
             * Also put as the "userId" Int extra, so it must stay an int.
             */
            public int id;
            public String nickname;
            public String avatar;
            /**
             * 1 when the row's user is followed back.
             */
            public int isfans;
        }
    }
}
