package unnamed;
import kotlin.time.Instant;

/**
 * Implemented by types that can be expressed as an Instant2.
 */
public interface InstantConvertible {
    Instant toInstant();
}
