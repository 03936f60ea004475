package unnamed;

/**
 * Holds every argument so the content can be re-run with the same inputs.
 */
public final class ContentInvoker implements Function2 {
    public final ModifierSet modifier;
    public final SizeSource sizes;
    public final PointerEventHandler handler;
    public final Border border;
    public final LayoutScope scope;
    public final Modifier2 extraModifier;
    public final int bits;
    public final byte flags;

    public ContentInvoker(ModifierSet modifier, SizeSource sizes, PointerEventHandler handler, Border border, LayoutScope scope, Modifier2 extraModifier, int bits, int flags) {
        this.modifier = modifier;
        this.sizes = sizes;
        this.handler = handler;
        this.border = border;
        this.scope = scope;
        this.extraModifier = extraModifier;
        this.bits = bits;
        // Only the low 8 bits of flags are kept.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer2 p0 = (Composer2) a;
        // The lowest bit is forced on before spreading. The result is passed as the changed mask.
        int changed = ComposeBits.spreadBits(this.bits | 1);
        ResultKt.renderContent(this.modifier, this.sizes, this.handler, this.border, this.scope, this.extraModifier, p0, changed, this.flags);
        return Unit.INSTANCE;
    }
}
