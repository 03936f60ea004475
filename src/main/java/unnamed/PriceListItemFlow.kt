/*
 * Observes the items of one price list across the commodity, price_tier and price_list_item
 * tables. It narrows them by category and by the query wrapped in % wildcards, then forwards the
 * mapped results to the collector.
 */
package unnamed

import com.sydelio.core.model.CategoryId
import com.sydelio.core.model.price.PriceListId

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Any?>.priceListItems(
    holder: PricesViewModel,
    priceListId: PriceListId?,
    categoryId: CategoryId?,
    query: String?,
) {
    // With no price list it returns without emitting anything.
    if (priceListId != null) {
        val dao = holder.priceRepository.priceListDao
        val pattern = if (query == null) null else "%$query%"
        val flow = QueryFlows.observe(
            dao.database, true, arrayOf("commodity", "price_tier", "price_list_item"),
            PriceListItemQuery(pattern, dao, categoryId, priceListId, null),
        )
        emitAll(MappedFlow(flow, 24))
    }
}
