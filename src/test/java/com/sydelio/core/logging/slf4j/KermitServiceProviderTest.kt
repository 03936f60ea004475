/*
 * Checks that a logger obtained from SLF4J's LoggerFactory writes through Kermit. A recording
 * LogWriter replaces Kermit's writers, and the warning must arrive with Warn severity, the logger
 * name as tag and the {} placeholders filled in order.
 */
package com.sydelio.core.logging.slf4j

import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import co.touchlab.kermit.platformLogWriter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.slf4j.LoggerFactory

/** Libraries log through SLF4J; the app's provider hands those lines to Kermit. */
class KermitServiceProviderTest {

    @Test
    fun slf4jLinesReachKermitWithTheLoggerNameAsTag() {
        val lines = mutableListOf<String>()
        Logger.setLogWriters(object : LogWriter() {
            override fun log(severity: Severity, message: String, tag: String, throwable: Throwable?) {
                lines += "$severity $tag $message"
            }
        })
        try {
            LoggerFactory.getLogger("io.ktor.client").warn("retry {} of {}", 2, 3)
            assertEquals(listOf("Warn io.ktor.client retry 2 of 3"), lines)
        } finally {
            // Kermit's writers are global, so the platform writer is put back even when the
            // assertion fails, leaving later tests unaffected.
            Logger.setLogWriters(platformLogWriter())
        }
    }
}
