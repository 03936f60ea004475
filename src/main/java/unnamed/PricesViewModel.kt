package unnamed

import com.sydelio.core.model.price.PriceListItemSave
import com.sydelio.core.model.price.PriceTierSave
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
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
    val logger: Logger2 = Logger2.Companion.create("PricesViewModel")
    val loading: StateFlag = stateFlagOf(false)
    val pricesFlow: Flow<Any?> = lookupRepository.observeLookups(listId)
    val mutableError: MutableStateFlow<Any?> = MutableStateFlow(null)
    val error: StateFlow<Any?> = mutableError.asStateFlow()
    val mutableName: MutableStateFlow<String> = MutableStateFlow("")
    val nameFlow: StateFlow<String> = mutableName.asStateFlow()
    val priceList: PriceListStream = priceRepository.observePriceList(listId)
    /**
     * Shared eagerly from construction, so it holds null until the first variables arrive.
     */
    val priceItems: StateFlow<Any?> = MappedFlow(priceVariableRepository.observeVariables(listId), 16)
        .stateIn(ViewModelScopes.scopeOf(this), SharingStarted.Eagerly, null)
    val mutableSaveError: MutableStateFlow<Any?> = MutableStateFlow(null)
    val saveErrorFlow: StateFlow<Any?> = mutableSaveError.asStateFlow()
    val mutableSaving: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val savingFlow: StateFlow<Boolean> = mutableSaving.asStateFlow()
    val mutableConfirming: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val confirmingFlow: StateFlow<Boolean> = mutableConfirming.asStateFlow()
    val validation: Flow<Any?> = combineLatestFlows(error, nameFlow, NameFilterCoroutine(this, null, 1))
    /**
     * transformLatest cancels the running transform whenever the save error, error or name
     * changes, so only the newest combination produces a value.
     */
    val priceItemFlow: Flow<Any?> = CombinedFlow(arrayOf<Flow<*>>(saveErrorFlow, error, nameFlow), 2)
        .transformLatest(ScaleErrorHandler(PriceListItemFlow(this, null), null, 3))
        .onEach(InstallSessionStep(this, null, 4))

    init {
        // Three coroutines start in the view model scope at construction and are cancelled with
        // it.
        ViewModelScopes.scopeOf(this).launch(block = SuspendTask(navigator, this, null, 14))
        ViewModelScopes.scopeOf(this).launch(block = DefaultPriceListLoader(this, null, 0))
        ViewModelScopes.scopeOf(this).launch(block = DefaultPriceListLoader(this, null, 1))
    }

    /**
     * Initialised after the init block above, following declaration order.
     */
    val canSave: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val submitted: StateFlow<Boolean> = canSave.asStateFlow()

    suspend fun checkName(str: String?, flag: Boolean) {
        val executeUpdate = priceRepository.submitName(listId, str, flag)
        if (executeUpdate is SuccessResult) {
            // Only the first successful result is stored. Once mutableSaveError holds a value,
            // later successes leave it and the saving flag unchanged, but the success message is
            // still shown.
            if (mutableSaveError.value == null) {
                mutableSaveError.value = executeUpdate.value
                mutableSaving.value = false
            }
            messenger.show(ErrorMessages.fromResource(StringResources.saveSucceeded.value, null, null, 14))
        } else {
            messenger.show(ErrorMessages.fromResource(StringResources.saveFailed.value, null, null, 14))
        }
    }

    suspend fun savePrice(item: AccountRecord, onSuccess: () -> Unit) {
        val id = item.id
        val firstRefId = item.firstRefId
        val secondRefId = item.secondRefId
        val amount = item.amount
        val pricingUnit = item.pricingUnit
        val currentListId = listId
        val priceListItemSave = PriceListItemSave(id, currentListId, firstRefId, secondRefId, amount, pricingUnit, null)
        // Each tier takes the item's id and this view model's listId rather than values from the
        // tier, so all tiers attach to the saved item. An item with no tiers saves an empty list.
        val mutableList = ArrayList<PriceTierSave>(item.tiers.size)
        for (priceTier in item.tiers) {
            val tierItemId = item.id
            val minWeightGrams = priceTier.minWeight
            val maxWeightGrams = priceTier.maxWeight
            val formula = priceTier.formula
            val tierListId = listId
            mutableList.add(PriceTierSave(tierItemId, tierListId, minWeightGrams, maxWeightGrams, formula, null))
        }
        val executeUpdate = priceRepository.save(priceListItemSave, mutableList)
        // onSuccess runs only for SuccessResult. The two failure types are reported through the
        // messenger, and any other result type throws.
        when (executeUpdate) {
            is SuccessResult -> onSuccess()
            is EmptyMarker -> messenger.show(ErrorMessages.fromText("Network error: the price wasn't saved", null, null, 14))
            is ServerError -> messenger.show(ErrorMessages.fromText("The price wasn't saved: " + executeUpdate.message, null, null, 14))
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
