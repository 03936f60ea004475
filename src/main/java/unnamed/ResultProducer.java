package unnamed;

/**
 * Marker interface that adds no members to Thunk2.
 */
public interface ResultProducer extends Thunk2 {}
