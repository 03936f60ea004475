package unnamed;

/**
 * Where the ticket screen is sent next, as TicketUiState.navigate holds it; null while it stays.
 */
public interface NavigationTarget {
}
