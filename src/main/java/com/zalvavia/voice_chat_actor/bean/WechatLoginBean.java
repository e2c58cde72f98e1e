/*
 * Flat Serializable holder for token fields (access_token, expires_in, refresh_token), openid,
 * scope, unionid, profile fields, an errcode int, a status boolean and an untyped privilege list.
 */
package com.zalvavia.voice_chat_actor.bean;

import java.io.Serializable;
import java.util.List;

public class WechatLoginBean implements Serializable {

    public String access_token;
    public int expires_in;
    public String refresh_token;
    public String openid;
    public String scope;
    public String unionid;
    public String nickname;
    public int sex;
    public int errcode;
    public String headimgurl;
    public boolean status;
    /**
     * The wildcard type leaves elements untyped, so readers must cast them.
     */
    public List<?> privilege;

}
