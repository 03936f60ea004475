/*
 * Suspend lambda that performs one animation step on a FadeController, chosen by mode. Mode 0
 * snaps alpha to 1. Mode 1 snaps the offset to zero, then resets the X position and clears fading.
 * Mode 2 stops the offset animation, and any other mode stops the alpha animation. Each call to
 * invoke builds a fresh runner through create, and invokeSuspend suspends at most once.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.CoroutineScope

class SpringAnimationRunner(
    val owner: FadeController,
    continuation: Continuation<Any?>?,
    val mode: Byte,
) : SuspendLambdaBase(2, continuation), CoroutineLambda2 {

    var resumed: Boolean = false

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        when (mode) {
            // Modes 0 to 3 are copied as they are; any other value becomes 4, which acts like mode
            // 3.
            0.toByte() -> SpringAnimationRunner(owner, completion, 0)
            1.toByte() -> SpringAnimationRunner(owner, completion, 1)
            2.toByte() -> SpringAnimationRunner(owner, completion, 2)
            3.toByte() -> SpringAnimationRunner(owner, completion, 3)
            else -> SpringAnimationRunner(owner, completion, 4)
        }

    override fun invoke(scopeArg: Any?, continuationArg: Any?): Any? {
        val unit = Unit
        val coroutineScope = scopeArg as CoroutineScope
        val completion = continuationArg as Continuation<Any?>
        return (create(coroutineScope, completion) as SpringAnimationRunner).invokeSuspend(unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val outcome: Any? = Unit
        val singletons = COROUTINE_SUSPENDED
        return when {
            resumed -> {
                ResultUtils.throwOnFailure(result)
                // Only mode 1 has work after its suspension point, so the reset is repeated here
                // for the case where snapTo suspended.
                if (mode == 1.toByte()) {
                    owner.setXImpl(0L)
                    owner.fading.value = false
                }
                outcome
            }
            else -> {
                ResultUtils.throwOnFailure(result)
                // The flag is set before the animatable call, so a later resumption lands in the
                // branch above.
                resumed = true
                when (mode) {
                    0.toByte() -> {
                        if (owner.alphaAnimatable.snapTo(1.0f, this) == singletons) return singletons
                        outcome
                    }
                    1.toByte() -> {
                        if (owner.offsetAnimatable.snapTo(IntOffsetValue(0L), this) == singletons) return singletons
                        owner.setXImpl(0L)
                        owner.fading.value = false
                        outcome
                    }
                    2.toByte() -> {
                        if (owner.offsetAnimatable.stop(this) == singletons) return singletons
                        outcome
                    }
                    else -> {
                        if (owner.alphaAnimatable.stop(this) == singletons) return singletons
                        outcome
                    }
                }
            }
        }
    }
}
