package unnamed;

/**
 * Something the ticket list's view model asks its screen to do once, such as opening the customer
 * a scanned licence belongs to; the screen handles the event its state holds.
 */
public interface ScreenEvent {
}
