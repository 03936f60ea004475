package unnamed

import androidx.room3.util.performSuspending

/**
 * The packages of the cache database, written through its package DAO ([dao]).
 */
class PackageRepository(val dao: ItemQueries) {
    /** Stores a new package row; the package table takes enums by name and weights as raw units. */
    suspend fun insertPackage(row: PackageRow) {
        performSuspending(dao.database, false, true) { connection ->
            val statement = connection.prepare(
                "INSERT INTO `package` (`id`, `account_id`, `commodity_id`, `unit_of_measure`, `gross`, `tare`, `notes`, " +
                    "`package_type`, `created_at`, `created_by`, `reconciliation_id`, `shipment_id`, `status`) " +
                    "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
            )
            try {
                val values = listOf(
                    row.id.uuid.toString(), row.accountId.uuid.toString(), row.commodityId?.uuid?.toString(),
                    ItemQueries.unitOfMeasureToString(row.unitOfMeasure), row.gross?.rawValue, row.tare?.rawValue, row.notes,
                    row.packageType?.let { ItemQueries.packageTypeToString(it) }, row.createdAt.toString(),
                    row.createdBy.uuid.toString(), row.reconciliationId?.uuid?.toString(), row.shipmentId?.uuid?.toString(),
                    row.status.toString(),
                )
                values.forEachIndexed { index, value ->
                    when (value) {
                        null -> statement.bindNull(index + 1)
                        is Long -> statement.bindLong(index + 1, value)
                        else -> statement.bindText(index + 1, value.toString())
                    }
                }
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}
