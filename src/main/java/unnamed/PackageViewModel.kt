/*
 * Exposes a package, its items, its categories and its commodities as eagerly started `StateFlow`s
 * for a screen. Most of them rebuild from database table observers when their tables change.
 * `canEdit` is derived from the package status. It gates printing, while `doneClicked` moves a
 * draft package to unassigned.
 */
package unnamed

import co.touchlab.kermit.Logger
import com.sydelio.core.model.PackageStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.io.files.Path

class PackageViewModel(
    itemRepository: LookupRepository,
    category2Repository: CommoditySaveSource,
    itemSaveSource: ShipmentRepository,
    private val repository: PackageRepository2,
    private val packageDetails: AccountRepository,
    private val navigator: PackageSource,
    private val errorReporter: AccountOptions,
    private val session: PrintQueue,
    private val scope: CoroutineScope,
    private val packageId: UuidValue,
    val commodityId: UuidValue,
    val pictureId: UuidValue,
) : CloseableViewModel() {
    private val logger = Logger.withTag("PackageViewViewModel")
    private val database = repository.database
    /**
     * Re-queried whenever the commodity, picture or package table changes, and keyed by
     * `pictureId`. It stays null until the first result arrives or when no package matches.
     */
    val packageState: StateFlow<PackageWithCategories?> =
        TransformedFlow(
            observeTables(
                database.database,
                true,
                arrayOf("commodity", "picture", "package"),
                PackageQuery(database, pictureId)
            ),
            18
        ).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val packageItems = itemRepository.observeCategory(packageId).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    private val commodityDao = category2Repository.database
    /**
     * Keyed by `packageId`, and re-queried whenever the category or commodity table changes.
     */
    val categoryState = TransformedFlow(
        observeTables(
            commodityDao.database,
            true,
            arrayOf("category", "commodity"),
            CommodityQuery2(commodityDao, packageId)
        ),
        7
    ).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val commodityState =
        itemSaveSource.observeForPackage(packageId).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * False while the package is null or its status is not editable.
     */
    val canEdit = packageState.map {
        it?.status?.isEditable() == true
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    suspend fun doneClicked(){
        val pakage = packageState.value
        if(pakage?.status == PackageStatus.DRAFT){
            // `NonCancellable` lets the status update finish even if the caller is cancelled.
            // Statuses other than draft leave the package unchanged.
            withContext(NonCancellable) {
                repository.updatePackageStatus(pictureId, PackageStatus.UNASSIGNED, commodityId)
            }
        }else if(pakage == null){
            logger.e("doneClicked(): Package not found")
        }
    }

    fun showOutOfRange(name: String) {
        errorReporter.show(ErrorMessages.snackbarFromTextWithDefaults("$name is out of range"))
    }

    fun launchAction(p: Path, action: String) {
        // Ignored when not editable, and printing runs in the injected `scope` rather than
        // `viewModelScope`.
        if (canEdit.value == false) return
        scope.launch { session.print(p, action) }
    }
}
