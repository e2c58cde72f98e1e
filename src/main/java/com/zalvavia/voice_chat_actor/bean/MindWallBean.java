/*
 * Plain field holder in the same code, msg, time and data shape as the other beans. Both list and
 * top hold rows of one type, each pairing a gift's coin price and image with two users.
 */
package com.zalvavia.voice_chat_actor.bean;

import java.util.List;

/**
 * Gifts sent: the heart wall (top rows first) and a user's received gifts.
 */
public class MindWallBean {

    public int code;
    public String msg;
    public int time;
    public DataBean data;

    public static class DataBean {

        public List<ListBean> list;
        public List<ListBean> top;

        public static class ListBean {

            public String create_time;
            public GiftBean gift;
            /**
             * The sender.
             */
            public UidBean uid;
            /**
             * The receiver.
             */
            public TidBean tid;

            public static class GiftBean {
                public int coin;
                public String image;
            }

            /**
             * UidBean and TidBean have the same fields but are separate types, so one cannot be
             * passed where the other is expected.
             */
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
