/*
 * Backs a price-list screen: it filters commodity lookups by a category and a name, tracks which
 * price list is selected, and saves item prices and list names through PriceRepository.
 * mutableSaveError holds the selected list id, error holds the category and mutableName holds the
 * search text. priceItemFlow restarts the repository item stream whenever any of these change, and
 * emits nothing while no list is selected. The init block starts background tasks that feed these
 * flows, including one that selects a list once mutablePriceData fills, and save outcomes are
 * reported through messenger.
 */
package unnamed

import co.touchlab.kermit.Logger
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CategoryId
import com.sydelio.core.model.price.PriceListId
import com.sydelio.core.model.price.PriceListItemSave
import com.sydelio.core.model.price.PriceListSave
import com.sydelio.core.model.price.PriceTierSave
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class PricesViewModel(
    lookupRepository: LookupRepository,
    customerRepository: CustomerRepository,
    messenger: Messenger,
    locationsRepository: LocationsRepository,
    priceRepository: PriceRepository,
    priceVariableRepository: PriceVariableRepository,
    accountService: AccountKey,
    navigator: PrintQueue,
    listId: Uuid,
    itemId: Uuid?
) : CloseableViewModel() {
    val customerRepository: CustomerRepository = customerRepository
    val messenger: Messenger = messenger
    val locationsRepository: LocationsRepository = locationsRepository
    val priceRepository: PriceRepository = priceRepository
    val accountService: AccountKey = accountService
    val listId: Uuid = listId
    val itemId: Uuid? = itemId
    val logger: Logger = Logger.withTag("PricesViewModel")
    val loading: StateFlag = stateFlagOf(false)
    val pricesFlow: Flow<Any?> = lookupRepository.observeLookups(listId)
    /**
     * Both validation and priceItemFlow read this as the category filter, where null means no
     * category filter.
     */
    val mutableError: MutableStateFlow<Any?> = MutableStateFlow(null)
    val error: StateFlow<Any?> = mutableError.asStateFlow()
    val mutableName: MutableStateFlow<String> = MutableStateFlow("")
    val nameFlow: StateFlow<String> = mutableName.asStateFlow()
    val priceList: PriceListStream = priceRepository.observePriceList(listId)
    /** The account's price lists as DefaultPriceListLoader kind 1 collects them from [priceList] (the screen's list chooser). */
    val mutablePriceData: MutableStateFlow<List<PriceListSave>> = MutableStateFlow(emptyList())
    /**
     * Shared eagerly in the view model's scope, so collection starts right away, and it stays null
     * until the first emission.
     */
    val priceItems: StateFlow<Any?> = priceVariableRepository.observeVariables(listId)
        .stateIn(ViewModelScopes.scopeOf(this), SharingStarted.Eagerly, null)
    /**
     * Holds the selected price list id, which priceItemFlow reads. selectPriceList and checkName
     * set it only while it is null.
     */
    val mutableSaveError: MutableStateFlow<Any?> = MutableStateFlow(null)
    val saveErrorFlow: StateFlow<Any?> = mutableSaveError.asStateFlow()
    val mutableSaving: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val savingFlow: StateFlow<Boolean> = mutableSaving.asStateFlow()
    val mutableConfirming: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val confirmingFlow: StateFlow<Boolean> = mutableConfirming.asStateFlow()
    /**
     * Example: with category C and name "ap", a commodity named "Apple" in C passes, but one named
     * "Apple" in another category does not. The lookups value must be a CatalogueLookups or the
     * cast fails.
     */
    val validation: Flow<Any?> = combine(pricesFlow, error, nameFlow) { lookups, category, name -> (lookups as CatalogueLookups).commodities.filter { (category == null || it.categoryId == category) && it.name.contains(name, true) } }
    /**
     * transformLatest cancels the previous item stream whenever the list, category or name
     * changes, so only the newest query feeds downstream.
     */
    val priceItemFlow: Flow<Any?> = combine(saveErrorFlow, error, nameFlow) { list, category, name -> Triple(list, category, name) }
        .transformLatest { (list, category, name) -> if (list != null) emitAll(priceRepository.observeItems(list as PriceListId, category as CategoryId?, name)) }

    init {
        // These tasks run concurrently in the view model scope, and launch order does not fix the
        // order in which their work happens.
        ViewModelScopes.scopeOf(this).launch(block = SuspendTask(navigator, this, null, 14))
        ViewModelScopes.scopeOf(this).launch(block = DefaultPriceListLoader(this, null, 0))
        ViewModelScopes.scopeOf(this).launch(block = DefaultPriceListLoader(this, null, 1))
        // And one that shows a list once the lists arrive, where none is shown yet.
        ViewModelScopes.scopeOf(this).launch { mutablePriceData.collect { selectPriceList(it) } }
    }

    val canSave: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val submitted: StateFlow<Boolean> = canSave.asStateFlow()

    /**
     * Submits str as the list name, passing saveDefault through unchanged. On success it selects
     * the returned id only if no list is selected yet, clears mutableSaving and reports success;
     * any other result reports failure.
     */
    suspend fun checkName(str: String?, saveDefault: Boolean) {
        val executeUpdate = priceRepository.submitName(listId, str, saveDefault)
        if (executeUpdate is SuccessResult) {
            if (mutableSaveError.value == null) {
                mutableSaveError.value = executeUpdate.value
                mutableSaving.value = false
            }
            messenger.show(ErrorMessages.fromText("Price list saved", null, null, 14))
        } else {
            messenger.show(ErrorMessages.fromText("The price list wasn't saved", null, null, 14))
        }
    }

    /**
     * Copies the item, and each tier with the item's id, into save models tagged with listId
     * wrapped in AccountId, then saves them all in one call. Example: an item with two tiers
     * yields one PriceListItemSave and a two-element tier list, and an item with no tiers sends an
     * empty list.
     */
    suspend fun savePrice(item: AccountRecord, onSuccess: () -> Unit) {
        val id = item.id
        val firstRefId = item.firstRefId
        val secondRefId = item.secondRefId
        val amount = item.amount
        val pricingUnit = item.pricingUnit
        val currentListId = AccountId(listId)
        val priceListItemSave = PriceListItemSave(id, currentListId, firstRefId, secondRefId, amount, pricingUnit)
        val mutableList = ArrayList<PriceTierSave>(item.tiers.size)
        for (priceTier in item.tiers) {
            val tierItemId = item.id
            val minWeightGrams = priceTier.minWeight
            val maxWeightGrams = priceTier.maxWeight
            val formula = priceTier.formula
            val tierListId = AccountId(listId)
            mutableList.add(PriceTierSave(tierItemId, tierListId, minWeightGrams, maxWeightGrams, formula))
        }
        val executeUpdate = priceRepository.save(priceListItemSave, mutableList)
        // SuccessResult runs onSuccess, EmptyMarker and ServerError each show a message, and any
        // other result type throws NoWhenBranchMatchedException.
        when (executeUpdate) {
            is SuccessResult -> onSuccess()
            is EmptyMarker -> messenger.show(ErrorMessages.fromText("Network error: the price wasn't saved", null, null, 14))
            is ServerError -> messenger.show(ErrorMessages.fromText("The price wasn't saved: " + executeUpdate.message, null, null, 14))
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** Once the lists arrive, the default one (else the first by name) is shown, unless one already is. */
    private fun selectPriceList(lists: List<PriceListSave>) {
        // An empty list is ignored, which also keeps minBy below from throwing on no elements.
        if (mutableSaveError.value != null || lists.isEmpty()) return
        // Example: for lists B and A with neither marked default, A is chosen; if B is default, B
        // wins regardless of name.
        mutableSaveError.value = (lists.firstOrNull { it.isDefault } ?: lists.minBy { it.name }).id
        // Cleared after a selection, the same way as in checkName.
        mutableSaving.value = false
    }
}
