package com.zalvavia.voice_chat_actor

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import stubserver.StubServer

/**
 * Runs the app's tests under Robolectric against one stand-in server started in this JVM on a free port;
 * the settings point the hosts the code names at it before any app class reads them.
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("stubserver")
            .doNotAcquireClass(AppRunner::class.java.name)
            .doNotAcquireClass(Companion::class.java.name)
            .build()

    companion object {
        val server: StubServer by lazy {
            StubServer.start(0).also {
                val base = "http://127.0.0.1:${it.port()}/"
                System.setProperty("app.server", base)
                System.setProperty("app.signServer", base)
                System.setProperty("wechat.apiServer", base)
            }
        }

        init {
            server
        }
    }
}
