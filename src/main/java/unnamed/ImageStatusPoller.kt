/*
 * A suspend callback that runs one of two jobs, chosen by kind, which is fixed by the constructor
 * that built it. Kind 0 animates two Animatables to a target offset unpacked from packedOffset.
 * Kind 1 polls a camera session for snapshots, writes each successful result into the player state
 * and logs failures at Info level. The untyped fields first and second are cast back on invoke
 * according to kind, so arguments must match the constructor that set that kind.
 */
package unnamed

import co.touchlab.kermit.Severity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector

public class ImageStatusPoller : suspend (CoroutineScope) -> Unit {
    /**
     * Is 0 for the animation constructor and 1 for the camera one; invoke sends any value other
     * than 0 to the camera branch.
     */
    public val kind: Byte
    public val first: Any?
    public val packedOffset: Long
    public val second: Any?

    public constructor(start: Animatable<Any, AnimationVector>, end: Long, startValue: Animatable<Any, AnimationVector>) {
        this.kind = 0.toByte()
        first = start
        packedOffset = end
        second = startValue
    }

    public constructor(camera: CameraSession2, player: PlayerState) {
        this.kind = 1
        first = camera
        packedOffset = 0L
        second = player
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val animationX = first as Animatable<Any, AnimationVector>
                val animationY = second as Animatable<Any, AnimationVector>
                // The offset holds x in the high and y in the low 32 bits.
                val offsetX = Float.fromBits((packedOffset shr 32).toInt())
                val offsetY = Float.fromBits((packedOffset and 0xFFFFFFFFL).toInt())
                // animateTo suspends until its animation ends, so the y animation starts only
                // after the x one has finished.
                animationX.animateTo(offsetX)
                animationY.animateTo(offsetY)
            }
            else -> {
                val session = first as CameraSession2
                val playerState = second as PlayerState
                var connection = session as? CameraConnection
                if (connection == null) {
                    return
                }
                // Fetches a snapshot at most every 250 ms while the session is a connection.
                var loopStart = System.currentTimeMillis()
                var result = connection.fetchSnapshot()
                while (true) {
                    when (val snapshot = result) {
                        is SuccessBytes -> playerState.value.value = snapshot.data
                        is ErrorResult3 -> {
                            val logger = AppLogger
                            val severity = Severity.Info
                            val minSeverity = logger.config.minSeverity()
                            // Logs only when the configured minimum severity is Info or lower, and
                            // the message string is built only in that case.
                            val shouldLog = minSeverity <= severity
                            if (shouldLog) {
                                logger.log(severity, AnimationFactory.logTag, "Failed to download image: ${snapshot.message}", null)
                            }
                        }
                    }
                    val elapsed = System.currentTimeMillis() - loopStart
                    // Because loopStart is taken before the fetch, fetch time counts toward the
                    // 250 ms. A 100 ms fetch leads to a 150 ms delay, and a 300 ms fetch leads to
                    // no delay and an immediate next fetch.
                    val remaining = 250L - elapsed
                    if (remaining > 0L) {
                        delay(remaining)
                    }
                    connection = session as? CameraConnection
                    if (connection == null) {
                        return
                    }
                    loopStart = System.currentTimeMillis()
                    result = connection.fetchSnapshot()
                }
            }
        }
    }
}
