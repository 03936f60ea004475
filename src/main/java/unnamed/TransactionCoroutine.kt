/*
 * Suspend lambda that runs one reconciliation step inside a database transaction. invoke builds a
 * fresh copy through create, which keeps the passed TransactionRunner, and then starts that copy.
 * On its first invokeSuspend pass it hands the runner a TransactionBody carrying all the captured
 * values, as an IMMEDIATE transaction. When resumed, it only rethrows any failure and finishes
 * with Unit.
 */
package unnamed

import androidx.room3.Transactor.SQLiteTransactionType

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TransactionCoroutine(
    @JvmField val repository: ReconciliationRepository,
    @JvmField val sourceId: UniqueId,
    @JvmField val sourceItems: List<*>,
    @JvmField val targetId: UniqueId,
    @JvmField val targetItems: List<*>,
    @JvmField val timestamp: Long,
    @JvmField val referenceId: UniqueId,
    @JvmField val note: String,
    @JvmField val draft: SettlementDraft,
    @JvmField val ownerId: UniqueId,
    @JvmField val results: ResultHolder,
    completion: CoroutineContinuation
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var started: Boolean = false

    @JvmField
    var runner: Any? = null

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val coroutine = TransactionCoroutine(
            repository, sourceId, sourceItems, targetId, targetItems, timestamp,
            referenceId, note, draft, ownerId, results, completion
        )
        coroutine.runner = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as TransactionRunner, p2 as CoroutineContinuation) as TransactionCoroutine)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val runner = this.runner as TransactionRunner?
        if (started) {
            throwOnFailure(result)
        } else {
            throwOnFailure(result)
            val body = TransactionBody(
                repository, sourceId, sourceItems, targetId, targetItems, timestamp,
                referenceId, note, draft, ownerId, results, null
            )
            // Started is set before the call, so if the transaction suspends the resumed
            // invokeSuspend takes the first branch instead of running the body again. Runner is
            // cleared to drop the reference.
            this.runner = null
            this.started = true
            // IMMEDIATE takes SQLite's write lock as soon as the transaction begins.
            if (runner!!.performTransaction(SQLiteTransactionType.IMMEDIATE, body, this) == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
