package unnamed;

public final class ContentLambda3 implements ga4 {
    public final ModifierSet host;
    public final long id;
    public final long size;
    public final Modifier2 content;

    /**
     * The trailing int parameter is ignored.
     */
    public ContentLambda3(ModifierSet host, long id, long size, Modifier2 content, int i) {
        this.host = host;
        this.id = id;
        this.size = size;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        ((Integer) obj2).getClass();
        // The arguments are passed through unchanged, together with the spread bits of 3073.
        SyncService.sync(
            this.host,
            this.id,
            this.size,
            this.content,
            composer,
            ComposeBits.spreadBits(3073)
        );
        return xvb.a;
    }
}
