/*
 * Runs one keyed load from the shared LoadCache as a resumable two-argument suspend lambda whose
 * behaviour is chosen by variant. invoke builds a fresh copy through create, which stores the
 * RequestScope in argument, then starts it with invokeSuspend(Unit). On first entry the key is
 * resolved from keySource and the scope, and LoadCache.instance.getOrLoad is called with this task
 * as continuation. If that suspends, a later invokeSuspend call delivers the outcome with
 * hasStarted already true, and throwOnFailure rethrows any failure.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class KeyedLoadTask(
    private val keySource: KeySource,
    private val loader: Loader,
    private val params: LoadParams,
    completion: TaskContinuation?,
    private val variant: Byte,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * This flag must be set before getOrLoad runs, because a resumed call skips straight to
     * handling the result.
     */
    private var hasStarted: Boolean = false
    private var argument: Any? = null

    override fun create(value: Any?, completion: TaskContinuation): TaskContinuation {
        when (variant.toInt()) {
            0 -> {
                val params = this.params
                val task = KeyedLoadTask(keySource, loader, params, completion, 0)
                task.argument = value
                return task
            }

            else -> {
                val params = this.params
                val task = KeyedLoadTask(keySource, loader, params, completion, 1)
                task.argument = value
                return task
            }
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val lf = o as RequestScope
        val z = o1 as TaskContinuation
        when (variant.toInt()) {
            0 -> return (create(lf, z) as KeyedLoadTask).invokeSuspend(Unit)
            else -> return (create(lf, z) as KeyedLoadTask).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var o = result
        when (variant.toInt()) {
            0 -> {
                val scope = argument as RequestScope?
                if (hasStarted) {
                    ResultUtils.throwOnFailure(o)
                } else {
                    ResultUtils.throwOnFailure(o)
                    val key = KeyResolver.resolve(keySource, scope).key
                    val mapper = FailureMapper(11)
                    // argument holds the scope only until the load starts.
                    argument = null
                    hasStarted = true
                    o = LoadCache.instance.getOrLoad(key, LoadRequest(mapper, loader, key, null, 7), this)
                    if (o === COROUTINE_SUSPENDED) {
                        return o
                    }
                }
                // Variant 0 never returns a value. The load outcome, immediate or resumed, is
                // converted by Errors.toThrowable and thrown.
                throw Errors.toThrowable(o)
            }

            else -> {
                val scope = argument as RequestScope?
                if (hasStarted) {
                    ResultUtils.throwOnFailure(o)
                } else {
                    ResultUtils.throwOnFailure(o)
                    val key = KeyResolver.resolve(keySource, scope).key
                    val mapper = ValueMapper(params, 18)
                    argument = null
                    hasStarted = true
                    o = LoadCache.instance.getOrLoad(key, LoadRequest(mapper, loader, key, null, 7), this)
                    if (o === COROUTINE_SUSPENDED) {
                        return o
                    }
                }
                // Variant 1 instead returns the value held by the LoadResult.
                return (o as LoadResult).value
            }
        }
    }
}
