/*
 * Holds every server endpoint address as a constant string in a companion object, so callers read
 * them as ApiClient.name without creating an instance. The server root comes from the JVM system
 * property "app.server", with a built-in default when it is unset. Nearly every endpoint is that
 * root plus "apis/" plus a route path. The companion initializes once, so the property must be set
 * before ApiClient is first used, and later changes to it are never seen. The root must end in "/"
 * for the paths to join into valid addresses.
 */
package com.zalvavia.voice_chat_actor.http

class ApiClient {
    /**
     * Properties initialize top to bottom, so url must stay above baseUrl and baseUrl above
     * everything built from it.
     */
    companion object{

     /**
      * Read once, when the companion initializes; getProperty returns the default string only when
      * the property is absent.
      */
     val url=System.getProperty("app.server", "http://app-server.example/");
val baseUrl=url+"apis/";
/**
 * Callers append the image source after "src="; the raw server root is passed as the domain query
 * value.
 */
val avatarUrl=baseUrl+"/images/thumb/?domain="+url+"&src=";
/**
 * Unlike the API routes, this is the bare root without "apis/".
 */
val giftUrl=url;
//用户登录注册相关接口
     val loginGetCode: String = baseUrl + "open/get_vcode";
     val login: String = baseUrl + "open/login";
     val find_password: String = baseUrl + "open/find_password";
     val register: String = baseUrl + "open/register";
     val login_before: String = baseUrl + "open/login_before";
     val user_list: String = baseUrl + "index/user_list";
     val gift: String = baseUrl + "index/gift";
     val visit: String = baseUrl + "user/visit";
     val user_index: String = baseUrl + "index/user_index";
     val getUserData: String = baseUrl + "index/getUserData";
     val essay_index: String = baseUrl + "essay/index";
     val ranking: String = baseUrl + "index/ranking";
     val ranking2: String = baseUrl + "index/ranking2";
     val agreement: String = baseUrl + "index/agreement";
     val heart_wall: String = baseUrl + "message/heart_wall";

    //我的记录
    /**
     * 用户发帖
     */
     val essaysave: String = baseUrl + "essay/save"
     val complain: String =  baseUrl + "user/complain" //投诉用户
     val usernice: String = baseUrl + "user/nice" //点赞用户
     val essaydetail: String = baseUrl + "essay/detail"//帖子详情
     val commentlist: String = baseUrl + "message/commentlist"//评论列表
     val comment: String = baseUrl + "user/comment"//保存评论
     val essaydel: String = baseUrl + "essay/del" //用户删帖
     val uploadfile: String = baseUrl + "Upload/file"
     //个人信息
     val user: String = baseUrl + "user"
     //声网
    val callUser: String = baseUrl + "Shengwang/curl"

    val userSave: String = baseUrl + "user/save"
     val userTag: String = baseUrl + "user/tag"
     val userwallet: String = baseUrl + "user/wallet"
     val set_phone: String = baseUrl + "user/set_phone"
     val userwallet_cash: String = baseUrl + "user/wallet_cash"
     val real_auth: String = baseUrl + "user/real_auth"
     val userreal: String = baseUrl + "user/real"
     val get_real_auth: String = baseUrl + "user/get_real_auth"
     val getreal: String = baseUrl + "user/getreal"
     val realStatus: String = baseUrl + "user/realStatus"
     val call_list: String = baseUrl + "user/call_list"
     val userlevel: String = baseUrl + "user/level"
     val saveSex: String = baseUrl + "open/saveSex"
     val usercoin: String = baseUrl + "user/coin"
    val coin_log: String = baseUrl + "user/coin_log"

    //我的好友
     val friends: String = baseUrl + "friends"


     val fans_list: String = baseUrl + "user/fans_list"
     val focus_list: String = baseUrl + "user/focus_list"
     val black_list: String = baseUrl + "user/black_list"
     val black: String = baseUrl + "user/black"
     val focus: String = baseUrl + "user/focus"
     val feedback: String = baseUrl + "user/feedback"
     val cancel: String = baseUrl + "user/cancel"

    //充值中心
     val buycoin: String = baseUrl + "pay/buycoin"
     val wxpay_before: String = baseUrl + "pay/wxpay_before"
     val alipay_before: String = baseUrl + "pay/alipay_before"
     val voice_call_alert: String = baseUrl + "message/voice_call_alert"

     /**
      * Routes are fixed strings, so any query parameters must be added by the caller.
      */
     val call: String = baseUrl + "voip/call"
     val voice_call_coin_change: String = baseUrl + "open/voice_call_coin_change"
     val answer_call: String = baseUrl + "open/answer_call"
    //礼物
     val gift_cate: String = baseUrl + "item/gift_cate"
     val gift_list: String = baseUrl + "item/gift_list"
     val send: String = baseUrl + "message/send"

    //邀请相关接口
     val inviteRanking: String = baseUrl + "invite/ranking"
     val inviteMyInvite: String = baseUrl + "invite/my_invite"
     val isVip: String = baseUrl + "vip/isVip"
     val article: String = baseUrl + "article"
     val is_black: String = baseUrl + "message/is_black"
     val wechat_login: String = baseUrl + "open/wechat_login"
     val wechat_register: String = baseUrl + "open/wechat_register"
     val shareurl: String = baseUrl + "index/shareurl"
     val getRegmesssex: String = baseUrl + "open/getRegmesssex"
     val filter1: String = baseUrl + "open/filter1"
     /**
      * The ".do" suffix is part of the route and must be kept when the path is edited.
      */
     val myInfo: String = baseUrl + "mangtu/myInfo.do"

     val getAppVersion: String = baseUrl + "version/getAppVersion.do"

     /**
      * The query string is already embedded, so any extra parameter must be joined with "&", not
      * "?".
      */
     val mangtuUser: String = baseUrl + "statics/webAbout.do?keyName=mangtuUser"
     val mangtuPrivate: String = baseUrl + "statics/webAbout.do?keyName=mangtuPrivate"

    }





}
