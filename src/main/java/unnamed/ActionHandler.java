package unnamed;

/**
 * Node with a required {@link #bind} operation and an optional {@link #onAttach} hook.
 */
public interface ActionHandler extends NodeCallbackBase {
    /**
     * Default implementation is no-op.
     */
    default void onAttach() {}

    /**
     * @param source the object passed to this node
     */
    void bind(ScanResult2 source);
}
