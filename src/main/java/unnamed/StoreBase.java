package unnamed;

/**
 * Base of BaseDataStore; it adds no state or behaviour of its own.
 */
public abstract class StoreBase {
}
