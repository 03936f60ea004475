package unnamed;

public final class LambdaAdapter
        implements ga4 {

    public final int index;
    public final ActionCallback2 context;
    public final Integer tag;
    public final Thunk2 value;
    public final int mode;
    public final Thunk2 fallback;
    public final short changed;

    public LambdaAdapter(int index, ActionCallback2 context, Integer tag,
            Thunk2 value, int mode, Thunk2 fallback, int changed) {
        this.index = index;
        this.context = context;
        this.tag = tag;
        this.value = value;
        this.mode = mode;
        this.fallback = fallback;
        this.changed = (short) changed;
    }

    /**
     * Adapts this stored call to a two-argument function, taking the composer from the first
     * argument.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        wx1 composer = (wx1) first;

        // Bit 0 is set before spreading; changed was narrowed to short, so only its low 16 bits
        // remain.
        int updatedChanged = ComposeUtils2.spreadBits(this.changed | 1);
        PackageMapper.render(this.index, this.context, this.tag, this.value, this.mode, this.fallback, composer, updatedChanged);
        return xvb.a;
    }
}
