/*
 * Adapts locking a Mutex with no owner to a two-argument function that takes the mutex and a
 * continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.sync.Mutex;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LockWithoutOwnerFunction extends FunctionReferenceImpl implements Function2 {
	public static final LockWithoutOwnerFunction INSTANCE = new LockWithoutOwnerFunction(2, MutexLockSupport.class,
			"lockWithoutOwner", "lockWithoutOwner" +
				"(Lkotlinx/coroutines/sync/Mutex;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);

	public LockWithoutOwnerFunction(final int arity, final Class owner, final String name, final String signature,
			final int flags) {
		super(arity, owner, name, signature, flags);
	}

	@Override
	public final Object invoke(final Object p1, final Object p2) {
		// The lock call may return COROUTINE_SUSPENDED, which is passed up so the caller suspends
		// as well. Otherwise the lock was taken at once and Unit is returned as the result.
		final Object invokeResult = ( (Mutex) p1 ).lock(null, ( Continuation ) p2);
		if (invokeResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return invokeResult;
		}
		return Unit.INSTANCE;
	}
}
