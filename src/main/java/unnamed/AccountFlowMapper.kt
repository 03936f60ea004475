package unnamed

import androidx.sqlite.SQLiteConnection
import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.ReconciliationId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Instant

/**
 * The tree's merged map flow (`new AccountFlowMapper(flow, kind)`): each value of the repository's
 * flow is mapped by the kind's rule. Kind 27 (ReconciliationRepository.observeReconciliation, read
 * by Mapper.weigh as `pending?.weight`) turns the commodity's latest reconciliation row into the
 * reconciliation the inventory reads (amount and adjustment as weights); kind 22
 * (PackageStateHolder's paginator) makes PackageEntry rows. The kinds of the first commit's other
 * makers (19) belong to classes the build holds under other names; they are not written. Kinds 3 and 11
 * are readings from their callers: no file holds their first-commit bodies.
 */
class AccountFlowMapper(val flow: Flow<*>, val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind.toInt()) {
            // Kind 3 (ShipmentLookups' carrierKeys, the carrier view's carrier), a reading: the carrier row (CarrierQuery kind 1) passed on as the view reads it.
            3 -> flow.collect { collector.emit(it as CarrierRow) }
            27 -> flow.collect { row ->
                val entity = row as ReconciliationEntity?
                collector.emit(entity?.let {
                    ReconciliationEntry(ReconciliationId(it.id), Weight(it.amount), Weight(it.adjustment), it.notes, it.createdAt)
                })
            }
            // Kind 22 (PackageStateHolder's paginator over PackageQuery kind 2): each package with its commodity's name.
            22 -> flow.collect { rows ->
                collector.emit((rows as List<*>).map {
                    val row = (it as PopulatedPackage).pkg
                    PackageEntry(row.id.uuid, row.shipmentId?.uuid, row.commodityId?.uuid, it.commodity?.name, row.unitOfMeasure, row.createdAt, row.gross,
                        row.notes, row.packageType, ArrayList(it.pictures), row.tare, row.status)
                })
            }
            // Kind 11 (CustomerViewModel's pictureLoader), a reading: the customer's details with their licence pictures.
            11 -> flow.collect { collector.emit(customerDetailsOf(it)) }
            else -> throw IllegalArgumentException("AccountFlowMapper kind $kind")
        }
    }
}

/** The weight Mapper.weigh reads of the commodity's latest reconciliation (`pending?.weight`): its amount. */
val ReconciliationEntry.weight: Weight get() = amount

/**
 * The reconciliation DAO's reads (TransitionDispatcher), as the tree's merged query lambda
 * (`new DaoQuery(dao, id, null, kind)`) hands them to Room's createFlow. Kind 1: the commodity's
 * latest reconciliation (its last count, as ReconciliationDaoCall kind 0 reads it; the flow watches
 * the reconciliation table only), or null before its first count.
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

/**
 * PackageQuery's merged query-lambda form (`new PackageQuery(database, key, null, kind)`), as
 * PackageStateHolder hands it to observeTables. Kind 2: the account's packages on no shipment,
 * newest first (findByAccount; PackageStateHolder's key is the account id).
 */
fun PackageQuery(repository: ItemQueries, key: UuidValue, completion: kotlin.coroutines.Continuation<*>?, kind: Byte): suspend (SQLiteConnection) -> List<PopulatedPackage> =
    when (kind.toInt()) {
        2 -> { connection -> PackageQuery(repository, key).findByAccount(connection) }
        else -> throw IllegalArgumentException("PackageQuery kind $kind")
    }
