package unnamed

import kotlinx.coroutines.CoroutineScope

class ScrollAnimationCoroutine(
    private val target: ScrollController,
    private val startX: Float,
    private val startY: Float,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // x in the high 32 bits, y in the low 32 bits
        val packed = (startX.toRawBits().toLong() shl 32) or
            (startY.toRawBits().toLong() and 0xFFFFFFFFL)
        Dispatchers3.performFling(target.scrollable, packed)
    }
}
