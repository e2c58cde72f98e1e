package com.zalvavia.voice_chat_actor

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.SPUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.tencent.android.tpush.XGPushManager
import com.zalvavia.voice_chat_actor.activity.MainActivity
import com.zalvavia.voice_chat_actor.fragment.PersonalFragment
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.utils.Contacts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody

/** Shared steps of the tests: a user registered on the stand-in server and the app logged in as them. */
@RunWith(AppRunner::class)
abstract class AppTest {
    val app: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun host() {
        // The host reports the app's own task on top, as a device does (BaseActivity.onResume reads it).
        val task = ActivityManager.RunningTaskInfo()
        task.topActivity = ComponentName(app, "com.zalvavia.voice_chat_actor.activity.MainActivity")
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setTasks(listOf(task))
        MyApplication.flag = 0
        // blankj keeps its SPUtils across tests in one sandbox: start each test with nothing saved, no session either.
        SPUtils.getInstance().clear(true)
        OkGo.getInstance().cookieJar.cookieStore.removeAllCookie()
    }

    /** Runs the main looper until no request of the app's HTTP client is under way and its answers are in. */
    fun quiet() {
        val dispatcher = OkGo.getInstance().okHttpClient.dispatcher()
        waitFor("the app's requests") { dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0 }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** After each test no answer or push may land in the next test's start: the push account is unbound. */
    @After
    fun endTest() {
        XGPushManager.unregisterPush(app, null)
        quiet()
        serverBack()
    }

    /** Ends serverAnswers: the app's requests reach the stand-in server again. */
    fun serverBack() {
        realClient?.let { OkGo.getInstance().setOkHttpClient(it) }
        realClient = null
    }

    private var realClient: OkHttpClient? = null

    /** Until the test ends (or serverBack), the app's requests to url get `body` with HTTP `status` (e.g. one without data). */
    fun serverAnswers(url: String, body: String, status: Int = 200) {
        val client = OkGo.getInstance().okHttpClient
        if (realClient == null) realClient = client
        OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor { chain ->
            if (chain.request().url().toString() != url) chain.proceed(chain.request())
            else okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(status).message("")
                .body(ResponseBody.create(MediaType.parse("application/json"), body)).build()
        }.build())
    }

    /** Runs the main looper, where HTTP answers arrive, until cond holds. */
    fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** A request through the app's own HTTP client, so the session cookie is the app's. */
    fun post(url: String, vararg params: Pair<String, String>): JSONObject {
        var body: String? = null
        val request = OkGo.post<String>(url)
        for ((key, value) in params) request.params(key, value)
        request.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>) {
                body = response.body()
            }
        })
        waitFor(url) { body != null }
        return JSONObject.parseObject(body)
    }

    fun smsCode(phone: String): String {
        post(ApiClient.loginGetCode, "phone" to phone)
        return AppRunner.server.smsCode(phone)
    }

    /** Registers a user on the server (phone, SMS code, sex) and logs the app in as them; returns the id. */
    fun registerUser(phone: String, sex: String = "0", password: String = "123456"): Int {
        val code = smsCode(phone)
        val data = post(ApiClient.register, "phone" to phone, "code" to code, "password" to password,
            "repassword" to password).getJSONObject("data")
        post(ApiClient.saveSex, "sex" to sex)
        return logIn(data.getIntValue("userId"))
    }

    fun loginAs(phone: String, password: String = "123456"): Int =
        logIn(post(ApiClient.login, "phone" to phone, "password" to password).getJSONObject("data").getIntValue("userId"))

    private fun logIn(userId: Int): Int {
        Contacts.saveUserId(userId)
        MyApplication.userId = userId
        return userId
    }

    fun phone(): String = "139" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup()

    /** The next activity the given one started, or null. */
    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    lateinit var mainScreen: ActivityController<MainActivity>
    val main: MainActivity get() = mainScreen.get()
    val mine: PersonalFragment
        get() = main.supportFragmentManager.findFragmentByTag("personal") as PersonalFragment

    /** MainActivity on its mine tab, once the logged-in user's summary is shown. */
    fun openMine(): PersonalFragment {
        mainScreen = start(MainActivity::class.java)
        main.binding.llPersonal.performClick()
        waitFor("the summary") { mine.binding.tvId.text.toString() == "ID:${MyApplication.userId}" }
        return mine
    }

    /** Taps view on screen `from` and starts the screen of class cls that the tap opened. */
    fun <T : Activity> tap(from: Activity, view: View, cls: Class<T>): T = tapFor(from, view, cls).get()

    fun <T : Activity> tapFor(from: Activity, view: View, cls: Class<T>): ActivityController<T> {
        val shadow = shadowOf(from)
        while (shadow.nextStartedActivity != null) { }
        view.performClick()
        val intent = shadow.nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return start(cls, intent)
    }

    /** The text of the last toast (blankj's ToastUtils puts it on the toast's own view), or null. */
    fun lastToast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        val toast = ShadowToast.getLatestToast() ?: return null
        return toast.view?.let { texts(it).joinToString("") } ?: ShadowToast.getTextOfLatestToast()
    }

    /** Plays PictureSelector's part after it was opened: hands a real picture, compressed and cropped, to its listener. */
    fun handPicture(): File {
        val file = File(app.cacheDir, "pick-${System.nanoTime()}.png")
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file)
        val media = LocalMedia()
        media.path = file.path
        media.realPath = file.path
        media.mimeType = "image/png"
        media.compressPath = file.path
        media.isCompressed = true
        media.cutPath = file.path
        media.isCut = true
        PictureSelectionConfig.listener.onResult(mutableListOf(media))
        return file
    }

    /** The first view of class cls under root (root included) that meets cond, or null. */
    fun <T : View> find(root: View, cls: Class<T>, cond: (T) -> Boolean = { true }): T? {
        if (cls.isInstance(root) && cond(cls.cast(root))) return cls.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), cls, cond)?.let { return it }
        return null
    }

    /** Taps the text view under root that shows text. */
    fun tapText(root: View, text: String) {
        find(root, TextView::class.java) { it.text.toString() == text }!!.performClick()
    }

    /** Every text on screen under view, for checking what a user sees. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
