package unnamed

/**
 * Where a serial scale read currently stands: still [Connecting] to the scale, or
 * [Reading] weights from it.
 */
internal enum class ScaleReadPhase { Connecting, Reading }
