package com.zalvavia.voice_chat_actor.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The two rules of the utils that screens show: the update check and the amount format. */
class UtilsRulesTest {

    /** MainActivity and ForUsActivity offer an update only when the server's version is later. */
    @Test
    fun versionCompare() {
        assertTrue(AppUpdateUtils.isUpdateForVersion("1.10.0", "1.9.3"))
        assertTrue(AppUpdateUtils.isUpdateForVersion("1.2.1", "1.2"))
        assertFalse(AppUpdateUtils.isUpdateForVersion("1.2", "1.2.0"))
        assertFalse(AppUpdateUtils.isUpdateForVersion("1.9.3", "1.10.0"))
        assertFalse(AppUpdateUtils.isUpdateForVersion("", "1.0.0"))
        assertTrue(AppUpdateUtils.isUpdateForVersion("1.0.0", ""))
    }

    /** Rankings, profiles and the mine tab show amounts through Utils.jisuan. */
    @Test
    fun amountFormat() {
        assertEquals("9999", Utils.jisuan(9999))
        assertEquals("12.5", Utils.jisuan(12.5))
        assertEquals("0.12", Utils.jisuan(0.129))
        assertEquals("1w", Utils.jisuan(10000))
        assertEquals("2.3w", Utils.jisuan(23000.0))
        assertEquals("1.99w", Utils.jisuan(19999))
    }
}
