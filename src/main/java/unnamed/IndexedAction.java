package unnamed;

public final class IndexedAction implements SuspendFunction2 {
    public final Thunk2 action;
    public final byte sizeFlags;

    public IndexedAction(int sizeFlags, Thunk2 animator) {
        this.action = animator;
        this.sizeFlags = (byte) sizeFlags;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        int sizeFlags;
        wx1 composer = (wx1) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the flags is forced on before spreading, whatever sizeFlags held.
        sizeFlags = ComposeUtils2.spreadBits(this.sizeFlags | 1);
        CameraFactory.show(this.action, composer, sizeFlags);
        return xvb.a;
    }
}
