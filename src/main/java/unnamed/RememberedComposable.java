package unnamed;

/**
 * Holds the arguments of one TitleRow call so it can be made again with a fresh composer.
 */
public final class RememberedComposable
implements SuspendFunction2 {
    public final boolean enabled;
    public final Thunk2 onClick;
    public final ActionCallback2 shape;
    public final String text;
    public final Modifier5 modifier;
    public final int changed;
    public final byte flags;
    public final boolean selected;

    public RememberedComposable(String text, Modifier5 modifier, boolean enabled, boolean selected, Thunk2 onClick, ActionCallback2 shape, int changed, int flags) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.shape = shape;
        this.changed = changed;
        // Only the low 8 bits of flags are kept.
        this.flags = (byte)flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number)changedArg).intValue();
        // Bit 0 is forced on before spreading. The changed argument passed in is ignored.
        int updatedChanged = ComposeUtils2.spreadBits(this.changed | 1);
        CommonUtils3.TitleRow(this.text, this.modifier, this.enabled, this.selected, this.onClick, this.shape, (Composer)composerArg, updatedChanged, this.flags);
        return Unit.INSTANCE;
    }
}
