package unnamed;

/**
 * Holds the arguments for one styledContent call and replays them each time it is invoked.
 */
public final class StyledContentLambda implements SuspendFunction2 {
    public final Modifier5 modifier;
    public final SheetController shape;
    public final Thunk2 content;
    public final float strokeWidth;
    public final boolean enabled;
    public final ActionCallback2 onClick;
    public final SuspendFunction2 icon;
    public final OutlineFactory shapeStyle;
    public final long contentColor;
    public final float tonalElevation;
    public final ActionCallback2 onLongClick;
    public final long containerColor;

    /**
     * The trailing int is not stored.
     */
    public StyledContentLambda(Modifier5 modifier, SheetController shape, Thunk2 content, float strokeWidth, boolean enabled, ActionCallback2 onClick, SuspendFunction2 icon, OutlineFactory shapeStyle, long containerColor, long contentColor, float tonalElevation, ActionCallback2 onLongClick, int i) {
        this.modifier = modifier;
        this.shape = shape;
        this.content = content;
        this.strokeWidth = strokeWidth;
        this.enabled = enabled;
        this.onClick = onClick;
        this.icon = icon;
        this.shapeStyle = shapeStyle;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object arg20, Object arg21) {
        UiComposer composer = (UiComposer)arg20;
        ((Integer) arg21).intValue();
        int changed_ = ChangedFlags.update(1);
        // containerColor is passed before contentColor, which differs from the field order, and
        // composer and changed go last. The caller's changed bits are ignored in favour of
        // ChangedFlags.update(1).
        StyledContentUi.styledContent(this.modifier, this.shape, this.content, this.strokeWidth, this.enabled, this.onClick, this.icon, this.shapeStyle, this.containerColor, this.contentColor, this.tonalElevation, this.onLongClick, composer, changed_);
        return UnitValue.INSTANCE;
    }
}
