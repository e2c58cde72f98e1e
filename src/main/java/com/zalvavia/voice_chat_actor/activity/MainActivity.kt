/*
 * Hosts the app's four main tabs as fragments stacked in one container: only the selected one is
 * shown and allowed to reach RESUMED, while the hidden ones are capped at STARTED. initView
 * registers this screen with EventBus and a logout broadcast receiver, which onDestroy
 * unregisters, and starts the sensitive-word download and the battery-optimisation prompt.
 * initData builds or restores the fragments and fires startup requests for the register message,
 * the user's sex and the version check. EventBus events can switch to the message tab or reopen
 * the chat client, and onResume can relaunch CallActivity from a call flag saved in preferences.
 */
package com.zalvavia.voice_chat_actor.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.leancloud.chatkit.LCChatKit
import cn.leancloud.chatkit.event.LCIMOfflineEvent
import cn.leancloud.im.v2.LCIMClient
import cn.leancloud.im.v2.LCIMException
import cn.leancloud.im.v2.callback.LCIMClientCallback
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.zalvavia.voice_chat_actor.MyApplication
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.bean.LoginBean
import com.zalvavia.voice_chat_actor.bean.MyCallingMessageBean
import com.zalvavia.voice_chat_actor.bean.MyInfoBean
import com.zalvavia.voice_chat_actor.bean.NewVersionBean
import com.zalvavia.voice_chat_actor.bean.PingBiCiBean
import com.zalvavia.voice_chat_actor.chat.MessageFragment
import com.zalvavia.voice_chat_actor.databinding.ActivityMainBinding
import com.zalvavia.voice_chat_actor.fragment.ExploreFragment
import com.zalvavia.voice_chat_actor.fragment.HomeFragment
import com.zalvavia.voice_chat_actor.fragment.PersonalFragment
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.BaseBean
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.utils.AppUpdateUtils
import com.zalvavia.voice_chat_actor.utils.Contacts
import com.zalvavia.voice_chat_actor.utils.MyService
import com.zalvavia.voice_chat_actor.utils.PrfUtils
import com.zalvavia.voice_chat_actor.utils.SensitiveWordsUtils
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil
import com.zalvavia.voice_chat_actor.utils.Utils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference

