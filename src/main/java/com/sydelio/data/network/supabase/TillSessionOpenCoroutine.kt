package com.sydelio.data.network.supabase

import com.sydelio.core.common.value.Money
import com.sydelio.core.model.UserId
import com.sydelio.core.model.till.TillCountId
import com.sydelio.core.model.till.TillMovementId
import com.sydelio.core.model.till.TillMovementType
import com.sydelio.core.model.till.TillSessionId
import com.sydelio.data.network.model.TillSessionDTO
import com.sydelio.core.model.till.TillStationId
import io.github.jan.supabase.postgrest.from
import kotlin.time.Clock
import kotlinx.serialization.json.JsonObject
import unnamed.TillSource

/**
 * Opening takes three separate requests in a fixed order: the till_session row, an OPEN count, and
 * an OPENING_FLOAT movement. openingFloat is written to all three, and openedBy is used as both
 * the counter and the movement's actor.
 */
class TillSessionOpenCoroutine(
    private val source: TillSource,
    private val sessionId: TillSessionId,
    private val cashier: TillStationId,
    private val register: UserId?,
    private val openedBy: UserId,
    private val openingFloat: Money,
    private val metadata: JsonObject,
    private val movementId: TillMovementId = TillMovementId(),
) : suspend () -> TillSessionDTO? {

    override suspend fun invoke(): TillSessionDTO? {
        val client = source.client

        // Only the session insert asks for the row back. The count and movement responses are not
        // read. The session may be null if no row came back; the count and movement inserts still
        // run in that case.
        val session = client.from("till_session").insert(listOf(InsertSession(sessionId, cashier, register, openedBy, openingFloat))) {
            select()
        }.decodeList<TillSessionDTO>().firstOrNull()

        // If this throws, the session row already exists and no movement is written.
        client.from("till_count").insert(listOf(InsertCount(TillCountId(), sessionId, "OPEN", metadata, openingFloat, openedBy)))

        // The movement's createdAt is read here, after the session and count requests have
        // finished.
        val now = Clock.System.now()
        client.from("till_movement").insert(listOf(InsertMovement(movementId, sessionId, openedBy, TillMovementType.OPENING_FLOAT, openingFloat, createdAt = now)))
        // The value returned comes from the first insert; the later count and movement inserts do
        // not change it.
        return session
    }
}
