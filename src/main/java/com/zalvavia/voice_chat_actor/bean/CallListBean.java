package com.zalvavia.voice_chat_actor.bean;

import java.util.List;

public class CallListBean {

    public int code;
    public String msg;
    public int time;
    public DataBean data;

    public static class DataBean {

        public List<ListBean> list;

        public static class ListBean {

            /**
             * The caller; may be null, and then tid is the other party.
             */
            public UidBean uid;
            public TidBean tid;
            public String create_time;
            /**
             * Minutes talked; 0 means the call was not connected.
             */
            public int fee_time;

            public static class UidBean {
                public int id;
                public String nickname;
                public String avatar;
            }

            public static class TidBean {
                public int id;
                public String nickname;
                public String avatar;
            }
        }
    }
}
