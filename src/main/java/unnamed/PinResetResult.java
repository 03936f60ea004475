package unnamed;

/**
 * The outcome of a PIN reset; PinResetFailure carries the message shown to the user.
 */
public interface PinResetResult {
}
