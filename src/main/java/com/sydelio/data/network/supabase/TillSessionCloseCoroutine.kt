/*
 * Closes a till session in two separate requests. It first inserts a "CLOSE" till_count row with a
 * fresh TillCountId and the counted closingActual. It then updates the till_session row whose id
 * equals sessionId with the closing figures and time. The count row stays even if the update
 * matches no row, and in that case the method returns null.
 */
package com.sydelio.data.network.supabase

import com.sydelio.core.common.value.Money
import com.sydelio.core.model.UserId
import com.sydelio.core.model.till.TillCountId
import com.sydelio.core.model.till.TillSessionId
import com.sydelio.data.network.model.TillSessionDTO
import io.github.jan.supabase.postgrest.from
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.serialization.json.JsonObject
import unnamed.TillSource

class TillSessionCloseCoroutine(
    private val source: TillSource,
    private val sessionId: TillSessionId,
    private val metadata: JsonObject,
    private val closingActual: Money,
    private val closedBy: UserId,
    private val closingExpected: Money,
    private val variance: Money,
    private val closingNote: String?,
) : suspend () -> TillSessionDTO? {

    override suspend fun invoke(): TillSessionDTO? {
        val client = source.client
        val closedAt: Instant? = Clock.System.now()

        client.from("till_count").insert(listOf(InsertCount(TillCountId(), sessionId, "CLOSE", metadata, closingActual, closedBy)))

        return client.from("till_session").update({
            set("closing_actual", closingActual)
            set("closing_expected", closingExpected)
            set("variance", variance)
            if (closedAt == null) setToNull("closed_at") else set("closed_at", closedAt)
            set("closed_by", closedBy)
            // A null closingNote leaves the stored note unchanged instead of clearing it.
            if (closingNote != null) set("note", closingNote)
        }) {
            // select() makes the update return the changed row, which is decoded as the result.
            select()
            // Restrict the update to this session: id=eq.<sessionId>
            filter { eq("id", sessionId.uuid) }
        }.decodeList<TillSessionDTO>().firstOrNull()
    }
}
