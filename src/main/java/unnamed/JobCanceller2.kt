/*
 * Cancels the held job on every call and returns Unit; the argument is only cast, to a Throwable
 * for kind 0 and to CursorState2 otherwise.
 */
package unnamed

import kotlinx.coroutines.Job

class JobCanceller2(val job: Job, val kind: Byte) : SingleArgLambda {
    override fun invoke(arg: Any?): Any {
        val result = Unit
        val target = job
        when (kind.toInt()) {
            0 -> {
                val cause = arg as Throwable?
                target.cancel()
                return result
            }
            else -> {
                arg as CursorState2
                target.cancel()
                return result
            }
        }
    }
}
