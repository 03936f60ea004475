/*
 * Coroutine body that finds the enrolled user whose PIN equals a query string. It has no
 * suspension point, so invokeSuspend returns the user or null on its first run; invoke makes a
 * fresh copy through create and runs it at once.
 */
package unnamed;

import com.sydelio.feature.session.EnrolledUser;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The search that EnrolledUserStore.searchUsers runs on the default dispatcher: kind 1 gives the
 * first enrolled user whose PIN is the entered one, or null when none is.
 */
public final class InstallSessionStep extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final List<EnrolledUser> users;
    public final String query;
    public final byte kind;

    public InstallSessionStep(List<EnrolledUser> users, String query, Continuation continuation, byte kind) {
        super(2, continuation);
        this.users = users;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InstallSessionStep(users, query, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InstallSessionStep) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Only state 0 exists, so any other label means the body was resumed out of order.
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        for (EnrolledUser user : users) {
            // With query on the left, a user whose getPin returns null just fails to match; with
            // duplicate PINs the earlier user in the list wins.
            if (query.equals(user.getPin())) {
                return user;
            }
        }
        return null;
    }
}
