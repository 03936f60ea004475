/*
 * Joins kotlinx.serialization's SerializationStrategy and DeserializationStrategy, so one object
 * can both encode and decode.
 */
package unnamed;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;

public interface ReadableSource
    extends SerializationStrategy, DeserializationStrategy
{}
