package unnamed;

/**
 * Carries the fixed message "Authentication failed" and no cause.
 */
public final class AuthenticationFailedException extends CardException2 {

    public AuthenticationFailedException() {
        super("Authentication failed");
    }
}
