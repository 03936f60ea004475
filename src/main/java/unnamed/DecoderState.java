/*
 * Groups decoder buffers with an optional sink and an enabled flag.
 */
package unnamed;

public final class DecoderState {

    public final TypedHolder3 buffer;
    public final TypedHolder3 activeBuffer;
    public Disposable4 sink;
    public boolean enabled;

    public DecoderState() {
        // One TypedHolder3 backs both buffer and activeBuffer. Both fields are final, so they stay
        // the same object.
        final TypedHolder3 bufferRef = new TypedHolder3((byte) 18);
        this.buffer = bufferRef;
        this.activeBuffer = bufferRef;
    }
}
