package unnamed

/**
 * A price formula that names a variable, with the commodity and the price list whose current (or
 * future) price list item holds it: a row of CachedPriceQueries kind 3, which
 * PriceVariableRepository.findVariablesUsing searches for a variable's users.
 */
data class CommodityFormula(val commodityName: String, val priceListName: String, val formula: String)
