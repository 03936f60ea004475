package unnamed

import com.sydelio.core.common.value.Weight

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

// Variant 0 stores the gross weight, any other variant the tare weight.
class WeightRangeCheck(
    @JvmField val context: PackageViewModel,
    @JvmField val weight: Weight,
    completion: Continuation<Any?>?,
    @JvmField val variant: Byte,
) : wza(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var started = false

    /**
     * The value argument is ignored. Variant 0 stays 0 and every other variant becomes 1, so a
     * copy only ever stores gross (0) or tare (1).
     */
    override fun create(
        value: Any?,
        completion: Continuation<Any?>?,
    ): Continuation<Any?> =
        when (variant.toInt()) {
            0 -> WeightRangeCheck(context, weight, completion, 0)
            else -> WeightRangeCheck(context, weight, completion, 1)
        }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as WeightRangeCheck).invokeSuspend(Unit)

    /**
     * The first call checks the weight and starts the store. A later call is a resume: it only
     * rethrows a failed result and returns Unit.
     */
    override fun invokeSuspend(value: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var returnValue: Any? = Unit

        if (started) {
            if (started) {
                mz8.p(value)
                return returnValue
            } else {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            mz8.p(value)
            val repository = context.repository
            val commodityId = context.commodityId
            val pictureId = context.pictureId
            // Set before anything can suspend, so the resume after a suspended store takes the
            // first branch instead of storing again.
            started = true

            // An out-of-range weight never reaches the repository. It fails with a message that
            // names gross or tare, then returns null.
            if (!WeightLimits.isValidOrNull(weight)) {
                if (variant.toInt() == 0) {
                    CoroutineErrors.failWithValue(weight, "gross weight out of range for numeric(15,4): ")
                } else {
                    CoroutineErrors.failWithValue(weight, "tare weight out of range for numeric(15,4): ")
                }
                return null
            }

            // withContext is called through its function object so that this coroutine
            // can be passed as the continuation.
            val withContextCall: suspend (CoroutineContext, suspend CoroutineScope.() -> Any?) -> Any? = ::withContext
            // NonCancellable lets the store run to completion even if the calling scope is
            // cancelled meanwhile.
            @Suppress("UNCHECKED_CAST")
            val result = (withContextCall as (CoroutineContext, Any?, Any?) -> Any?)(
                NonCancellable,
                if (variant.toInt() == 0) {
                    SetPackageGrossContinuation(repository, pictureId, weight, commodityId, null)
                } else {
                    TareStepCoroutine(repository, pictureId, weight, commodityId, null)
                },
                this
            )

            // Only COROUTINE_SUSPENDED is passed up. Any direct result of the store is dropped and
            // Unit is returned.
            if (result === suspended) {
                returnValue = suspended
            }
            return returnValue
        }
    }
}
