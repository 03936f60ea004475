/*
 * Node type created by passing a byte value of 0 to NodeBase.
 */
package unnamed;

public final class ByteSentinelNode extends NodeBase {
    public ByteSentinelNode(Object marker) {
        super((byte) 0);
    }
}
