/*
 * Runs one of three small coroutine bodies against a PriorityMutator, chosen by variant2: kind 0
 * acquires it at Default priority, kind 2 acquires it at UserInput priority, and kind 1 releases
 * it when its Boolean argument is false. invoke and create both build a fresh instance that
 * carries the same mutator and kind, and invokeSuspend then drives that instance. The started flag
 * records whether the acquire step has already run. A resume after suspension therefore only
 * checks for failure and finishes with Unit, instead of acquiring again.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

// Coroutine body shared by three variants; [variant2] selects which one runs.
class MutatorContinuation(
    val mutator: PriorityMutator,
    completion: ContinuationRef?,
    val variant2: Byte,
) : CoroutineLambda(2, completion), TwoArgFunction {
    /**
     * For kinds 0 and 2 this is false until the first invokeSuspend issues acquire. For kind 1 it
     * holds the Boolean argument instead, and release runs only when that argument is false.
     */
    var started = false

    override fun invoke(o: Any?, p2: Any?): Any? = when (variant2.toInt()) {
        0 -> (create(o as CoroutineScope, p2 as ContinuationRef) as MutatorContinuation).invokeSuspend(Unit)
        1 -> {
            val p1 = o as Boolean
            val p2c = p2 as ContinuationRef
            // Kind 1 builds its copy directly rather than through create, so the Boolean is set
            // before invokeSuspend reads it. Its result is discarded and Unit is returned.
            val c2 = MutatorContinuation(mutator, p2c, 1)
            c2.started = p1
            c2.invokeSuspend(Unit)
            Unit
        }
        else -> (create(o as CoroutineScope, p2 as ContinuationRef) as MutatorContinuation).invokeSuspend(Unit)
    }

    override fun create(o: Any?, p1: ContinuationRef): ContinuationRef = when (variant2.toInt()) {
        0 -> MutatorContinuation(mutator, p1, 0)
        1 -> {
            val c = MutatorContinuation(mutator, p1, 1)
            c.started = o as Boolean
            c
        }
        else -> MutatorContinuation(mutator, p1, 2)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val coroutineSuspended: Any = COROUTINE_SUSPENDED
        when (variant2.toInt()) {
            0 -> {
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    RuntimeHelpers.throwOnFailure(o)
                } else {
                    RuntimeHelpers.throwOnFailure(o)
                    started = true
                    // When acquire reports suspension, COROUTINE_SUSPENDED is passed up so the
                    // caller waits. The next invokeSuspend call sees started already set and only
                    // checks o for failure.
                    if (mutator.acquire(MutatePriority.Default, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return Unit
            }

            1 -> {
                RuntimeHelpers.throwOnFailure(o)
                if (!started) {
                    mutator.release()
                }
                return Unit
            }
            else -> {
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    RuntimeHelpers.throwOnFailure(o)
                } else {
                    RuntimeHelpers.throwOnFailure(o)
                    // This is the only difference from kind 0: the mutator is acquired at
                    // UserInput rather than Default priority.
                    val priority = MutatePriority.UserInput
                    started = true
                    if (mutator.acquire(priority, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return Unit
            }
        }
    }
}