class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * These four are set in initData and read by every onClick branch, so onClick must not run
     * before initData has assigned them.
     */
    lateinit var homeFragmet: HomeFragment
    lateinit var exploreFragmet: ExploreFragment
    lateinit var messageFragmet: MessageFragment
    lateinit var personalFragmet: PersonalFragment

    /**
     * Finishes this screen when a LOGOUT_ACTION broadcast arrives; any other action, or a null
     * intent, is ignored.
     */
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.action == Contacts.LOGOUT_ACTION) {
                finish()
            }
        }
    }

    override fun getViewBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering a receiver that was never registered throws, so this relies on initView
        // having run for this instance.
        unregisterReceiver(receiver)
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        // Clears the flag that onResume checks before relaunching CallActivity.
        PrfUtils.setCallState(false)
        // Held weakly so that the companion's reference does not keep a finished screen from being
        // garbage collected.
        instance = WeakReference<MainActivity>(this)

        // Missing extras print as "null" through string concatenation.
        println("message=" + intent.getStringExtra("com.avoscloud.Data") + ", channel=" + intent.getStringExtra("com.avoscloud.Channel"))

        val filter = IntentFilter().apply {
            addAction(Contacts.LOGOUT_ACTION)
        }
        registerReceiver(receiver, filter)

        StatusBarUtil.setColorNoTranslucent(this, Color.TRANSPARENT)
        binding.llHome.setOnClickListener(this)
        binding.llExplore.setOnClickListener(this)
        binding.llMessage.setOnClickListener(this)
        binding.llPersonal.setOnClickListener(this)
        // The sensitive-word filter is initialised whatever the server returns. A non-empty list
        // replaces MyApplication.pingbici. An empty or missing list, or a failed request, keeps the
        // set already held.
        OkGo.post<String>(ApiClient.filter1).execute(object : StringCallback() {
            override fun onError(response: Response<String>?) {
                SensitiveWordsUtils.init(MyApplication.pingbici)
            }

            override fun onSuccess(response: Response<String>?) {
                var pingbiciBean = JSONObject.parseObject(response?.body(), PingBiCiBean::class.java)
                Log.e(TAG, "filter1: " + response?.body())
                // A null bean and a null or empty data list both take the else branch.
                if (!pingbiciBean?.data.isNullOrEmpty()) {
                    // The LinkedHashSet drops duplicates and keeps server order, so ["a", "b",
                    // "a"] becomes {a, b}.
                    var sets: MutableSet<String> = LinkedHashSet()
                    for (s in pingbiciBean.data) {
                        sets.add(s)
                    }
                    Log.e(TAG, "filter1: " + MyApplication.pingbici)
                    MyApplication.pingbici = sets
                    Log.e(TAG, "filter1: " + MyApplication.pingbici)
                    SensitiveWordsUtils.init(MyApplication.pingbici)
                } else {
                    SensitiveWordsUtils.init(MyApplication.pingbici)
                }
            }
        })
        // PowerManager.isIgnoringBatteryOptimizations and the request intent need API 23, so older
        // devices skip both calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!isIgnoringBatteryOptimizations()) {
                requestIgnoreBatteryOptimizations()
            }
        }
    }

    override fun protectApp() {
        // Sends the user back through SplashActivity and closes this screen.
        startActivity(Intent(this@MainActivity, SplashActivity::class.java))
        finish()
    }

    override fun initData() {
        // Marks the home tab as selected so the tab bar matches the transaction below, which shows
        // the home fragment.
        setHome()
        // A recreated screen takes the tabs the fragment manager restored instead of new ones.
        homeFragmet = supportFragmentManager.findFragmentByTag("home") as HomeFragment? ?: HomeFragment.newInstance()
        exploreFragmet = supportFragmentManager.findFragmentByTag("explore") as ExploreFragment? ?: ExploreFragment.newInstance()
        messageFragmet = supportFragmentManager.findFragmentByTag("message") as MessageFragment? ?: MessageFragment.newInstance()
        personalFragmet = supportFragmentManager.findFragmentByTag("personal") as PersonalFragment? ?: PersonalFragment.newInstance()
        // Only the home fragment's isAdded is checked, so the four tabs are treated as all
        // restored or all new together. In either case home is shown and resumed, and the other
        // three are hidden and capped at STARTED, so they never receive onResume while hidden.
        supportFragmentManager.beginTransaction()
            .apply { if (!homeFragmet.isAdded) add(R.id.content, homeFragmet, "home")
                .add(R.id.content, exploreFragmet, "explore")
                .add(R.id.content, messageFragmet, "message")
                .add(R.id.content, personalFragmet, "personal") }
            .show(homeFragmet)
            .hide(exploreFragmet)
            .hide(messageFragmet)
            .hide(personalFragmet)
            .setMaxLifecycle(exploreFragmet, Lifecycle.State.STARTED)
            .setMaxLifecycle(messageFragmet, Lifecycle.State.STARTED)
            .setMaxLifecycle(personalFragmet, Lifecycle.State.STARTED)
            .setMaxLifecycle(homeFragmet, Lifecycle.State.RESUMED)
            .commit()

        // Runs on every initData while notifications are off. The button opens the system
        // notification settings, and the dialog stays cancelable.
        if (!Utils.isOpenNotify(this)) {
            AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("请允许我们需要通知权限，并打开悬浮通知权限，来保证准确收到通话消息")
                .setPositiveButton("确定") { dialog, which ->
                    Utils.goToSetNotify(this@MainActivity)
                }
                .create()
                .show()
        }
        // The flag is cleared right after the request is sent, not in its callback, so the
        // register message is requested at most once per flag set, even if the request fails.
        if (MyApplication.isFristRegister) {
            OkGo.post<String>(ApiClient.getRegmesssex).execute(object:MyStringCallBack(){
                override fun onSuccess(body: String) {
                    // The message text is whatever getData() holds, shown as its toString().
                    var bean = JSONObject.parseObject(body, BaseBean::class.java)
                    AlertDialog.Builder(this@MainActivity)
                        .setTitle("提示")
                        .setMessage(bean.getData().toString())
                        .setPositiveButton("确定") { dialog, which ->
                            dialog.dismiss()
                        }
                        .create()
                        .show()
                }
            })
            MyApplication.isFristRegister = false
        }
        OkGo.post<String>(ApiClient.user)
            .params("page", "0")
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val bean = JSONObject.parseObject(
                        response?.body(),
                        MyInfoBean::class.java
                    )
                    // Sex is saved only when both data and sex are present. Otherwise the stored
                    // value is left as it was.
                    if (bean.data != null) {
                        if (bean.data.sex != null) {
                            Contacts.saveSex(bean.data.sex)
                        }

                    }
                }
            })

        //版本更新
        OkGo.post<String>(ApiClient.agreement)
            .execute(object : MyStringCallBack() {
                override fun onSuccess(body: String) {
                    Log.e(TAG, "onSuccess: " + body)
                    val versionBean = JSONObject.parseObject(body, NewVersionBean::class.java)
                    //比较版本
                    val new = versionBean.data.appver
                    // The installed version name is compared with the server's appver. The dialog
                    // appears only when isUpdateForVersion says the server version is newer.
                    val current = AppUtils.getAppVersionName()
                    if (AppUpdateUtils.isUpdateForVersion(new, current)) {
                        // Not cancelable, so the back key and outside taps do not close it. Its
                        // only button opens the server's URL with ACTION_VIEW.
                        android.app.AlertDialog.Builder(context)
                            .setTitle("提示")
                            .setCancelable(false)
                            .setMessage("有最新版本，请前去更新")
                            .setPositiveButton("更新") { _, _ ->
                                //跳转至下载链接
                                val uri = Uri.parse(versionBean.data.url)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                startActivity(intent)

                            }
                            .create()
                            .show()
                    }
                }

            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(myCallingMessageBean: MyCallingMessageBean?) {
        // A null event and any state other than STATUS_Text are ignored.
        if (myCallingMessageBean != null) {
            when (myCallingMessageBean.state) {
                MyCallingMessageBean.STATUS_Text -> {
                    // The switch to the message tab waits 500 ms and then goes through onClick, so
                    // the tab bar and fragment visibility change together. It is made once the
                    // screen is resumed: a stopped screen switches when it comes back.
                    Handler(Looper.getMainLooper()).postDelayed({
                        // If the screen is already resumed when the observer is added, the
                        // lifecycle replays events up to ON_RESUME at once, so the switch happens
                        // right away.
                        lifecycle.addObserver(object : LifecycleEventObserver {
                            override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
                                if (event != Lifecycle.Event.ON_RESUME) return
                                // Removed before switching, so the observer fires once. If it
                                // stayed, every later resume would jump back to the message tab.
                                lifecycle.removeObserver(this)
                                onClick(binding.llMessage)
                            }
                        })
                    }, 500)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(offline: LCIMOfflineEvent) {
        // Reopens the chat client for the current user after it goes offline. On success, a
        // LoginBean is posted for other subscribers. On failure, the exception text is shown in a
        // toast.
        LCChatKit.getInstance().open(MyApplication.userId.toString(), object : LCIMClientCallback() {
            override fun done(client: LCIMClient?, e: LCIMException?) {
                if (e == null) {
                    EventBus.getDefault().post(LoginBean())
                } else {
                    Toast.makeText(this@MainActivity, e.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Shows the unread badge only for a positive count, and caps the text at "99+": 0 or less
     * hides it, 5 shows "5", 150 shows "99+". The text is set even while the badge is hidden.
     */
    fun setReadCount(unreadCount: Int) {
        if (unreadCount <= 0) {
            binding.msgTotalUnread.visibility = View.GONE
        } else {
            binding.msgTotalUnread.visibility = View.VISIBLE
        }
        var countStr = "" + unreadCount
        countStr = if (unreadCount > 99) "99+" else countStr
        binding.msgTotalUnread.text = countStr
    }

    override fun onClick(v: View) {
        // Each branch recolours the tab bar and then shows its own fragment as RESUMED, while
        // hiding the other three and capping them at STARTED. Clicks on views with other ids do
        // nothing.
        when (v.id) {
            R.id.ll_home -> {
                setHome()
                supportFragmentManager.beginTransaction().hide(exploreFragmet)
                    .hide(messageFragmet)
                    .hide(personalFragmet)
                    .show(homeFragmet)
                    .setMaxLifecycle(exploreFragmet, Lifecycle.State.STARTED)
                    .setMaxLifecycle(messageFragmet, Lifecycle.State.STARTED)
                    .setMaxLifecycle(personalFragmet, Lifecycle.State.STARTED)
                    .setMaxLifecycle(homeFragmet, Lifecycle.State.RESUMED)
                    .commit()
            }

            R.id.ll_explore -> {
                setExplore()
                supportFragmentManager.beginTransaction().hide(homeFragmet)
                    .hide(messageFragmet)
                    .hide(personalFragmet)
                    .show(exploreFragmet)
                    .setMaxLifecycle(exploreFragmet, Lifecycle.State.RESUMED)
                    .setMaxLifecycle(messageFragmet, Lifecycle.State.STARTED)
                    .setMaxLifecycle(personalFragmet, Lifecycle.State.STARTED)
                    .setMaxLifecycle(homeFragmet, Lifecycle.State.STARTED)
                    .commit()
            }
            R.id.ll_message -> {
                setMessage()
                supportFragmentManager.beginTransaction().hide(exploreFragmet)
                    .hide(homeFragmet)
                    .hide(personalFragmet)
                    .show(messageFragmet)
                    .setMaxLifecycle(exploreFragmet, Lifecycle.State.STARTED)
                    .setMaxLifecycle(messageFragmet, Lifecycle.State.RESUMED)
                    .setMaxLifecycle(personalFragmet, Lifecycle.State.STARTED)
                    .setMaxLifecycle(homeFragmet, Lifecycle.State.STARTED)
                    .commit()
            }
            R.id.ll_personal -> {
                setPersonal()
                supportFragmentManager.beginTransaction().hide(exploreFragmet)
                    .hide(messageFragmet)
                    .hide(homeFragmet)
                    .show(personalFragmet)
                    .setMaxLifecycle(exploreFragmet, Lifecycle.State.STARTED)
                    .setMaxLifecycle(messageFragmet, Lifecycle.State.STARTED)
                    .setMaxLifecycle(personalFragmet, Lifecycle.State.RESUMED)
                    .setMaxLifecycle(homeFragmet, Lifecycle.State.STARTED)
                    .commit()
            }
            else -> {

            }
        }
    }

    /**
     * Each of the four set* methods gives one tab the selected icon and colour and resets the
     * other three to normal, so exactly one tab looks selected.
     */
    private fun setHome() {
        binding.ivHome.setImageResource(R.drawable.tabbar1_s)
        binding.tvHome.setTextColor(getColors(R.color.tabbar_Selector))
        binding.ivExplore.setImageResource(R.drawable.tabbar2)
        binding.tvExplore.setTextColor(getColors(R.color.tabbar_normal))
        binding.ivMessage.setImageResource(R.drawable.tabbar3)
        binding.tvMessage.setTextColor(getColors(R.color.tabbar_normal))
        binding.ivPersonal.setImageResource(R.drawable.tabbar4)
        binding.tvPersonal.setTextColor(getColors(R.color.tabbar_normal))
    }

    private fun setExplore() {
        binding.ivHome.setImageResource(R.drawable.tabbar1)
        binding.tvHome.setTextColor(getColors(R.color.tabbar_normal))
        binding.ivExplore.setImageResource(R.drawable.tabbar2_s)
        binding.tvExplore.setTextColor(getColors(R.color.tabbar_Selector))
        binding.ivMessage.setImageResource(R.drawable.tabbar3)
        binding.tvMessage.setTextColor(getColors(R.color.tabbar_normal))
        binding.ivPersonal.setImageResource(R.drawable.tabbar4)
        binding.tvPersonal.setTextColor(getColors(R.color.tabbar_normal))
    }

    private fun setMessage() {
        binding.ivHome.setImageResource(R.drawable.tabbar1)
        binding.tvHome.setTextColor(getColors(R.color.tabbar_normal))
        binding.ivExplore.setImageResource(R.drawable.tabbar2)
        binding.tvExplore.setTextColor(getColors(R.color.tabbar_normal))
        binding.ivMessage.setImageResource(R.drawable.tabbar3_s)
        binding.tvMessage.setTextColor(getColors(R.color.tabbar_Selector))
        binding.ivPersonal.setImageResource(R.drawable.tabbar4)
        binding.tvPersonal.setTextColor(getColors(R.color.tabbar_normal))
    }

    private fun setPersonal() {
        binding.ivHome.setImageResource(R.drawable.tabbar1)
        binding.tvHome.setTextColor(getColors(R.color.tabbar_normal))
        binding.ivExplore.setImageResource(R.drawable.tabbar2)
        binding.tvExplore.setTextColor(getColors(R.color.tabbar_normal))
        binding.ivMessage.setImageResource(R.drawable.tabbar3)
        binding.tvMessage.setTextColor(getColors(R.color.tabbar_normal))
        binding.ivPersonal.setImageResource(R.drawable.tabbar4_s)
        binding.tvPersonal.setTextColor(getColors(R.color.tabbar_Selector))

    }

    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast rather than exiting.
     */
    var firstTime: Long = 0

    //再按一次退出
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val nowTime = System.currentTimeMillis()
            // Presses more than 2000 ms apart only show the toast: a press at 10000 sets
            // firstTime; a second press at 11500 (1500 ms later) finishes the screen; one at 12500
            // instead shows the toast again.
            if (nowTime - firstTime > 2000) {
                ToastUtils.showShort("再按一次退出程序")
                firstTime = nowTime
            } else {
                finish()
            }
            // The back key is consumed in both cases, so the default back handling never runs for
            // it.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Nothing happens unless Utils.isRunningForeground reports the app as in the foreground.
        if (Utils.isRunningForeground(context)) {
            // The flag is not cleared here, so CallActivity opens again on each such resume until
            // something resets it. The call's channel, token, callId and userId come from
            // preferences and are passed along with type 1.
            if (PrfUtils.getCallState()) {
                var intent = Intent(context, CallActivity::class.java)
                val channel = PrfUtils.getPrfparams("channel")
                val token = PrfUtils.getPrfparams("token")
                val callId = PrfUtils.getPrfparams("callId")
                val userId = PrfUtils.getPrfparams("userId")
                intent.putExtra("type", 1)
                intent.putExtra("channel", channel)
                intent.putExtra("token", token)
                intent.putExtra("callId", callId)
                intent.putExtra("userId", userId)
                // NEW_TASK is added because the launch goes through the context property instead
                // of this activity directly.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(intent)
                Log.e("TAG_腾讯====", "channel=${channel}\ntoken=${token}\ncallId=${callId}\nuserId=${userId}")
            }
            //stoping service if it was previously running
            stopService(Intent(applicationContext, MyService::class.java))
        }
    }

    /**
     * Calls an API 23 method. Its only caller here is inside the SDK check in initView.
     */
    fun isIgnoringBatteryOptimizations(): Boolean {
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(packageName)
    }


    @RequiresApi(Build.VERSION_CODES.M)
    fun requestIgnoreBatteryOptimizations() {
        // If starting the settings screen throws, the stack trace is printed and the screen
        // carries on without the prompt.
        try {
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            intent.data = Uri.parse("package:" + packageName)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        var instance: WeakReference<MainActivity>? = null

        /**
         * Does nothing when no instance was stored or when the referenced screen has already been
         * collected.
         */
        fun finishMainActivity() {
            instance?.get()?.finish()
        }
    }
}
