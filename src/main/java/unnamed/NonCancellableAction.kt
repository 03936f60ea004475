/*
 * Runs, as a two-argument suspend lambda, a body that gathers the view model's scanner port and
 * session id, the config's customer id and the item id, and hands them to a
 * PriceListUpdateContinuation run under withContext(NonCancellable), so cancelling the caller does
 * not stop that work. invoke builds a fresh copy through create and starts it with a successful
 * Unit result. invokeSuspend is then entered once to start the call and again if withContext
 * suspends and later resumes it. The started flag is the only state carried between those entries.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import com.sydelio.core.model.CustomerId

internal class NonCancellableAction(
    val viewModel: TicketViewModel,
    val config: CustomerId,
    val itemId: UuidValue,
    completion: Continuation<*>?,
    val kind: Byte
) : SuspendLambdaBase(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Kind 0 keeps 0 and every other kind becomes 1; the captured view model, config and item id
     * are reused as they are.
     */
    override fun create(value: Any?, z: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0.toByte() -> NonCancellableAction(viewModel, config, itemId, z, 0.toByte())
            else -> NonCancellableAction(viewModel, config, itemId, z, 1.toByte())
        }
    }

    override fun invoke(value: Any?, value2: Any?): Any? {
        return when (kind) {
            0.toByte() -> (create(value, value2 as Continuation<*>) as NonCancellableAction).invokeSuspend(Result.success(Unit))
            else -> (create(value, value2 as Continuation<*>) as NonCancellableAction).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Set just before withContext is called, so a later resumption takes the first branch instead
     * of starting the work a second time.
     */
    var started = false
    override fun invokeSuspend(param1Object: Result<Any?>): Any? {
        val config = this.config
        val context = this.viewModel
        val unit: Unit = Unit
        val coroutineSingletons: CoroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        if (started) {
            if (started) {
                // On resumption a failed withContext result is rethrown here; a success falls
                // through to return Unit.
                param1Object.getOrThrow()
            } else {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            param1Object.getOrThrow()
            val scannerPort: TicketRepository = context.scannerPort
            val customerId: UuidValue = config.customerId
            val userId: UuidValue = context.sessionId
            started = true
            // withContext is called directly with this object as its continuation
            val withContextCall: suspend (CoroutineContext, suspend CoroutineScope.() -> Unit) -> Unit = ::withContext
            @Suppress("UNCHECKED_CAST")
            val result2 = (withContextCall as (CoroutineContext, Any?, Continuation<Any?>) -> Any?)(
                NonCancellable,
                PriceListUpdateContinuation(scannerPort, customerId, itemId, userId, null),
                this
            )
            // A suspended withContext hands COROUTINE_SUSPENDED back so the caller waits; an
            // immediate result is dropped and Unit returned.
            if ((if (result2 != coroutineSingletons) unit else result2) == coroutineSingletons) return coroutineSingletons
        }
        return unit
    }
}
