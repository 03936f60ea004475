package unnamed;

/**
 * The state of a ticket's LeadsOnline submission, held by PaymentUiState and TicketUiState;
 * NoOpImpl is the state before anything is submitted.
 */
public interface LeadsTicketSubmission {
}
