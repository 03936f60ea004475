/*
 * Implements a suspend lambda as a hand-built state machine whose variant byte picks one of two
 * behaviours. Variant 0 ignores its first argument, starts a 3000 ms delay once and completes with
 * Unit; every other variant stores a Boolean argument in flag and completes with it without
 * suspending. create copies the receiver's variant into a fresh instance, and invoke builds one
 * the same way, then runs invokeSuspend with Unit at once. flag is the shared state: for variant 0
 * it marks that the delay has begun, for the rest it holds the stored Boolean.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedBooleanSuspend(
    arity: Int,
    completion: Continuation<Any?>?,
    val variant: Byte
) : SuspendLambdaBase(
    arity, completion
), Function2<Any?, Any?, Any?> {
    var flag = false

    /**
     * A variant byte outside 0 to 3 yields a copy with variant 4, which acts like 1 to 3 because
     * invokeSuspend treats only 0 differently; for any non-zero variant, value must be a Boolean
     * or the cast throws.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when(variant) {
            0x00.toByte() -> {
                DelayedBooleanSuspend(
                    2,
                    completion as Continuation<Any?>,
                    0x00
                )
            }
            0x01.toByte() -> {
                DelayedBooleanSuspend(
                    2, completion as Continuation<Any?>, 0x01
                ).apply {
                    flag = value as Boolean
                }
            }

            0x02.toByte() -> {
                DelayedBooleanSuspend(
                    2, completion as Continuation<Any?>, 0x02
                ).apply {
                    flag = value as Boolean
                }
            }

            0x03.toByte() -> {
                DelayedBooleanSuspend(
                    2, completion as Continuation<Any?>, 0x03
                ).apply {
                    flag = value as Boolean
                }
            }

            else -> {
                DelayedBooleanSuspend(
                    2, completion as Continuation<Any?>, 0x04
                ).apply { flag = value as Boolean }
            }
        }
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        return when(variant) {
            // p1 only has to pass the CoroutineScope cast, since create drops it for variant 0.
            0x00.toByte() -> {
                (create(
                    p1 as CoroutineScope, p2 as Continuation<*>
                ) as DelayedBooleanSuspend).invokeSuspend(
                    Unit
                )
            }

            0x01.toByte() -> {
                DelayedBooleanSuspend(
                    2, p2 as Continuation<Any?>, 0x01
                ).apply {
                    flag = p1 as Boolean
                }.invokeSuspend(Unit)
            }
            0x02.toByte() -> {
                DelayedBooleanSuspend(
                    2, p2 as Continuation<Any?>, 0x02
                ).apply {
                    flag = p1 as Boolean
                }.invokeSuspend(Unit)
            }

            0x03.toByte() -> {
                DelayedBooleanSuspend(
                    2, p2 as Continuation<Any?>, 0x03
                ).apply {
                    flag = p1 as Boolean
                }.invokeSuspend(Unit)
            }

            else -> {
                DelayedBooleanSuspend(
                    2, p2 as Continuation<Any?>, 0x04
                ).apply {
                    flag = p1 as Boolean
                }.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?) : Any? {
        return when(variant) {
            0x00.toByte() -> {
                // flag marks that the delay has already been started
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)

                    // Set before the delay starts because the delay resumes this same object,
                    // re-entering invokeSuspend, which must then take the first branch instead of
                    // starting a second delay.
                    flag = true

                    val delayed = suspend { delay(3000L) }.startCoroutineUninterceptedOrReturn(this)
                    // When the delay completes without suspending, control falls through to Unit
                    // here with no resume.
                    if (delayed === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                Unit
            }
            else -> {
                // Yields the Boolean stored by create or invoke, or false on an instance built
                // directly.
                ResultChecks.throwOnFailure(result)
                flag
            }
        }
    }
}
