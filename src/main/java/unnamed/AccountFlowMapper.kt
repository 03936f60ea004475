package unnamed

import androidx.sqlite.SQLiteConnection
import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.ReconciliationId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Instant

/**
 * The tree's merged map flow (`new AccountFlowMapper(flow, kind)`): each value of the repository's
 * flow is mapped by the kind's rule. Kind 27 (ReconciliationRepository.observeReconciliation)
 * turns the latest reconciliation row into the reconciliation the inventory reads (amount and
 * adjustment as weights). The kinds of the first commit's other makers (3, 11, 19, 22) belong to
 * classes the build holds under other names; they are not written.
 */
class AccountFlowMapper(val flow: Flow<*>, val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind.toInt()) {
            27 -> flow.collect { row ->
                val entity = row as ReconciliationEntity?
                collector.emit(entity?.let {
                    ReconciliationEntry(ReconciliationId(it.id), Weight(it.amount), Weight(it.adjustment), it.notes, it.createdAt)
                })
            }
            else -> throw IllegalArgumentException("AccountFlowMapper kind $kind")
        }
    }
}

/**
 * The reconciliation DAO's reads (TransitionDispatcher), as the tree's merged query lambda
 * (`new DaoQuery(dao, id, null, kind)`) hands them to Room's createFlow. Kind 1: the latest
 * reconciliation of a commodity, or null when it has none.
 */
class DaoQuery(
    val dao: TransitionDispatcher,
    val id: Uuid,
    continuation: kotlin.coroutines.Continuation<*>?,
    val kind: Byte,
) : suspend (SQLiteConnection) -> ReconciliationEntity? {
    override suspend fun invoke(connection: SQLiteConnection): ReconciliationEntity? {
        val statement = connection.prepare(
            "SELECT id, account_id, commodity_id, amount, adjustment, notes, created_at, created_by FROM reconciliation " +
                "WHERE commodity_id = ? ORDER BY created_at DESC LIMIT 1"
        )
        try {
            statement.bindText(1, id.toString())
            if (!statement.step()) return null
            return ReconciliationEntity(
                Uuid.parse(statement.getText(0)), Uuid.parse(statement.getText(1)), Instant.parse(statement.getText(6)),
                Uuid.parse(statement.getText(2)), Uuid.parse(statement.getText(7)), statement.getLong(3), statement.getLong(4),
                if (statement.isNull(5)) null else statement.getText(5),
            )
        } finally {
            statement.close()
        }
    }
}
