package unnamed

import com.sydelio.core.model.weight.PricingUnit

/**
 * A price tier's formula and its item's pricing unit, as PriceFormulaQuery reads them for one
 * commodity, price list, date and weight (written from that query: it exists nowhere else).
 */
class ItemFactory(val formula: String, val unit: PricingUnit)
