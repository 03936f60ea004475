package com.sydelio.core.common

/**
 * Identifies the backend environment this build talks to.
 */
enum class AppTarget {
    /** Local development backend. */
    LOCAL,

    /** Staging backend. */
    STAGING,

    /** Production backend. */
    PRODUCTION,
}
