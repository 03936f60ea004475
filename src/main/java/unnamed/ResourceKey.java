package unnamed;

// The key of a resource: KeyIndexPair pairs one with an index, DeferredMapSupplier (out) reads map keys as it.
public interface ResourceKey {
}
