package unnamed

/**
 * A commodity row with its category (null when the category row is missing), as the commodity
 * list queries return it.
 */
data class PopulatedCommodity(
    @JvmField val commodity: CommodityEntity,
    @JvmField val category: CategoryEntity?,
)
