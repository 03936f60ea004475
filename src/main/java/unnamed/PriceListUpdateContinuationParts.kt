package unnamed

import androidx.room3.RoomDatabase
import androidx.room3.util.performSuspending

// What PriceListUpdateContinuation.kt calls and the tree holds nowhere under these names.

/** The customer rows PriceListUpdateContinuation writes: the ticket repository's cache DAO. */
val TicketRepository.customerRepository: EntityRelationLoader get() = api

/** The change queue PriceListUpdateContinuation acknowledges to: the ticket repository's. */
val TicketRepository.changeRepository: ChangeRepository get() = ticketBus

/**
 * The first commit's transactional run of a decompiled suspend lambda (block, database, isReadOnly,
 * inTransaction): Room's performSuspending with the block as the connection's function.
 */
@Suppress("UNCHECKED_CAST")
suspend fun invokeSuspendingWithFlags(block: Any, database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): Any? =
    performSuspending(database, isReadOnly, inTransaction, block as suspend (DatabaseConnection) -> Any?)
