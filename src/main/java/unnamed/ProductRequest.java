package unnamed;

/**
 * A request that carries one value and an int tag given at creation (ValueHolder7,
 * ValueWrapper3); DeferredLoader takes it.
 */
public abstract class ProductRequest {
    public final int tag;

    public ProductRequest(int tag) {
        this.tag = tag;
    }

    public abstract Object getValue();
}
