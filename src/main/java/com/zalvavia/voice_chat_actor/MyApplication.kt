package com.zalvavia.voice_chat_actor

import android.app.Application
import cn.leancloud.chatkit.LCChatKit
import com.blankj.utilcode.util.Utils
import com.facebook.drawee.backends.pipeline.Fresco
import com.lzy.okgo.OkGo
import com.tencent.android.tpush.XGPushManager
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zalvavia.voice_chat_actor.chat.CustomUserProvider
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.utils.Contacts
import com.zalvavia.voice_chat_actor.utils.MyCookieJar
import okhttp3.OkHttpClient

/**
 * Starts what the app uses (images, utils, WeChat, IM, HTTP, push) and holds the session values the
 * screens share.
 */
class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
        Utils.init(this)
        Fresco.initialize(this)
        api = WXAPIFactory.createWXAPI(this, Contacts.appId, true)
        api.registerApp(Contacts.appId)
        OkGo.getInstance().init(this).setOkHttpClient(OkHttpClient.Builder().cookieJar(MyCookieJar()).build())
        initIM()
        XGPushManager.registerPush(this)
        if (isLogin()) bindUserId()
    }

    fun initIM() {
        LCChatKit.getInstance().setProfileProvider(CustomUserProvider.getInstance())
        LCChatKit.getInstance().init(this, Contacts.APP_ID, Contacts.APP_KEY, ApiClient.url)
    }

    companion object {
        lateinit var api: IWXAPI
        @JvmField var context: MyApplication? = null
        @JvmField var userId: Int = 0
        @JvmField var isFristRegister = false
        @JvmField var calling = false
        var sex: String = ""
        var token: String? = null
        var nickName: String = ""
        var imageUrl: String = ""
        var qianming: String = ""
        var birthday: String = ""
        var userSig: String = ""
        var pingbici: MutableSet<String> = LinkedHashSet()
        /** -1 until SplashActivity has run in this process: screens restored after a restart go back to it. */
        var flag = -1

        fun isLogin(): Boolean = Contacts.getUserId() != 0
        fun isCall(): Boolean = calling

        /** Binds the logged-in user's id as this device's push account. */
        fun bindUserId() {
            XGPushManager.bindAccount(context, userId.toString())
        }
    }
}
