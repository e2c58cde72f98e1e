/*
 * Central holder for app-wide constants and the persisted user profile: storage keys, broadcast
 * action strings, SDK init values, and save/get pairs for token, birthday, sex, nick name, icon
 * URL, qianming, user id and UserSig. Each save writes the value into the matching MyApplication
 * field and into the default SPUtils store, so the in-memory copy and the persisted copy agree.
 * Each getter except getToken reads the persisted value and copies it back into MyApplication
 * before returning it, so reading also refreshes the in-memory field. Missing string keys come
 * back as an empty string, and a missing user id comes back as 0.
 */
package com.zalvavia.voice_chat_actor.utils

import com.blankj.utilcode.util.SPUtils
import com.zalvavia.voice_chat_actor.MyApplication

class Contacts {
    /**
     * Members live in the companion object, so callers use them as Contacts.NAME without creating
     * an instance.
     */
    companion object{

        /**
         * Also the default MMKV id that MMKVUtils.getInstance() opens when no id is given, so
         * changing it points that store at a different file.
         */
        val MANGTU = "mangtu"//本地存储的文件名
        val imageUrl = "https://lmg.jj20.com/up/allimg/1114/042421135351/210424135351-1-1200.jpg"//默认头像

        //IM 和 微信登录SDK初始化参数
        val appId = "YOUR_WECHAT_APP_ID"
        val appSECRET = "YOUR_WECHAT_APP_SECRET"
        val APP_ID = "YOUR_IM_APP_ID"
        val APP_KEY = "YOUR_IM_APP_KEY"

        //本地存储的数据Key 值
        val USERINFO ="userInfo"               //用户信息
        val imappId ="YOUR_IM_APP_ID" // IM平台申请的 SdkAppId
        val imappkey ="YOUR_IM_APP_KEY"  // IM平台申请的 SDKAppId 对应的密钥

        val SEARCH_HISTORY_TAG="search_history_tag"//搜索标记
        /**
         * These are Intent action strings, so the sender and the receiver must use the identical
         * string; change them only together.
         */
        val LOGIN_ACTION="com.zalvavia.meizuo.LOGIN_ACTION"//登录广播
        val LOGOUT_ACTION="com.zalvavia.meizuo.LOGOUT_ACTION"//退出登录广播
        val UPDATA_ACTION="com.zalvavia.meizuo.UPDATA_ACTION"//升级广播
        val WECHAT_LOGIN_ACTION="com.zalvavia.meizuo.WECHAT_LOGIN_ACTION"//微信登录广播
        /**
         * The save/get pairs below persist their values through SPUtils under these keys, so
         * changing a key leaves values stored under the old key unreadable by the getters.
         */
        val TOKEN="Token"
        val LOGIN="login"
        val BIRTHDAY="birthday"
        val SEX="sex"
        val NICKNAME="nickName"
        val IMAGEURL="imageUrl"
        val QIANMING="qianming"
        val USERID = "userid"
        val USERSIG = "UserSig"


        /**
         * Accepts null and puts it into MyApplication.token as well as passing it to SPUtils.
         */
        fun saveToken(token:String?){
            MyApplication.token=token
            SPUtils.getInstance().put(TOKEN,token)
        }

        /**
         * Unlike the other getters, this one does not write the value back into
         * MyApplication.token; it returns an empty string when no token has been saved.
         */
        fun getToken(): String {
            return SPUtils.getInstance().getString(TOKEN, "")
        }

        fun saveBirthday(birthday:String){
            MyApplication.birthday=birthday
            SPUtils.getInstance().put(BIRTHDAY,birthday)
        }
        /**
         * Reads with an empty-string default, overwrites MyApplication.birthday with the result,
         * then returns that field; the other String getters below follow the same steps.
         */
        fun getBirthday(): String {
            MyApplication.birthday = SPUtils.getInstance().getString(BIRTHDAY,"")
            return MyApplication.birthday
        }
        fun saveSex(sex:String){
            MyApplication.sex=sex
            SPUtils.getInstance().put(SEX,sex)
        }
        fun getSex(): String {
            MyApplication.sex = SPUtils.getInstance().getString(SEX,"")
            return MyApplication.sex
        }
        fun saveNickName(nickname:String){
            MyApplication.nickName=nickname
            SPUtils.getInstance().put(NICKNAME,nickname)
        }
        fun getNickName(): String {
            MyApplication.nickName = SPUtils.getInstance().getString(NICKNAME,"")
            return MyApplication.nickName
        }
        fun saveIconUrl(imageUrl:String){
            MyApplication.imageUrl=imageUrl
            SPUtils.getInstance().put(IMAGEURL,imageUrl)
        }
        fun getIconUrl(): String {
            MyApplication.imageUrl = SPUtils.getInstance().getString(IMAGEURL,"")
            return MyApplication.imageUrl
        }
        fun saveQianming(qianming:String){
            MyApplication.qianming=qianming
            SPUtils.getInstance().put(QIANMING,qianming)
        }
        fun getQianming(): String {
            MyApplication.qianming = SPUtils.getInstance().getString(QIANMING,"")
            return MyApplication.qianming
        }
        fun saveUserId(userId: Int) {
            MyApplication.userId = userId
            SPUtils.getInstance().put(USERID, userId)
        }
        /**
         * Returns 0 when no id has been saved, and that 0 is also copied into
         * MyApplication.userId.
         */
        fun getUserId(): Int {
            MyApplication.userId = SPUtils.getInstance().getInt(USERID, 0)
            return MyApplication.userId
        }
        /**
         * Sets the in-memory copy before persisting, as the other save methods do.
         */
        fun saveUserSig(UserSig: String) {
            MyApplication.userSig = UserSig
            SPUtils.getInstance().put(USERSIG, UserSig)
        }

        fun getUserSig(): String {
            MyApplication.userSig = SPUtils.getInstance().getString(USERSIG,"")
            return MyApplication.userSig
        }
    }
}
