package com.sydelio.ui.camera

/**
 * Capture strategy applied before launching the camera preview.
 */
enum class CaptureMode {
    /** Optimized for maximum image quality. */
    BEST_QUALITY,

    /** Optimized for speed and responsiveness. */
    LOWEST_LATENCY,
}
