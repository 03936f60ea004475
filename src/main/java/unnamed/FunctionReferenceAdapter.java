/*
 * Presents one of three bound methods as a one-argument function, chosen by kind at construction.
 * Kind 0 adds a PendingItem to a MutableVector. Kind 1 runs proceed on a ProceedingHandler with
 * the given Continuation. Kind 2 passes an IntValue's value to update on a SignatureScreenState.
 * Each branch casts both the receiver and the argument, so they must match the chosen kind.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.collection.MutableVector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FunctionReferenceAdapter extends FunctionReferenceBase2 implements SingleArgLambda {

    public final byte kind;

    public FunctionReferenceAdapter(MutableVector obj) {

        super(1, obj, MutableVector.class, "add", "add(Ljava/lang/Object;)Z", 8);

        kind = 0;
    }

    public FunctionReferenceAdapter(ProceedingHandler obj) {

        super(1, obj, ProceedingHandler.class, "proceed", "proceed(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 8);

        kind = 1;
    }

    /**
     * Any object built this way takes the default branch of invoke, so its receiver must be a
     * SignatureScreenState.
     */
    public FunctionReferenceAdapter(int arity, Object obj, Class owner, String name, String signature, int flags) {

        super(arity, obj, owner, name, signature, flags);

        kind = 2;
    }

    @Override
    public Object invoke(Object arg) {

        switch (this.kind) {

            case 0:

                ((MutableVector) this.receiver).add((PendingItem) arg);

                return Unit.INSTANCE;

            case 1:

                Object obj = ((ProceedingHandler) this.receiver).proceed((Continuation) arg);

                // The suspension marker is passed back so the caller suspends. Any other result is
                // replaced by Unit.
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;

            default:

                ((SignatureScreenState) this.receiver).update(((IntValue) arg).value);

                return Unit.INSTANCE;
        }
    }
}
