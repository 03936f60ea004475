package unnamed;

/**
 * Joins EncodableSerializer and DeserializationStrategy into one type, adding no members.
 */
public interface ReadableSource
    extends EncodableSerializer, DeserializationStrategy
{}
