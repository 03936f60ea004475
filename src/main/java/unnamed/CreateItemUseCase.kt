package unnamed

import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.Permission

class CreateItemUseCase(
    private val itemStore: ItemCacheStore,
    private val packageRepository: TicketService,
    private val packager: DiscoveryState,
    private val permissionChecker: PermissionChecker,
) {
    /**
     * Requires [Permission.CREATE_ITEM], updates the item and assigns it to a package.
     *
     * @param packageId The ID of the package to assign the item to
     * @param itemId The unique identifier of the item
     * @param commodityId The commodity the item belongs to
     * @param priceId The ID used to look up the price reference
     * @param boxWeight The weight of the box
     */
    suspend fun createItem(
        packageId: UuidValue,
        itemId: UuidValue,
        commodityId: UuidValue,
        priceId: UuidValue,
        boxWeight: Weight
    ) {
        // The permission is checked before any fetch or write.
        permissionChecker.requirePermission(itemId, Permission.CREATE_ITEM)
        val price = packageRepository.fetchItem(priceId)
        // priceRef is null when the fetched item has no price list, and it is passed on as null.
        val priceRef = price.priceList?.id
        // The tare weight is written before the item is assigned to the package.
        itemStore.updateTareWeight(itemId, commodityId, boxWeight)
        packager.assignItem(packageId, itemId, commodityId, priceRef)
    }
}
