/*
 * Creates an item for the view model's ticket and session through one of two providers, but only
 * after resolveAuthority succeeds.
 */
package unnamed

import unnamed.PopulatedTicket as Ticket

class TareCheckCoroutine(
    val session: TicketViewModel,
    val packageInfo: Ticket,
    val kind: Byte,
) {
    suspend fun invokeSuspend() {
        val viewModel = session
        // A false result skips creation entirely.
        if (!viewModel.resolveAuthority()) {
            return
        }
        // Kind 0 uses localeProvider. Every other kind uses currencyProvider with the same
        // arguments.
        if (kind == 0.toByte()) {
            viewModel.localeProvider.createItem(viewModel.ticketId, packageInfo, null, viewModel.sessionId)
        } else {
            viewModel.currencyProvider.createItem(viewModel.ticketId, packageInfo, null, viewModel.sessionId)
        }
    }
}
