/*
 * Continuation frame for SessionViewModel.activateSession. The user, savedUser, otherUser and
 * session fields keep values across suspension, and label tracks the step. invokeSuspend records
 * the result, sets the sign bit of label, and re-enters activateSession with this frame and a null
 * first argument.
 */
package unnamed;

import com.sydelio.feature.session.EnrolledUser;
import io.github.jan.supabase.SupabaseClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EnrollmentContinuation extends ContinuationImpl {
    public Object result;
    public final SessionViewModel this$0;
    public int label;
    public EnrolledUser otherUser;
    public EnrolledUser savedUser;
    public SupabaseClient session;
    public EnrolledUser user;

    public EnrollmentContinuation(SessionViewModel sessionViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = sessionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object av) {
        this.result = av;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.activateSession(null, this);
    }
}
