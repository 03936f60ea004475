package unnamed;

public final class ReceiverInvoker extends FunctionReferenceBase implements ComposableLambda {

    @Override
    public final Object invoke(Object object0, Object object1, Object object2) {
        EventHandler p0 = (EventHandler) object0;
        ((Number)object1).intValue();
        Continuation4 p2 = (Continuation4) object2;
        // The integer argument is unboxed, so a null there throws, but it is not forwarded. Only
        // the handler and the continuation reach the receiver's invoker.
        return ((InvokerTarget)this.receiver).invoker.invoke(p0, p2);
    }

    public ReceiverInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
