/*
 * A three-argument Kotlin function reference that forwards the event handler and the continuation
 * to the invoker held by its InvokerTarget receiver.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReceiverInvoker extends FunctionReferenceImpl implements Function3 {

    @Override
    public final Object invoke(Object object0, Object object1, Object object2) {
        EventHandler p0 = (EventHandler) object0;
        ((Number)object1).intValue();
        Continuation p2 = (Continuation) object2;
        return ((InvokerTarget)this.receiver).invoker.invoke(p0, p2);
    }

    public ReceiverInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
