@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Change
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.PackageId
import com.sydelio.core.model.PackageType
import com.sydelio.core.model.ShipmentId
import com.sydelio.core.model.weight.UnitOfMeasure
import kotlinx.coroutines.flow.Flow
import androidx.sqlite.SQLiteConnection
import androidx.room3.util.performSuspending
import com.sydelio.core.common.value.Weight

// What PackageRepository2.kt, PackageBolUpdater.kt, PackageTypeUpdater.kt, PackageNotesUpdater.kt, SetPackageGrossContinuation.kt and DeletePackageLambda.kt call and the tree holds nowhere.

/** PackageRepository2.weighPackage (the tree's caller, DispatchSuspendTask kind 8, passes account, user, null): a new DRAFT package of the account, by the user, of a commodity if one is given, stored and its CreatePackage queued (CreatePackageAction). */
internal suspend fun PackageRepository2.insertPackage(accountId: UuidValue, userId: UuidValue, commodityId: UuidValue?, measure: UnitOfMeasure): PackageId =
    CreatePackageAction(PackageRepository(database), BoxRepository(database), logger)(commodityId?.let { CommodityId(it) }, AccountId(accountId), measure, userId)

/**
 * PackageRepository2.updatePackage: the package put on a shipment through the first commit's
 * PackageBolUpdater (the write, then SetPackageBol for the session); null takes it off (the
 * shipment cleared, SetPackageBol with no shipment queued).
 */
internal suspend fun PackageRepository2.applyPackageUpdate(packageId: UuidValue, shipmentId: UuidValue?, sessionId: UuidValue) {
    if (shipmentId != null) {
        kotlinx.coroutines.coroutineScope { PackageBolUpdater(this@applyPackageUpdate, packageId, shipmentId, sessionId).invokeSuspend(this) }
        return
    }
    database.database.write("UPDATE package SET shipment_id = NULL WHERE id = ?", packageId)
    logger.acknowledgeChange(Change.SetPackageBol(PackageId(packageId), null), sessionId)
}

/** PackageBolUpdater: the package [packageId] put on the shipment [shipmentId], inside the updater's write transaction (Room hands the nested write the transaction's connection). */
suspend fun weighPackageInTransaction(db: ItemQueries, shipmentId: UuidValue, packageId: UuidValue) =
    db.database.write("UPDATE package SET shipment_id = ? WHERE id = ?", shipmentId, packageId)

/** PackageRepository2.observePackage: the package's cache row, read anew as the package table changes. */
fun ItemQueries.loadPackage(id: UuidValue): Flow<PackageRow?> = database.observePackage(PackageId(id))

/** PackageTypeUpdater: the package's type column. */
@Suppress("UNCHECKED_CAST")
suspend fun ItemQueries.updatePackageType(id: UuidValue, type: PackageType?) =
    performSuspending(database, false, true, LocalStoreTask(type, null, id, null, 19) as suspend (SQLiteConnection) -> Any?)

/** PackageNotesUpdater: the package's notes column. */
@Suppress("UNCHECKED_CAST")
suspend fun ItemQueries.updatePackageNotes(id: UuidValue, notes: String) =
    performSuspending(database, false, true, LocalStoreTask(notes, null, id, null, 18) as suspend (SQLiteConnection) -> Any?)

/** DeletePackageLambda: the package's cache row deleted (the first commit's ItemQueries.deletePackages, LocalStoreTask kind 17). */
suspend fun ItemQueries.delete(id: UuidValue) {
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { deletePackages(arrayListOf(PackageId(id)), it as kotlin.coroutines.jvm.internal.ContinuationImpl) }
}

/** DeletePackageLambda's names for PackageRepository2's DAO and change queue. */
val PackageRepository2.packageDao: ItemQueries get() = database
val PackageRepository2.changeSink: ChangeRepository get() = logger

/** SetPackageGrossContinuation's names for PackageRepository2's DAO and change queue. */
val PackageRepository2.packageStore: ItemQueries get() = database
val PackageRepository2.changeRepository: ChangeRepository get() = logger

/** PackageTaskLambda kind 0 (SetPackageGrossContinuation): the package's gross column, on the transaction's connection. */
class PackageTaskLambda(val store: ItemQueries, val weight: Weight, val item: UuidValue, completion: Any?, val kind: Byte) : suspend (SQLiteConnection) -> Unit {
    override suspend fun invoke(connection: SQLiteConnection) {
        if (kind.toInt() != 0) throw IllegalArgumentException("PackageTaskLambda kind $kind")
        val statement = connection.prepare("UPDATE package SET gross = ? WHERE id = ?")
        try {
            statement.bindLong(1, weight.rawValue)
            statement.bindText(2, item.toString())
            statement.step()
        } finally {
            statement.close()
        }
    }
}

/** The first commit's package repository on the inventory's cache and change queue (the package editor's type and notes changes and its delete run through it). */
fun InventoryContext.packages(): PackageRepository2 =
    PackageRepository2(cache.itemQueriesDao(), CommoditySaveSource(CommodityDao(cache), CommodityMapper()), changes)
