/*
 * Runs one database step inside a two-argument suspend lambda that takes a connection and uses the
 * stored loader and book. Mode 0 calls accountLoader.loadAccounts, and any other mode calls
 * userRoleLoader.executeStatement. invoke builds a fresh copy through create, stores the
 * connection in input, and then runs invokeSuspend once with a success result. Neither branch
 * suspends, so the caller gets Unit back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class CameraTaskLambda(
  val loader: EntityLoader,
  val book: AnalysisTarget,
  completion: Continuation<Any?>?,
  val mode: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var invoked = false
    var input: Any? = null

    override fun create(input: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Mode 0 stays 0 and any other value becomes 1, so the copy takes the same branch as this
        // instance.
        return CameraTaskLambda(loader, book, completion as Continuation<Any?>, if (mode == 0.toByte()) {
            0
        } else {
            1
        }).also { it.input = input }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A first argument that is not a SqlConnection fails this cast with a ClassCastException
        // before any work runs.
        return (create(p1 as SqlConnection?, p2 as Continuation<*>) as CameraTaskLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var a: Any? = Unit
        if (mode == 0.toByte()) {
            val l = input as SqlConnection?
            val singletons = COROUTINE_SUSPENDED
            // After the first run has set invoked, a later call only rethrows a failed result and
            // does not repeat the loader call.
            if (invoked) {
                if (invoked) {
                    result.throwOnFailure()
                } else {
                    error("call to 'resume' before 'invoke' with coroutine")
                }
            } else {
                result.throwOnFailure()
                val b = loader.accountLoader
                // input is cleared and invoked set before the loader call, so the connection is
                // not kept and a resume skips the work.
                input = null
                invoked = true
                b.loadAccounts(l, book)
                if (a == singletons) {
                    a = singletons
                }
            }
            // a is still Unit here, because the loader result is discarded.
            return a
        } else {
            val l = input as SqlConnection?
            val singletons2 = COROUTINE_SUSPENDED
            if (invoked) {
                if (invoked) {
                    result.throwOnFailure()
                } else {
                    error("call to 'resume' before 'invoke' with coroutine")
                }
            } else {
                result.throwOnFailure()
                val c = loader.userRoleLoader
                input = null
                invoked = true
                c.executeStatement(l, book)
                if (a == singletons2) {
                    a = singletons2
                }
            }

            return a
        }
    }
}
