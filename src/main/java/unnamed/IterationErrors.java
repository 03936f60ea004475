package unnamed;

import java.util.NoSuchElementException;

/**
 * The failure of an iterator asked for an element it does not have.
 */
public final class IterationErrors {
    private IterationErrors() {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
