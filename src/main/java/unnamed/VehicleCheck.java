package unnamed;

/**
 * The outcome of the do-not-buy check run for a ticket's driver or vendor, as TicketUiState holds
 * it (driverCheck, vendorCheck). The ticket screen tells its kinds apart by type.
 */
public interface VehicleCheck {
}
