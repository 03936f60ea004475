package unnamed;

/**
 * Marker type with no state or behaviour of its own.
 */
public final class EmptyMarker implements LoadResult {}
