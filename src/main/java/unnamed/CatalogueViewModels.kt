package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CategoryId
import com.sydelio.core.model.CategorySave
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.CommoditySave
import com.sydelio.core.model.weight.UnitOfMeasure
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The view models of Settings -> Categories and Settings -> Commodities, under the names the route
// dispatcher (RouteScreenContent cases 6 to 9) resolves: FilterKey lists the categories,
// CategoryScreen edits one, ScheduleKey lists the commodities, CommodityScreen edits one.

/** The text of a failed save's server error. */
fun ServerError.text(): String = (message as? Throwable)?.message ?: message.toString()

/** Route.CategoryList: the account's categories. */
class FilterKey(lookups: LookupRepository, accountId: Uuid) : ViewModel() {
    val categories: StateFlow<List<CategorySave>> =
        lookups.observeLookups(accountId).map { it.categories }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}

/** Route.CommodityList: the account's commodities and the categories they sit in. */
class ScheduleKey(lookups: LookupRepository, accountId: Uuid) : ViewModel() {
    val lookups: StateFlow<CatalogueLookups> =
        lookups.observeLookups(accountId).stateIn(viewModelScope, SharingStarted.Eagerly, CatalogueLookups(emptyList(), emptyList()))
}

/**
 * What the category editor holds: the category as stored ([category], SaveCategoryCoroutine's load),
 * the edits not yet saved ([editedCategory], cleared once a save succeeds), whether a save runs
 * ([isLoading]), and whether it is done.
 */
data class CategoryEditState(
    val category: CategorySave? = null,
    val editedCategory: CategorySave? = null,
    val nameError: String? = null,
    val isLoading: Boolean = false,
    val done: Boolean = false,
) {
    private val shown: CategorySave? get() = editedCategory ?: category
    val name: String get() = shown?.name ?: ""
    val textColor: String? get() = shown?.textColor
    val backgroundColor: String? get() = shown?.backgroundColor
    val isSaving: Boolean get() = isLoading
}

/**
 * Route.Category(id): edits the category [categoryId], or creates one when it is null. A category
 * that still holds commodities can't be deleted.
 */
class CategoryScreen(
    val repository: LookupRepository,
    val locations: LocationsRepository,
    val messages: AccountOptions,
    val accountId: Uuid,
    val userId: Uuid,
    val categoryId: Uuid?,
) : ViewModel() {
    private val id = categoryId ?: Uuid.random()
    val state = MutableStateFlow(CategoryEditState())

    init {
        if (categoryId != null) viewModelScope.launch { SaveCategoryCoroutine(this@CategoryScreen).run(0) }
    }

    fun edit(name: String, textColor: String?, backgroundColor: String?) =
        state.update { it.copy(editedCategory = CategorySave(CategoryId(id), AccountId(accountId), name, textColor, backgroundColor), nameError = null) }

    /** Saves the edited category (SaveCategoryCoroutine's save); the editor closes once it is stored. */
    fun save() {
        val current = state.value
        if (current.isLoading) return
        val name = current.name.trim()
        if (name.isEmpty()) {
            state.update { it.copy(nameError = "A name is required") }
            return
        }
        state.update { it.copy(editedCategory = CategorySave(CategoryId(id), AccountId(accountId), name, current.textColor, current.backgroundColor), isLoading = true) }
        viewModelScope.launch {
            SaveCategoryCoroutine(this@CategoryScreen).run(1)
            if (state.value.editedCategory == null) state.update { it.copy(done = true) }
        }
    }

    fun delete() {
        if (state.value.isLoading || categoryId == null) return
        state.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val commodities = repository.observeLookupsOnce(accountId).commodities
            if (commodities.any { it.categoryId.uuid == categoryId }) {
                messages.post("This category still has commodities. Move or delete them first.".snackbarFromText())
                state.update { it.copy(isLoading = false) }
            } else {
                finish(repository.deleteCategory(categoryId), "deleting category")
            }
        }
    }

    private fun finish(result: LoadResult, what: String) {
        when (result) {
            is SuccessResult -> state.update { it.copy(done = true) }
            is ServerError -> messages.post("Server error while $what: ${result.text()}".snackbarFromText())
            else -> messages.post("Network error while $what".snackbarFromText())
        }
        state.update { it.copy(isLoading = false) }
    }
}

/**
 * Route.Commodity(id): edits the commodity [commodityId], or creates one when it is null; its state
 * is the commodity screen's CommodityUiState (the commodity being edited, the categories to choose
 * from, busy while saving, navigateBack once saved).
 */
class CommodityScreen(
    val repository: LookupRepository,
    val accounts: AccountRepository,
    val messages: AccountOptions,
    val accountId: Uuid,
    val userId: Uuid,
    val commodityId: Uuid?,
) : ViewModel() {
    val state = MutableStateFlow(CommodityUiState(accountId, UnitOfMeasure.POUND, null, false, emptyList<CategorySave>(), emptyList<CommoditySave>(), false, false, true))

    /** The name's message (a string resource: none given, or another commodity's name), null while the name is fine. */
    val nameError = mutableStateOf<Any?>(null)
    private var catalogue = CatalogueLookups(emptyList(), emptyList())

    init {
        viewModelScope.launch {
            val unit = findAccount(accounts, accountId, messages)?.defaultUnitOfMeasure ?: UnitOfMeasure.POUND
            val lookups = repository.observeLookupsOnce(accountId).also { catalogue = it }
            val commodity = commodityId?.let { repository.loadCommodity(it) }
                ?: CommoditySave(CommodityId(commodityId ?: Uuid.random()), AccountId(accountId), "", null,
                    lookups.categories.firstOrNull()?.id ?: CategoryId(), unit, false, null, null, true, false, false)
            state.value = CommodityUiState(accountId, unit, commodity, true, lookups.categories, lookups.commodities, false, false, true)
        }
    }

    /** The edit, its name checked against the account's other commodities (the first commit's LocalStoreTask kind 6). */
    fun edit(commodity: CommoditySave) {
        state.update { it.with(commodity, it.busy, it.navigateBack) }
        viewModelScope.launch { (LocalStoreTask(catalogue, commodity.id.uuid, nameError, null, 6) as suspend (Any?) -> Any?)(commodity.name) }
    }

    fun save() {
        val current = state.value
        val commodity = current.commodity ?: return
        if (current.busy || nameError.value != null) return
        if (commodity.name.isBlank() || current.categories.none { (it as CategorySave).id == commodity.categoryId }) {
            messages.post("A commodity needs a name and a category".snackbarFromText())
            return
        }
        val save = commodity.copy(name = commodity.name.trim(), buttonName = commodity.buttonName?.trim()?.ifEmpty { null })
        state.update { it.with(save, true, false) }
        viewModelScope.launch {
            val result = repository.saveCommodity(save)
            when (result) {
                is SuccessResult -> {}
                is ServerError -> messages.post("Server error: ${result.text()}".snackbarFromText())
                else -> messages.post("Network error".snackbarFromText())
            }
            state.update { it.with(it.commodity, false, result is SuccessResult) }
        }
    }

    private fun CommodityUiState.with(commodity: CommoditySave?, busy: Boolean, navigateBack: Boolean) =
        CommodityUiState(accountId, defaultUnitOfMeasure, commodity, loaded, categories, commodities, busy, navigateBack, canEdit)
}

/** The account's categories and commodities as the cache holds them now. */
suspend fun LookupRepository.observeLookupsOnce(accountId: Uuid): CatalogueLookups = observeLookups(accountId).first()
