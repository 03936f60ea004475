/*
 * Bridges SLF4J to Kermit. KermitLoggerFactory keeps one KermitLogger per name in a concurrent
 * map, so repeated lookups of a name share a logger. SLF4J's LegacyAbstractLogger brings every
 * logging call down to handleNormalizedLoggingCall. That method maps the level to a Kermit
 * severity, fills the pattern's placeholders and logs under the logger's tag. Level checks compare
 * against Kermit's configured minimum severity.
 */
package com.sydelio.core.logging.slf4j

import co.touchlab.kermit.Severity
import org.slf4j.ILoggerFactory
import org.slf4j.Logger
import org.slf4j.Marker
import org.slf4j.event.Level
import org.slf4j.helpers.LegacyAbstractLogger
import org.slf4j.helpers.MessageFormatter
import java.util.concurrent.ConcurrentHashMap

/** The SLF4J logger factory of [KermitServiceProvider]: one Kermit-backed logger per name. */
class KermitLoggerFactory : ILoggerFactory {
    private val loggers = ConcurrentHashMap<String, KermitLogger>()

    /**
     * ConcurrentMap.getOrPut stores with putIfAbsent, so a race may build a spare logger, but
     * every caller gets the stored one.
     */
    override fun getLogger(name: String): Logger = loggers.getOrPut(name) { KermitLogger(name) }
}

/** Hands SLF4J calls (libraries' logging) to Kermit, tagged with the logger's name. */
class KermitLogger(name: String) : LegacyAbstractLogger() {
    private val kermit = co.touchlab.kermit.Logger.withTag(name)

    /**
     * Sets the base class's name field, so getName() returns the tag passed in.
     */
    init {
        this.name = name
    }

    /**
     * Severity is an enum compared by order, so a minimum of Info makes isDebugEnabled false and
     * isWarnEnabled true.
     */
    private fun enabled(severity: Severity): Boolean = kermit.config.minSeverity <= severity

    override fun isTraceEnabled(): Boolean = enabled(Severity.Verbose)
    override fun isDebugEnabled(): Boolean = enabled(Severity.Debug)
    override fun isInfoEnabled(): Boolean = enabled(Severity.Info)
    override fun isWarnEnabled(): Boolean = enabled(Severity.Warn)
    override fun isErrorEnabled(): Boolean = enabled(Severity.Error)

    override fun getFullyQualifiedCallerName(): String? = null

    override fun handleNormalizedLoggingCall(
        level: Level,
        marker: Marker?,
        messagePattern: String?,
        arguments: Array<out Any?>?,
        throwable: Throwable?,
    ) {
        val severity = when (level) {
            Level.TRACE -> Severity.Verbose
            Level.DEBUG -> Severity.Debug
            Level.INFO -> Severity.Info
            Level.WARN -> Severity.Warn
            Level.ERROR -> Severity.Error
        }
        // basicArrayFormat takes an Object array, so the spread copies the out-projected array
        // into one. A pattern "sent {} bytes" with argument 12 gives "sent 12 bytes". A null
        // pattern gives null, which is logged as an empty message.
        val message = MessageFormatter.basicArrayFormat(messagePattern, arguments?.let { arrayOf(*it) })
        kermit.log(severity, kermit.tag, throwable, message ?: "")
    }
}
