/*
 * Builds a Bounds for one package from the first value of three observed flows (ticket gross,
 * pending reconciliation, package weighed value) and a one-time read of the stored package weight.
 */
package unnamed

import com.sydelio.core.common.value.Weight
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class Mapper(private val itemCache: ScrapItemStore, private val reconciliation: ReconciliationRepository, private val packages: PackageRepository2) {
    public suspend fun weigh(packageId: UuidValue): Bounds {
        val gross = itemCache.observeTickets(packageId).first()
        val pending = reconciliation.observeReconciliation(packageId).first()
        val weighed = packages.observePackage(packageId).first()
        // Missing reconciliation counts as zero; for example pending 5, gross 100 and weighed 30
        // give 5 + 100 - 30 = 75.
        val theoretical = (pending?.weight ?: Weight.ZERO) + gross - weighed
        val queries = packages.queries
        // Re-read whenever the "package" table changes; only the first value is used.
        val weighCount = QueryFlows.createFlow(queries.database, false, arrayOf("package")) { connection ->
            queries.readPackageWeight(connection, packageId)
        }.map { it ?: Weight.ZERO }.first()
        // A null stored weight becomes Weight.ZERO before it is placed in the result.
        return Bounds(packageId, weighCount, theoretical)
    }
}
