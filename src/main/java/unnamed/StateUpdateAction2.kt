/*
 * Applies one of several updates to two MutableState2 holders, chosen by kind, and returns Unit.
 * The fallback kind instead returns a quadrant code that compares a position with a packed box
 * offset.
 */
package unnamed

import kotlinx.coroutines.Job

class StateUpdateAction2(
    val flag: MutableState2,
    val target: MutableState2,
    val kind: Byte
) : () -> Any {

    override fun invoke(): Any {
        val a: Any? = EmptyState.DEFAULT
        var i = 1
        val loading: MutableState2 = flag
        val remoteChanged: MutableState2 = target

        when (this.kind.toInt()) {
            // Kinds 0, 5 and 6 all clear flag and set target to true; kind 1 clears flag and
            // resets target to EmptyState.DEFAULT.
            0 -> {
                loading.setValue(false)
                remoteChanged.setValue(true)
            }
            1 -> {
                loading.setValue(false)
                remoteChanged.setValue(a)
            }
            2,3 -> {
                (loading.getValue() as Job?)?.cancel()
                loading.setValue(null)
                remoteChanged.setValue(a)
            }
            4 -> {
                if (!(loading.getValue() as Boolean) && (remoteChanged.getValue() as String).length > 0) {
                    remoteChanged.setValue(TextTransforms.normalize(remoteChanged.getValue() as String))
                }
            }
            5,6 -> {
                loading.setValue(false)
                remoteChanged.setValue(true)
            }
            else -> {
                if (loading.getValue() != null && remoteChanged.getValue() != null) {
                    val xy5: Long = (loading.getValue() as PositionSource).toWindowOffset(0L)
                    val bounds: Long = (remoteChanged.getValue() as BoxedOffset).packedValue
                    val f: Float = Float.intBitsToFloat((bounds shr 32).toInt())
                    val f2: Float = Float.intBitsToFloat((xy5 shr 32).toInt())
                    val f3: Float = Float.intBitsToFloat((bounds and 0xffffffffL).toInt())
                    val f4: Float = Float.intBitsToFloat((xy5 and 0xffffffffL).toInt())
                    // High halves are compared with <= and low halves with <. With the box as
                    // (high, low) and the position at (20, 30): box (10, 5) gives 1, (30, 5) gives
                    // 2 and (10, 40) gives 3. If either value is null the result is 0.
                    i = if (f <= f2) {
                        if (f3 < f4) 1 else 3
                    } else if (f3 < f4) 2 else 4
                }else {
                    i = 0
                }
                return i
            }
        }
        return Unit
    }
}
