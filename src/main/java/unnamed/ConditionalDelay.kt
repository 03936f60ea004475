/*
 * Returns the fallback when disabled, otherwise the guarded session's number.
 */
package unnamed

public suspend fun ConditionalDelay(enabled: Boolean, context: CameraSession, fallback: Int): Int {
    if (!enabled) return fallback
    return context.guard().number
}
