/*
 * Shows the activity_user_cancel layout and has no behaviour of its own.
 */
package com.zalvavia.voice_chat_actor.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalvavia.voice_chat_actor.R

class UserCancelActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_cancel)
    }
}
