package com.zalvavia.voice_chat_actor

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.RingtoneManager
import android.os.Looper
import android.widget.TextView
import com.zalvavia.voice_chat_actor.activity.CallActivity
import com.zalvavia.voice_chat_actor.activity.GreenActivity
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.utils.MyService
import com.zalvavia.voice_chat_actor.view.CallDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/**
 * A calls B by voice. One JVM plays both phones in turn: the test logs in and binds the push
 * account of the side whose phone it is, and sets the call flag that phone would have.
 */
class CallTest : AppTest() {
    /**
     * Filled by users(). a and b are the ids that registerUser returns: b is the call target, and
     * a must match the caller id in B's incoming intent.
     */
    private var phoneA = ""
    private var phoneB = ""
    private var a = 0
    private var b = 0

    private fun users() {
        phoneB = phone()
        b = registerUser(phoneB, "0")
        // The app is still logged in as B here, so this sets B's worth to "0". Registering A
        // afterwards leaves the app logged in as A, the side every test starts from.
        post(ApiClient.userSave, "worth" to "0")
        phoneA = phone()
        a = registerUser(phoneA, "1")
        // With both permissions granted, the call screens open without a prompt. The denial test
        // takes them back for B.
        shadowOf(app as Application).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
    }

    private fun become(phone: String) {
        loginAs(phone)
        // Binding after the login ties the push account to this user, so only pushes meant for
        // them arrive.
        MyApplication.bindUserId()
    }

    /** A opens CallDialog on B, chooses voice chat and confirms: A's call screen opens. */
    private fun aCalls(): CallActivity {
        val host = start(GreenActivity::class.java).get()
        // The 1 is the same type that B's incoming-call intent carries later.
        val dialog = CallDialog(host, b, 1)
        dialog.show()
        val root = dialog.window!!.decorView
        // The call button does nothing until the price notes are in.
        root.findViewById<TextView>(R.id.tv_call).performClick()
        // The tap came before the price notes, so the latest dialog is still CallDialog and no
        // confirmation opened.
        assertEquals(dialog, ShadowAlertDialog.getLatestDialog())
        waitFor("price notes") { texts(root).any { it.contains("最多可通话") } }
        root.findViewById<TextView>(R.id.tv_call).performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Robolectric does not launch the started activity, so the test builds A's call screen
        // from the intent the host sent.
        val screen = start(CallActivity::class.java, started(host, CallActivity::class.java)).get()
        assertEquals("正在呼叫...", screen.binding.tvStatus.text.toString())
        assertTrue(MyApplication.isCall())
        return screen
    }

    @Test
    fun calleeRingsHangsUpAndCallerCloses() {
        users()
        val caller = aCalls()
        // B's phone is not in a call, so the invitation should open a call screen rather than get
        // a busy answer.
        MyApplication.calling = false
        become(phoneB)
        val shadowApp = shadowOf(app as Application)
        // waitFor runs the main looper until the invitation, pushed to B, makes the app start an
        // activity.
        waitFor("B's incoming call") { shadowApp.peekNextStartedActivity() != null }
        val intent = shadowApp.nextStartedActivity
        assertEquals(CallActivity::class.java.name, intent.component?.className)
        assertEquals(1, intent.getIntExtra("type", 0))
        assertEquals(a.toString(), intent.getStringExtra("userId"))
        // A tap on B's call notification opens no second call screen.
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Sending the intent of the notification on the tpush channel, then idling 200 ms of
        // looper time and the requests, must start nothing.
        shadowOf(nm).allNotifications.first { it.channelId == "tpush" }.contentIntent.send()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        quiet()
        assertNull(shadowApp.peekNextStartedActivity())
        val callee = start(CallActivity::class.java, intent).get()
        assertEquals("邀请你语音通话", callee.binding.tvStatus.text.toString())
        waitFor("caller's name") { callee.binding.tvName.text.isNotEmpty() }
        callee.binding.tvHangup.performClick()
        assertFalse(MyApplication.isCall())
        waitFor("B's screen closes") { callee.isFinishing }

        // A's phone is in its call, so the cancel that B's hang-up sends should close A's screen.
        MyApplication.calling = true
        become(phoneA)
        waitFor("A's screen closes on the cancel") { caller.isFinishing }
        assertFalse(MyApplication.isCall())
    }

