package unnamed

import com.sydelio.core.model.PackageId
import com.sydelio.core.model.weight.UnitOfMeasure
import kotlinx.coroutines.flow.MutableStateFlow

// What the first commit's PackageStateHolder (the package picker's model, Route.PackageSelect) is
// called for and doesn't hold.

/** DispatchSuspendTask kind 8 (runPackageSync, the picker's New package) names the holder's fields so. */
val PackageStateHolder.accountRepository: AccountRepository get() = catalogue
val PackageStateHolder.accountId: Uuid get() = filterA
val PackageStateHolder.accountContext: AccountOptions get() = locator
val PackageStateHolder.packageCreator: PackageRepository2 get() = source
val PackageStateHolder.itemId: Uuid get() = filterB
@Suppress("UNCHECKED_CAST")
val PackageStateHolder.changes: MutableStateFlow<Any?> get() = mutableState as MutableStateFlow<Any?>

/** runPackageSync's package creation: PackageRepository2.weighPackage (the account, the user, no commodity, the unit). */
suspend fun PackageRepository2.createPackage(accountId: Uuid, userId: Uuid, commodityId: Uuid?, unit: UnitOfMeasure): PackageId =
    weighPackage(accountId, userId, commodityId, unit)

/** An entry of the package picker's state (runPackageSync adds one for each package made there). */
interface ProvidesRecordId

/** A package made in the picker, which the picker opens in the editor. */
class RecordChanged(val packageId: PackageId) : ProvidesRecordId
