package unnamed;

/**
 * Captures every argument for ComposeStyledContent.render and replays them each time it is invoked
 * with a composer.
 */
public final class ComposeStyledLambda implements SuspendFunction2 {
    public final int kind;
    public final Modifier5 modifier;
    public final long packedStart;
    public final long packedEnd;
    public final float startX;
    public final float startY;
    public final SizeSource size;
    public final ActionCallback2 leadingAction;
    public final ActionCallback2 centerAction;
    public final ActionCallback2 trailingAction;
    public final int flags;

    public ComposeStyledLambda(final float startX, final float startY, final int kind, final int flags, final long packedStart, final long packedEnd, final ActionCallback2 leadingAction, final ActionCallback2 centerAction, final ActionCallback2 trailingAction, final Modifier5 modifier, final SizeSource size) {
        this.kind = kind;
        this.modifier = modifier;
        this.packedStart = packedStart;
        this.packedEnd = packedEnd;
        this.startX = startX;
        this.startY = startY;
        this.size = size;
        this.leadingAction = leadingAction;
        this.centerAction = centerAction;
        this.trailingAction = trailingAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final wx1 composer = (wx1) o;
        ((Integer) o2).getClass();
        // The lowest bit is forced on before spreading, so render always sees it set whatever
        // flags holds. Example: flags 6 becomes 7.
        final int spreadBits = ComposeUtils2.spreadBits(this.flags | 0x1);
        ComposeStyledContent.render(this.startX, this.startY, this.kind, spreadBits, this.packedStart, this.packedEnd, this.leadingAction, this.centerAction, this.trailingAction, composer, this.modifier, this.size);
        return xvb.a;
    }
}
