package com.zalvavia.voice_chat_actor.bean;

/**
 * Answer to login and registration; also posted empty on EventBus after the IM client reopens.
 */
public class LoginBean {

    public int code;
    public String msg;
    public int time;
    /**
     * Null when the login failed; msg then says why.
     */
    public DataBean data;

    public static class DataBean {

        public int userId;
        public String nickname;
        public String avatar;
        /**
         * 1 when the WeChat account already has a user.
         */
        public int islogin;
    }
}
