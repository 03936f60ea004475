package unnamed;

/**
 * A state value whose only job is to differ from the one before: storing a new token makes the
 * readers of the state run again.
 */
public final class RefreshToken {
}
