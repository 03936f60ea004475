package com.sydelio.core.model.till

/**
 * Whether a till count was taken when *opening* a session or when *closing* it.
 */
enum class TillCountKind {
    OPEN,
    CLOSE,
}
