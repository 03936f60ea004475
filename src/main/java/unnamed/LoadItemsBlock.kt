package unnamed

/** Hands the items to the price tier loader for kind 0, otherwise to the commodity loader. */
internal class LoadItemsBlock(
    private val owner: PriceListRepository,
    private val items: ArrayList<Any?>,
    private val kind: Byte,
) {
    suspend operator fun invoke(databaseConnection: DatabaseConnection) {
        // Every kind other than 0, negative values included, goes to the commodity loader.
        when (kind) {
            0.toByte() -> {
                val loader = owner.priceTierLoader
                loader.load(databaseConnection, items)
            }

            else -> {
                val loader = owner.commodityLoader
                loader.load(databaseConnection, items)
            }
        }
    }
}
