package com.zalvavia.voice_chat_actor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.zalvavia.voice_chat_actor.activity.SplashActivity
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not part of the test run): launches the launcher under Robolectric against the
 * stand-in server and saves a screenshot of the first screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp : AppTest() {

    @Test
    fun launch() {
        MyApplication.flag = -1
        val splash = start(SplashActivity::class.java).get()
        waitFor("the first screen") { splash.supportFragmentManager.findFragmentByTag("privacy")?.view != null }
        val dialog = splash.supportFragmentManager.findFragmentByTag("privacy")!!.requireView().rootView
        val file = File("target/screenshots/launch.png")
        screenshot(dialog, file)
        println("Stand-in server: " + AppRunner.server.baseUrl() + "\nFirst screen: " + file.absolutePath)
    }

    private fun screenshot(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
