/*
 * Holds a response with code, msg, time, url and wait fields around a data payload. The payload
 * has payment call fields (appid, noncestr, package, timestamp, partnerid, prepayid, sign), a
 * config object of wxpay settings, and a values object of return and error codes.
 */
package com.zalvavia.voice_chat_actor.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class WeChatPayBean {

    public int code;
    public String msg;
    public int time;
    public String url;
    public int wait;
    public DataBean data;

    public static class DataBean {

        public String appid;
        public ConfigBean config;
        public ValuesBean values;
        public String noncestr;
        /**
         * The JSON key is "package", a Java reserved word, so this annotation tells fastjson to
         * bind it to packageX.
         */
        @JSONField(name = "package")
        public String packageX;
        /**
         * timestamp is an int, so a value beyond Integer.MAX_VALUE would not fit.
         */
        public int timestamp;
        public String partnerid;
        public String prepayid;
        public String sign;

        public static class ConfigBean {

            public String wxpay_APPID;
            public String wxpay_MCHID;
            public String wxpay_KEY;
            public String wxpay_APPSECRET;
        }

        public static class ValuesBean {

            public String return_code;
            public String return_msg;
            public String appid;
            public String mch_id;
            public String nonce_str;
            public String sign;
            public String result_code;
            public String err_code;
            public String err_code_des;
        }
    }
}
