/*
 * Caches the result of a Function0 using double-checked locking: an unlocked volatile read first,
 * then a synchronized re-check before the provider runs. value holds the
 * AbstractTokenBase.UNINITIALIZED sentinel until the first successful getValue stores the result
 * and drops the provider. Instances should come from of, since only of sets that sentinel.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DoubleCheck implements ResultProducer, Lazy {
    public volatile Object value;
    public Function0 provider;

    /**
     * An argument that already is a DoubleCheck is returned as it is, so wrapping twice never
     * stacks two caches.
     */
    public static final DoubleCheck of(Function0 map2) {
        if ((Object) map2 instanceof DoubleCheck) {
            return (DoubleCheck) (Object) map2;
        }
        DoubleCheck doubleCheck = new DoubleCheck();
        doubleCheck.provider = map2;
        doubleCheck.value = AbstractTokenBase.UNINITIALIZED;
        return doubleCheck;
    }

    @Override
    public final boolean isInitialized() {
        return this.value != AbstractTokenBase.UNINITIALIZED;
    }

    @Override
    public final Object getValue() {
        Object current = this.value;
        Object uninitialized = AbstractTokenBase.UNINITIALIZED;
        if (current != uninitialized) {
            return current;
        }
        Object result;
        synchronized (this) {
            result = this.value;
            // Re-checked under the lock because another thread may have stored a value between the
            // unlocked read and entering the monitor.
            if (result == uninitialized) {
                Function0 map2 = this.provider;
                map2.getClass();
                result = map2.invoke();
                Object previous = this.value;
                // The monitor is reentrant, so a provider that calls back into getValue on this
                // thread may store a value during invoke; an equal result is kept, a different one
                // throws.
                if (previous != uninitialized && !Intrinsics.areEqual(previous, result)) {
                    throw new IllegalStateException(("Scoped provider was invoked recursively returning different results: " + previous + " & " + result + ". This is likely due to a circular dependency.").toString());
                }
                this.value = result;
                // Cleared only after a value is stored; if invoke throws, value stays at the
                // sentinel and the next call runs the provider again.
                this.provider = null;
            }
        }
        return result;
    }

    @Override
    public final Object invoke() {
        return getValue();
    }

    @Override
    public final String toString() {
        if (isInitialized()) {
            return TextUtils2.concat3("DoubleCheck(value=", this.value, ")");
        }
        return "DoubleCheck(value=<not initialized>)";
    }
}
