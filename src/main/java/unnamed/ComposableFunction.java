package unnamed;

/**
 * A render callback with two forms. The constructor sets kind: 0 for the state-holder form and 1
 * for the lambda form. Each form casts the shared fields back to its own types.
 */
public final class ComposableFunction implements SuspendFunction2 {

    public final byte kind;

    public final Object block;

    public final boolean enabled;

    public final FunctionBase title;

    public final Object body;

    public final boolean expanded;

    public final FunctionBase footer;

    public final FunctionBase trailing;

    public final int flags;

    public final byte mask;

    public ComposableFunction(boolean enabled, SingleArgLambda block, ActionCallback2 title, Modifier5 body, boolean expanded, ActionCallback2 footer, ActionCallback2 trailing, int flags, int mask) {
        this.kind = (byte) 1;
        this.enabled = enabled;
        this.block = block;
        this.title = title;
        this.body = body;
        this.expanded = expanded;
        this.footer = footer;
        this.trailing = trailing;
        this.flags = flags;
        // Only the low 8 bits are kept. For example, 0x1FF is stored as the byte -1.
        this.mask = (byte) mask;
    }

    public ComposableFunction(StateHolder2 block, boolean enabled, Thunk2 title, Thunk2 body, boolean expanded, Thunk2 footer, Thunk2 trailing, int flags, int mask) {
        this.kind = (byte) 0;
        this.block = block;
        this.enabled = enabled;
        this.title = title;
        this.body = body;
        this.expanded = expanded;
        this.footer = footer;
        this.trailing = trailing;
        this.flags = flags;
        this.mask = (byte) mask;
    }

    @Override
    public final Object invoke(Object value, Object changedFlags) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        FunctionBase trailing = this.trailing;
        FunctionBase footer = this.footer;
        Object body = this.body;
        FunctionBase title = this.title;
        Object block = this.block;
        switch (kind) {
            case 0: {
                StateHolder2 state = (StateHolder2) block;
                Thunk2 titleThunk = (Thunk2) title;
                Thunk2 bodyThunk = (Thunk2) body;
                Thunk2 footerThunk = (Thunk2) footer;
                Thunk2 trailingThunk = (Thunk2) trailing;
                Composer2 composer = (Composer2) value;
                ((Integer) changedFlags).getClass();
                // Bit 0 is always set before spreading, so every re-render passes the stored flags
                // plus that bit.
                int changed = ComposeUtils2.spreadBits(flags | 1);
                AppHelpers.render(state, enabled, titleThunk, bodyThunk, this.expanded, footerThunk, trailingThunk, composer, changed, mask);
                break;
            }
            default: {
                SingleArgLambda lambda = (SingleArgLambda) block;
                ActionCallback2 titleCallback = (ActionCallback2) title;
                Modifier5 modifier = (Modifier5) body;
                ActionCallback2 footerCallback = (ActionCallback2) footer;
                ActionCallback2 trailingCallback = (ActionCallback2) trailing;
                Composer2 composer = (Composer2) value;
                ((Integer) changedFlags).getClass();
                int changed = ComposeUtils2.spreadBits(flags | 1);
                QuickWordContent.render(enabled, lambda, titleCallback, modifier, this.expanded, footerCallback, trailingCallback, composer, changed, mask);
                break;
            }
        }
        // Always returns Unit, whichever form ran.
        return unit;
    }
}
