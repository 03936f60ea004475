/*
 * A suspend lambda that ignores its scope and calls o() on the held compat object, whatever
 * variant byte it holds.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CameraPipeSuspendAction(
    private val compat: androidx.camera.camera2.pipe.compat.b,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0.toByte() -> compat.o()
            else -> compat.o()
        }
    }
}
