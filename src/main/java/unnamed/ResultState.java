package unnamed;

/**
 * The state of a result as a screen shows it; ErrorMessage2 is its error case.
 */
public interface ResultState {
}
