/*
 * Abstract JSON value base that keeps the NodeFactory it was built with.
 */
package unnamed;

public abstract class WrappedValue extends JsonValueBase {
    public final NodeFactory payload;

    public WrappedValue(NodeFactory nodeFactory) {
        super();
        this.payload = nodeFactory;
    }
}
