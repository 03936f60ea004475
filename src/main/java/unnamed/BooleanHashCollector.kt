/*
 * Runs a suspending lookup, then builds a CaptureEvent from the result's hash (0 if null) and the
 * transform's integer result.
 */
package unnamed

internal class BooleanHashCollector(
    val source: CameraSession,
    val transform: suspend (Boolean) -> Any?
) {
    suspend fun invoke(flag: Boolean): CaptureEvent {
        val obj = PopupLayout.runSuspending(ReaderStateLambda(source, null, 1))

        val hash = obj?.hashCode() ?: 0

        val result = transform(flag) as Number
        return CaptureEvent(hash, result.toInt(), obj)
    }
}
