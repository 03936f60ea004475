/*
 * Continuation for the owner's j call: invokeSuspend stores the resumed result in value, sets the
 * top bit of label with Integer.MIN_VALUE, and calls j again with 0 and itself.
 */
package unnamed;

public final class CameraSuspendContinuation2 extends ContinuationImpl {
    public int I$0;
    public int label;
    public AutoCloseable parent;
    public final androidx.camera.camera2.impl.b this$0;
    public Object value;

    public CameraSuspendContinuation2(androidx.camera.camera2.impl.b owner, ContinuationImpl completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.j(0, this);
    }
}
