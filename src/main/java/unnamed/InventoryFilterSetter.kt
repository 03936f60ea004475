package unnamed

import com.sydelio.feature.inventory.PackageFilters

/**
 * The inventory's filter as ReceiverDispatcher kind 4 sets it (`mutableStatusFilter.value = filters`): the build's
 * view model holds the dialog's choice and its statuses apart, and [InventoryViewModel.setFilters] sets both.
 */
class InventoryFilterSetter(private val viewModel: InventoryViewModel) {
    var value: PackageFilters
        get() = viewModel.filters.value
        set(filters) = viewModel.setFilters(filters)
}
