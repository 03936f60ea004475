/*
 * Runs a suspend block. Variant 0 runs it every time; any other variant runs it only if the
 * scope's context holds a TransactionElement, and otherwise throws IllegalStateException.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TransactionScopedBlock(
    val variant: Byte,
    val block: suspend () -> Any?,
) {
    suspend fun run(scope: CoroutineScope, batch: ItemBatch?): Any? {
        if (variant == 0.toByte()) {
            return block()
        } else {
            if (null != scope.coroutineContext[TransactionElement.Key]) {
                return block()
            } else {
                error("Expected a TransactionElement in the CoroutineContext but none was found.")
            }
        }
    }
}
