package com.zalvavia.voice_chat_actor.activity

import android.content.Intent
import android.view.View
import com.zalvavia.voice_chat_actor.AppTest
import com.zalvavia.voice_chat_actor.MyApplication
import com.zalvavia.voice_chat_actor.databinding.FragmentPersonalBinding
import com.zalvavia.voice_chat_actor.fragment.PersonalFragment
import org.robolectric.Shadows.shadowOf

/** Opens the mine tab of a new MainActivity, waits for the user's summary, taps a row: the intent it starts. */
internal fun AppTest.tapMineRow(row: (FragmentPersonalBinding) -> View): Intent {
    val main = start(MainActivity::class.java).get()
    main.binding.llPersonal.performClick()
    val tab = main.supportFragmentManager.findFragmentByTag("personal") as PersonalFragment
    waitFor("the summary") { tab.binding.tvId.text.toString() == "ID:${MyApplication.userId}" }
    val shadow = shadowOf(main)
    while (shadow.nextStartedActivity != null) { }
    row(tab.binding).performClick()
    return shadow.nextStartedActivity
}

