package com.sydelio.core.model

import com.sydelio.core.common.value.Money
import com.sydelio.core.common.value.MoneySerializer
import com.sydelio.core.model.till.TillMovementId
import com.sydelio.core.model.till.TillMovementType
import com.sydelio.core.model.till.TillSessionId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.Instant

/**
 * Résultat d'un sync-push accepté : date serveur, version, et l'id serveur du
 * ticket concerné (cf. [serverTicketId]), `null` par défaut.
 */
@Serializable
data class PushResult(
    val serverVersion: Long,
    val serverTimestamp: Instant,
    val serverTicketId: TicketId? = null,
)

/**
 * Modification sérialisable ; chaque variante est identifiée par son seul nom
 * de classe dans le flux sérialisé.
 */
@Serializable
sealed interface Change {

    /** Mouvement de caisse enregistré dans une session. */
    @Serializable
    @SerialName("RecordTillMovement")
    data class RecordTillMovement(
        val id: TillMovementId,
        val sessionId: TillSessionId,
        val userId: UserId,
        @SerialName("movement_type")
        val type: TillMovementType,
        @Serializable(with = MoneySerializer::class)
        val amount: Money,
        val ticketId: TicketId?,
        val note: String?,
        val createdAt: Instant,
    ) : Change

    /** Remplace un client par un autre sur les tickets. */
    @Serializable
    @SerialName("ReplaceCustomerOnTickets")
    data class ReplaceCustomerOnTickets(
        val oldId: CustomerId,
        val newId: CustomerId,
    ) : Change
}
