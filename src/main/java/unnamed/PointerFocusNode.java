/*
 * Bundles semantics, pointer-input and focus state objects, each created once and kept for the
 * node's lifetime. The configure method runs a caller's block against the semantics state, and
 * reset pushes a fixed update into the pointer-input state.
 */
package unnamed;

public final class PointerFocusNode implements SemanticsProvider {
    public final SemanticsState semantics = new SemanticsState();
    public final PointerInputState pointerInput = new PointerInputState();
    public final FocusStateHolder focusState = new FocusStateHolder();

    @Override
    public final SemanticsState getSemantics() {
        return this.semantics;
    }

    public final FocusStateHolder getFocusState() {
        return this.focusState;
    }

    public final PointerInputState getPointerInput() {
        return this.pointerInput;
    }

    public final void configure(DispatchingFunction2 block) {
        block.invoke(this.semantics);
    }

    public final void reset() {
        this.pointerInput.update(443);
    }
}
