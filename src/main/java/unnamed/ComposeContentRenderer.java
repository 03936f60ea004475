package unnamed;

public final class ComposeContentRenderer implements SuspendFunction2 {
    public final Thunk2 content;
    public final Modifier5 layoutParams;
    public final LongQuadruple textStyle;
    public final byte flags;
    public final ActionCallback2 theme;
    public final boolean enabled;
    public final OutlineFactory shape;

    public ComposeContentRenderer(Thunk2 thunk2, Modifier5 modifier5, boolean z, OutlineFactory outlineFactory, LongQuadruple longQuadruple, ActionCallback2 actionCallback2, int i, int i2) {
        this.content = thunk2;
        this.layoutParams = modifier5;
        this.enabled = z;
        this.shape = outlineFactory;
        this.textStyle = longQuadruple;
        this.theme = actionCallback2;
        // Only i2 is kept, narrowed to a byte; values above 127 wrap negative.
        this.flags = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        wx1 composer = (wx1) obj;
        ((Integer) obj2).getClass();
        // A fixed mask is spread here, so the stored flags reach showSectionBox only as its last
        // argument.
        int g1 = ComposeUtils2.spreadBits(1572865);
        CommonUtils4.showSectionBox(this.content, this.layoutParams, this.enabled, this.shape, this.textStyle, this.theme, composer, g1, this.flags);
        return xvb.a;
    }
}
