package unnamed

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CategoryId
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.CommoditySave
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// What CommoditySaveSource.kt calls and the tree holds under no name of its own.

/** CommoditySaveSource's second constructor value; the source calls nothing on it. */
class CommodityMapper

/** A commodity row as the model the screens and the back end take (CommoditySaveSource's loads). */
fun toCartItem(row: PopulatedCommodity): CommoditySave = row.commodity.let {
    CommoditySave(CommodityId(it.commodityId), AccountId(it.accountId), it.name, it.buttonName, CategoryId(it.categoryId),
        it.unitOfMeasure, it.vehicle, it.textColor, it.backgroundColor, it.purchasable, it.sellable, it.publicPrice)
}

/** MappedFlow kinds 5 and 6 (CommoditySaveSource): kind 5 the rows' categories, once each in row order; kind 6 the rows as models. */
fun MappedFlow(rows: Flow<List<PopulatedCommodity>>, kind: Int): Flow<List<Any>> = rows.map { list ->
    when (kind) {
        5 -> list.mapNotNull { it.category }.distinctBy { it.categoryId }
        6 -> list.map(::toCartItem)
        else -> throw IllegalArgumentException("MappedFlow kind $kind")
    }
}
