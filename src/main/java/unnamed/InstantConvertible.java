package unnamed;
import kotlin.time.Instant;

/**
 * Implemented by types that can be expressed as an Instant.
 */
public interface InstantConvertible {
    Instant toInstant();
}
