package unnamed

/** The outcome of submitting a ticket to LeadsOnline. */
sealed interface TicketSubmitResponse {
    data object Success : TicketSubmitResponse

    data object OutOfTickets : TicketSubmitResponse

    data object InvalidTicketData : TicketSubmitResponse

    data class Failure(val message: String?) : TicketSubmitResponse
}
