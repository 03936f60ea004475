/*
 * Inserts one till movement row into the "till_movement" table through the client's Supabase
 * Postgrest handle. The constructor holds every value of the row. run() wraps them in a single
 * InsertMovement inside a one-element list, passing the ticket as its uuid or null, and returns
 * nothing.
 */
package com.sydelio.data.network.supabase

import com.sydelio.core.common.value.Money
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.UserId
import com.sydelio.core.model.till.TillMovementId
import com.sydelio.core.model.till.TillMovementType
import com.sydelio.core.model.till.TillSessionId
import io.github.jan.supabase.postgrest.from
import kotlin.time.Instant
import unnamed.TillStationClient

class InsertTillMovementJob(
    private val client: TillStationClient,
    private val id: TillMovementId,
    private val sessionId: TillSessionId,
    private val userId: UserId,
    private val movementType: TillMovementType,
    private val amount: Money,
    private val ticketId: TicketId?,
    private val note: String?,
    private val createdAt: Instant,
) {
    /**
     * Suspends until the insert call returns; there is no try block, so any failure from Postgrest
     * reaches the caller.
     */
    suspend fun run() {
        // The served insert names every column of the row in its "columns" parameter.
        client.supabase.from("till_movement").insert(
            listOf(InsertMovement(id, sessionId, userId, movementType, amount, ticketId?.uuid, note, createdAt))
        )
    }
}
