/*
 * Emits one request through UseCaseRunner as a suspending step that can be restarted. invoke makes
 * a fresh copy through create and starts it with Unit. That copy passes itself to handler.emit, so
 * a COROUTINE_SUSPENDED result goes up and the later resume re-enters invokeSuspend with started
 * already true. Variant 0 emits the request inside a WrappedSource, and the other variants emit
 * the InsertEvent itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.CoroutineScope

class SuspendRunner(
    @JvmField val handler: UseCaseRunner,
    @JvmField val request: InsertEvent,
    completion: Continuation<Any?>?,
    @JvmField val variant: Byte,
) : wza(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Takes the request first and fixes the variant at 0. create uses it for variant-0 copies.
     */
    constructor(
        request: InsertEvent,
        handler: UseCaseRunner,
        completion: Continuation<Any?>?,
    ) : this(handler, request, completion, 0)

    /**
     * Set before emit, so that re-entry after a suspended emit takes the resume path and does not
     * emit a second time.
     */
    @JvmField var started = false

    override fun create(
        value: Any?,
        completion: Continuation<Any?>?,
    ): Continuation<Any?> {
        // Variants other than 0 and 1 collapse to 2. For example, variant 5 or -1 gives a copy
        // with variant 2, which behaves like variant 1.
        return when (variant.toInt()) {
            0 -> SuspendRunner(request, handler, completion)
            1 -> SuspendRunner(handler, request, completion, 1)
            else -> SuspendRunner(handler, request, completion, 2)
        }
    }

    /**
     * p1 must be a CoroutineScope and p2 a Continuation, or the casts throw. create does not store
     * the scope.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as SuspendRunner).invokeSuspend(Unit)

    override fun invokeSuspend(value: Any?): Any? {
        val suspend = COROUTINE_SUSPENDED
        var returnValue: Any? = Unit

        if (variant == 0.toByte()) {
            if (started) {
                if (started) {
                    mz8.p(value)
                } else {
                    CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    returnValue = null
                }
            } else {
                mz8.p(value)
                val useCase = WrappedSource(request)
                // Marked started before emitting, so a resume from a suspended emit only rethrows
                // a failure and returns Unit.
                started = true
                // COROUTINE_SUSPENDED means the emit will resume this continuation later. Any
                // other emit result is replaced by Unit.
                if (handler.emit(useCase, this) === suspend) {
                    returnValue = suspend
                }
            }
            return returnValue
        } else if (variant == 1.toByte()) {
            if (started) {
                if (started) {
                    mz8.p(value)
                } else {
                    CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    returnValue = null
                }
            } else {
                mz8.p(value)
                started = true
                // The InsertEvent goes to emit as it is, without a WrappedSource around it.
                if (handler.emit(request, this) === suspend) {
                    returnValue = suspend
                }
            }
            return returnValue
        } else {
            if (started) {
                if (started) {
                    mz8.p(value)
                } else {
                    CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    returnValue = null
                }
            } else {
                mz8.p(value)
                started = true
                val inputs = request
                if (handler.emit(inputs, this) === suspend) {
                    returnValue = suspend
                }
            }
            return returnValue
        }
    }
}
