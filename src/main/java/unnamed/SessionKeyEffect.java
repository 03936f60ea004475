package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The session gate's effect, keyed on the signed-in user's id (null when no session is active):
 * the view-model stores of every other user are cleared, and done records that the effect has
 * run. Runs to its end without suspending.
 */
public final class SessionKeyEffect implements Function2 {
    public final String userIdKey;
    public final UserViewModelStores stores;
    public final MutableState done;
    public final byte kind;

    /** continuation is the launching coroutine's and is not kept; kind is 26. */
    public SessionKeyEffect(String userIdKey, UserViewModelStores stores, MutableState done, Continuation continuation, byte kind) {
        this.userIdKey = userIdKey;
        this.stores = stores;
        this.done = done;
        this.kind = kind;
    }

    /** scope is the effect's coroutine scope, continuation the coroutine's. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        stores.retainOnly(userIdKey);
        done.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
