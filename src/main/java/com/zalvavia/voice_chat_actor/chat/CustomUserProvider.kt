/*
 * Supplies user profiles to LeanCloud ChatKit from an in-memory list held by a lazily created
 * singleton. fetchProfiles answers synchronously from that list, and getAllUsers hands back the
 * same list object.
 */
package com.zalvavia.voice_chat_actor.chat

import cn.leancloud.chatkit.LCChatKitUser
import cn.leancloud.chatkit.LCChatProfileProvider
import cn.leancloud.chatkit.LCChatProfilesCallBack
import java.util.ArrayList

class CustomUserProvider : LCChatProfileProvider {
    private val partUsers: MutableList<LCChatKitUser> = ArrayList()

    /**
     * For each requested id, the first matching user is added, in request order. Ids with no match
     * are left out, a repeated id adds its user again, and the callback always receives a null
     * error.
     */
    override fun fetchProfiles(list: List<String>, callBack: LCChatProfilesCallBack) {
        val userList: MutableList<LCChatKitUser> = ArrayList<LCChatKitUser>()
        for (userId in list) {
            for (user in partUsers) {
                if (user.userId == userId) {
                    userList.add(user)
                    break
                }
            }
        }
        callBack.done(userList, null)
    }

    override fun getAllUsers(): List<LCChatKitUser> {
        return partUsers
    }

    companion object {
        private var customUserProvider: CustomUserProvider? = null
        @Synchronized
        fun getInstance(): CustomUserProvider {
            if (customUserProvider == null) {
                customUserProvider = CustomUserProvider()
            }
            return customUserProvider!!
        }
    }
}
