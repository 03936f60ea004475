package com.starmicronics.stario10.internal.log

/**
 * Level of an SDK log line. CallSiteLogger writes every level while logging is on.
 */
enum class LogLevel {
    Info
}
