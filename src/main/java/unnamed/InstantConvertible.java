package unnamed;

/**
 * Implemented by types that can be expressed as an Instant2.
 */
public interface InstantConvertible {
    Instant2 toInstant();
}
