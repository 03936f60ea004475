/*
 * Holds the resume state of a suspending call on authClient: invokeSuspend stores the incoming
 * result, sets the top bit of label and calls s again with this frame.
 */
package unnamed;

public final class AuthContinuation extends CoroutineFrame {
    public Object result;
    public int label;
    public final io.github.jan.supabase.auth.a authClient;

    public AuthContinuation(io.github.jan.supabase.auth.a authClient, CoroutineFrame completion) {
        super(completion);
        this.authClient = authClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set; the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.authClient.s(null, null, this);
    }
}
