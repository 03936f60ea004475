/*
 * Chooses a flow by stage and forwards all of its values to the collector, based on a nullable
 * upstream value. When that value is null, a fixed placeholder flow is used instead. Stages 0 and
 * 1 observe the category and product repositories by device id or station id. Stages 2 and 3 wrap
 * the stock local source's observation of the session in SourceFlow with different modes. Any
 * other stage follows sync changes for the current user, tied to the session.
 */
package unnamed

import com.sydelio.core.common.value.Money
import com.sydelio.core.model.DeviceId
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun DeviceFlowMapper(stage: Byte, stockSession: StockSession, collector: FlowCollector<Any?>, value: Any?) {
    when (stage) {
        0.toByte() -> {
            val id = value as DeviceId?
            val flow = if (id == null) flowOf(null)
            else stockSession.categoryRepository.observe(stockSession.currentUserIdOwner, id)
            // emitAll suspends until the chosen flow completes, so a repository flow that never
            // ends keeps this call running.
            collector.emitAll(flow)
        }
        1.toByte() -> {
            val enrollment = value as TillStationEntity?
            val flow = if (enrollment == null) flowOf(null)
            else stockSession.productRepository.observe(enrollment.id)
            collector.emitAll(flow)
        }
        2.toByte() -> {
            val session = value as TillSession?
            val flow = if (session == null) flowOf(Money.ZERO)
            else {
                val d = stockSession.stockRepository
                val id = session.sessionId
                val i = d.localSource.observe(id)
                SourceFlow(i, 5)
            }
            collector.emitAll(flow)
        }
        3.toByte() -> {
            val session = value as TillSession?
            val flow = if (session == null) flowOf(emptyList<Any?>())
            else {
                val d = stockSession.stockRepository
                val id = session.sessionId
                val i = d.localSource.observe(id)
                SourceFlow(i, 6)
            }
            collector.emitAll(flow)
        }
        else -> {
            // Any stage value other than 0 to 3 lands here, including negative bytes. The
            // scheduler must be a SupabaseChangeSync, or the cast throws.
            val session = value as TillSession?
            val flow = if (session == null) flowOf(0)
            else {
                val changes = (stockSession.syncScheduler as SupabaseChangeSync).observeChanges(stockSession.currentUserId)
                CollectorFlow(changes, session, 3)
            }
            collector.emitAll(flow)
        }
    }
}
