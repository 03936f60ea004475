/*
 * A FlowCollector that forwards each emitted value in one of two ways chosen by kind. Kind 0 sends
 * each FlowBox into a ChannelScope's channel and passes the suspension marker through. Any other
 * kind hands each Boolean to a DispatchingLambda. Equality and hashing go through a
 * FunctionReferenceImpl built on demand, so two adapters compare equal when they describe the same
 * function bound to the same target.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.FunctionBase;

public final class FlowCollectorAdapter implements FlowCollector, FunctionReferenceTarget {

    public final byte kind;

    /**
     * A ChannelScope for kind 0, a DispatchingLambda otherwise.
     */
    public final Object target;

    public FlowCollectorAdapter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final FunctionBase getFunctionAdapter() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Describes a two-argument reference to ChannelScope.send bound to the target;
                // equals and hashCode compare these descriptions.
                return new FunctionReferenceImpl(2, (ChannelScope) target, ChannelScope.class, "send", "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
            default:
                // Describes a reference to MediaUtils.suspendConversion0 bound to the lambda
                // target.
                return new FunctionReferenceImpl(2, (DispatchingLambda) target, MediaUtils.class, "suspendConversion0", "suspendConversion0(Lkotlin/jvm/functions/Function1;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        byte kind = this.kind;
        Object unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0: {
                FlowBox box = (FlowBox) value;
                // The target must be a ChannelScopeImpl, or this throws ClassCastException.
                // COROUTINE_SUSPENDED is returned unchanged so the caller suspends; any other send
                // result is replaced by Unit.
                Object result = ((ChannelScopeImpl) (ChannelScope) target).channel.send(box, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            default: {
                Boolean flag = (Boolean) value;
                // A null value throws NullPointerException before the lambda is called.
                flag.getClass();
                ((DispatchingLambda) target).invoke(flag);
                return unit;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        byte kind = this.kind;
        boolean equal = false;
        switch (kind) {
            case 0:
                // Both branches need the other object to be a FlowCollector and a
                // FunctionReferenceTarget; then the two reference descriptions decide the result,
                // for example two kind 0 adapters over the same ChannelScope instance.
                return other instanceof FlowCollector && other instanceof FunctionReferenceTarget ? getFunctionAdapter().equals(((FunctionReferenceTarget) other).getFunctionAdapter()) : equal;
            default:
                return other instanceof FlowCollector && other instanceof FunctionReferenceTarget ? getFunctionAdapter().equals(((FunctionReferenceTarget) other).getFunctionAdapter()) : equal;
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                // Builds a new reference object on each call, just as equals does.
                return getFunctionAdapter().hashCode();
            default:
                return getFunctionAdapter().hashCode();
        }
    }
}
