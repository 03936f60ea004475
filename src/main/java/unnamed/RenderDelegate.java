package unnamed;

public final class RenderDelegate implements SuspendFunction2 {
    public final float alpha;
    public final VerticalBias padding;
    public final cnb textStyle;
    public final SuspendFunction2 nextHandler;
    public final Modifier5 shape;
    public final ActionCallback2 border;
    public final ShapeSpec layoutParams;
    public final SidedInsetsPadding contentColor;
    public final ActionCallback2 background;
    public final ActionCallback2 contentProvider;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        wx1 composer = (wx1) obj;
        ((Integer) obj2).getClass();
        // The flags come from a fixed value, so every call passes the same flags.
        int updatedFlags = ComposeUtils2.spreadBits(3079);
        // Arguments follow the constructor's parameter order, not the field declaration order.
        // Keep the two in step when adding a parameter.
        ContentLayout2.render(contentProvider, nextHandler, shape, background, border, padding, alpha, contentColor, textStyle, layoutParams, composer, updatedFlags);
        return xvb.a;
    }

    public RenderDelegate(ActionCallback2 contentProvider, SuspendFunction2 nextHandler, Modifier5 shape, ActionCallback2 background, ActionCallback2 border, VerticalBias padding, float alpha, SidedInsetsPadding contentColor, cnb textStyle, ShapeSpec layoutParams, int unchanged) {
        this.contentProvider = contentProvider;
        this.nextHandler = nextHandler;
        this.shape = shape;
        this.background = background;
        this.border = border;
        this.padding = padding;
        this.alpha = alpha;
        this.contentColor = contentColor;
        this.textStyle = textStyle;
        this.layoutParams = layoutParams;
    }
}