    @Test
    fun calleeWhoDeniesTheMicrophoneIsAskedOnTheOpenScreen() {
        users()
        aCalls()
        MyApplication.calling = false
        become(phoneB)
        val shadowApp = shadowOf(app as Application)
        // The permissions are denied before the push, so the incoming call first starts an
        // activity that asks for them. The test reads that activity's class from the intent.
        shadowApp.denyPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        waitFor("the permission request") { shadowApp.peekNextStartedActivity() != null }
        val intent = shadowApp.nextStartedActivity
        val ask = start(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).get()
        ask.onRequestPermissionsResult(shadowOf(ask).lastRequestedPermission.requestCode,
            arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertEquals("请同意权限", shadowOf(dialog).message.toString())
        // A non-null token shows the dialog is attached to the asking screen's window.
        assertNotNull(dialog.window!!.attributes.token)
    }

    @Test
    fun backgroundCalleeCalledTwiceRingsOnce() {
        users()
        aCalls()
        // A third user registers, which leaves the app logged in as them, and calls B too, so B
        // has two invitations waiting.
        registerUser(phone(), "1")
        aCalls()
        MyApplication.calling = false
        // B's app is in the background, its ring audible.
        val process = ActivityManager.RunningAppProcessInfo(app.packageName, 1, null)
        // IMPORTANCE_CACHED makes the app look backgrounded. Ring volume 5 and a 1000 ms ringtone
        // entry let MediaPlayer play under Robolectric.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setProcesses(listOf(process))
        (app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).setStreamVolume(AudioManager.STREAM_RING, 5, 0)
        val tone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, tone), ShadowMediaPlayer.MediaInfo(1000, 0))
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, player -> players.add(player) }
        become(phoneB)
        val shadowApp = shadowOf(app as Application)
        waitFor("both calls") { shadowApp.peekNextStartedService() != null }
        // Both started intents go to the same MyService instance, with start ids 1 and 2. Of the
        // players it creates, only one may be playing.
        val ring = Robolectric.buildService(MyService::class.java, shadowApp.nextStartedService).create().startCommand(0, 1)
        waitFor("the second call") { shadowApp.peekNextStartedService() != null }
        ring.withIntent(shadowApp.nextStartedService).startCommand(0, 2)
        assertEquals(1, players.count { it.state == ShadowMediaPlayer.State.STARTED })
    }

    @Test
    fun busyCalleeAnswersBusy() {
        users()
        val caller = aCalls()
        // B's phone is in another call.
        MyApplication.calling = true
        become(phoneB)
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        waitFor("B's call notification") {
            shadowOf(nm).allNotifications.any { it.extras.getString("android.text") == "邀请你语音通话" }
        }
        assertTrue(shadowOf(app as Application).peekNextStartedActivity() == null)

        become(phoneA)
        waitFor("busy on A's screen") { caller.binding.tvStatus.text.toString() == "对方忙线中" }
        assertFalse(MyApplication.isCall())
        waitFor("A's screen closes") {
            // Each check moves the looper clock on one second, so a delayed close can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); caller.isFinishing
        }
    }

    @Test
    fun answeredCallIsBilledAndCallerHangsUp() {
        users()
        val caller = aCalls()
        MyApplication.calling = false
        become(phoneB)
        val shadowApp = shadowOf(app as Application)
        waitFor("B's incoming call") { shadowApp.peekNextStartedActivity() != null }
        val callee = start(CallActivity::class.java, shadowApp.nextStartedActivity).get()
        callee.binding.tvAnswer.performClick()
        waitFor("B talking") { callee.binding.tvStatus.text.toString() == "通话中" }

        MyApplication.calling = true
        become(phoneA)
        waitFor("A talking") { caller.binding.tvStatus.text.toString() == "通话中" }
        waitFor("first minute billed") {
            // The app is logged in as A, so the list is A's. The request repeats until the newest
            // record's fee_time reaches 1.
            post(ApiClient.call_list).getJSONObject("data").getJSONArray("list").getJSONObject(0).getIntValue("fee_time") == 1
        }
        caller.binding.tvHangup.performClick()
        waitFor("A closed") { caller.isFinishing }

        become(phoneB)
        waitFor("B's screen closes on the cancel") { callee.isFinishing }
    }
}
