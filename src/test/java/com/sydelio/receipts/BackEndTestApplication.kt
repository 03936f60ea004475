package com.sydelio.receipts

import com.sydelio.backend.SupabaseStandIn
import kotlinx.coroutines.runBlocking
import unnamed.AppConfig

/**
 * The program's application class with its settings read as usual, the Supabase address pointed
 * at the back-end stand-in, which it starts on a free port of this machine.
 */
class BackEndTestApplication : SydeLioApplication() {
    override fun readConfig(): AppConfig {
        val read = super.readConfig()
        backEnd = SupabaseStandIn().start()
        return AppConfig(read.debug, backEnd.url, read.supabaseKey, read.webBaseUrl, read.dataPath, read.cachePath, read.statePath, read.configPath)
    }

    /**
     * The test's end (Robolectric ends its application): the app's back-end client is closed, so that its Realtime
     * stops reconnecting to this test's stand-in (stopped by then) every few seconds through all the later tests.
     */
    override fun onTerminate() {
        runBlocking { appGraph.userClient.close() }
        super.onTerminate()
    }

    companion object {
        lateinit var backEnd: SupabaseStandIn
    }
}
