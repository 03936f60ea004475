/*
 * Both functions wrap the search text in % wildcards and observe a CommodityQuery over the
 * category and commodity tables. They forward each mapped result to the collector, and they differ
 * only in their inputs and constants.
 */
package unnamed

import com.sydelio.core.model.CategoryId

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Any?>.commoditySearch(
    source: CommoditySaveSource,
    category: ItemEditorState?,
    query: String,
) {
    val categoryId = category?.id
    val dao = source.database
    // Blank text, such as spaces only, gives no pattern, so the query runs without a text filter.
    val pattern = if (query.isBlank()) null else "%$query%"
    val flow = QueryFlows.observe(
        dao.database, true, arrayOf("category", "commodity"),
        CommodityQuery(dao, categoryId, pattern, null, 0),
    )
    // emitAll stays suspended for as long as the observed flow keeps emitting.
    emitAll(MappedFlow(flow, 9))
}

suspend fun FlowCollector<Any?>.categorySearch(
    source: PricesViewModel,
    categoryId: CategoryId?,
    query: String?,
) {
    val dao = source.settings.commodityDao
    // Unlike commoditySearch, only null is dropped here, and blank text is still wrapped.
    val pattern = if (query == null) null else "%$query%"
    val flow = QueryFlows.observe(
        dao.database, true, arrayOf("category", "commodity"),
        CommodityQuery(dao, categoryId, pattern, null, 1),
    )
    emitAll(MappedFlow(flow, 10))
}
