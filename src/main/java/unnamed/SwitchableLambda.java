package unnamed;

/**
 * variant 0 draws LoadingContent and any other value draws DrawStatusLabel. Both constructors drop
 * their int named ignored.
 */
public final class SwitchableLambda implements TwoArgLambda {
    public final byte variant;
    public final Modifier5 modifier;
    public final boolean active;

    public SwitchableLambda(boolean active, Modifier5 modifier, int ignored) {
        this.variant = (byte) 1;
        this.active = active;
        this.modifier = modifier;
    }

    /**
     * Sets variant 0. Any nonzero active counts as true.
     */
    public SwitchableLambda(Modifier5 modifier, int ignored, int active) {
        this.variant = (byte) 0;
        this.modifier = modifier;
        this.active = active != 0;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte variant = this.variant;
        Modifier5 modifier = this.modifier;
        int activeFlag = this.active ? 1 : 0;
        ComposerHandle handle = (ComposerHandle) composer;
        ((Integer) changed).getClass();
        switch (variant) {
            case 0:
                LoadingComposables.LoadingContent(modifier, handle, ComposeUtils2.spreadBits(1), activeFlag);
                return UnitValue.INSTANCE;
            default:
                CameraPreviewComposables.DrawStatusLabel(activeFlag != 0, modifier, handle, ComposeUtils2.spreadBits(1));
                return UnitValue.INSTANCE;
        }
    }
}
