/*
 * Runs one of two suspending jobs against a PricesViewModel, chosen by kind. Kind 0 fetches the
 * default price list once and reports the outcome through view-model state or the messenger. Any
 * other kind copies every priceList emission into mutablePriceData until the caller's scope is
 * cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class DefaultPriceListLoader(
    private val viewModel: PricesViewModel, continuation: Any? = null, private val kind: Int = 0
) : suspend (CoroutineScope) -> Unit {
    /** PricesViewModel starts kind 0 (the default list) and kind 1 (the lists) in its scope. */
    override suspend fun invoke(scope: CoroutineScope) = if (kind == 0) loadDefaultPriceList() else collectPrices()

    suspend fun loadDefaultPriceList() {
        val messenger = viewModel.messenger
        when (val result = viewModel.priceRepository.getDefaultPriceList(viewModel.listId)) {
            is SuccessResult -> {
                result.value.let {
                    // A non-null success value becomes the save error; saving is flagged only for
                    // a null value while no earlier save error is set.
                    if (it != null) viewModel.mutableSaveError.value = it
                    else if (viewModel.mutableSaveError.value == null) {
                        viewModel.mutableSaving.value = true
                    }
                }
            }
            is EmptyMarker -> {
                // EmptyMarker is reported to the user as a network failure, not a server one.
                messenger.show(uiMessage("Network error getting default price list"))
            }
            is ServerError -> {
                messenger.show(uiMessage("Server error getting default price list: ${result.error}"))
            }
        }
    }

    suspend fun collectPrices() {
        viewModel.priceList.collect { priceData ->
            viewModel.mutablePriceData.value = priceData
        }
    }

    suspend fun PricesViewModel.checkName() {
        try {
            // Checks an empty name with saveDefault set; the finally clears confirming even if the
            // check throws.
            checkName("", saveDefault = true)
        } finally {
            mutableConfirming.value = false
        }
    }

    /**
     * Suspends until priceItems emits its first non-null value, skipping any leading nulls.
     */
    suspend fun firstPriceItem() = viewModel.priceItems.filterNotNull().first()
}
