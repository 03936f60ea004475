/*
 * A one-step coroutine body with two behaviours chosen by kind. Kind 0 runs the controller's
 * current task, and any other kind collects the controller's current state with a
 * StateCollectorLambda.
 */
package unnamed

import kotlin.coroutines.Continuation

class ReaderStateLambda(
    @JvmField val controller: ReaderController,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte
) : wza(1, completion), Function1<Any?, Any?> {
    @JvmField var started: Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        val typed = completion as Continuation<Any?>
        // Every nonzero kind maps to 1, so copies only ever have kind 0 or 1.
        return when (kind.toInt()) {
            0 -> ReaderStateLambda(controller, typed, 0)
            else -> ReaderStateLambda(controller, typed, 1)
        } as Continuation<Unit>
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<*>) as ReaderStateLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(data: Any?): Any? {
        if (kind.toInt() == 0) {
            // A set started flag means this is a resume after suspension, so the received data is
            // the result.
            if (started) {
                mz8.p(data)
                return data
            }
            mz8.p(data)
            val task = controller.currentTask()
            started = true
            return task.run()
        }
        if (started) {
            mz8.p(data)
            return data
        }
        mz8.p(data)
        val value = controller.state.value as ReaderState
        started = true
        val collector = StateCollectorLambda(3, null)
        return (value as StateHolder).collect(collector, this)
    }
}
