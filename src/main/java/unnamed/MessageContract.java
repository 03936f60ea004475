package unnamed;

/**
 * A message for the user; ErrorMessage, which carries a failure, is the one kind the tree holds.
 */
public interface MessageContract {
}
