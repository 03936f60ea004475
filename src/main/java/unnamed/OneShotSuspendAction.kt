/*
 * A coroutine body that fails on its first run and finishes with Unit on a later resume, tracked
 * by resumed.
 */
package unnamed

import kotlin.coroutines.Continuation

class OneShotSuspendAction(i: Int, completion: Continuation<Any?>?) :
    wza(i, completion), Function1<Any?, Any?> {
    @JvmField var resumed: Boolean = false

    constructor() : this(1, null)

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return OneShotSuspendAction(1, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?): Any? {
        // The fresh copy starts with resumed false, so every call to invoke reaches the throwing
        // branch.
        val action = create(p1 as Continuation<*>) as OneShotSuspendAction
        action.invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(data: Any?): Any? {
        val started = resumed
        if (!started) {
            mz8.p(data)
            resumed = true
            // The first run always fails.
            throw NullPointerException()
        }
        // A resume after the first run passes data to mz8.p and completes with Unit.
        if (started) {
            mz8.p(data)
            return Unit
        }
        kt.o("call to 'resume' before 'invoke' with coroutine")
        return null
    }
}
