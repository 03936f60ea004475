/*
 * A Kotlin function reference to ConstructedValue's no-argument constructor, usable as a Function0
 * that returns a new ConstructedValue on every invoke call.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ConstructedValueFactory extends FunctionReferenceImpl implements Function0 {
    /**
     * Shared instance whose arguments describe a zero-arity reference to the constructor of
     * ConstructedValue.
     */
    public static final ConstructedValueFactory INSTANCE = new ConstructedValueFactory(0, ConstructedValue.class, "<init>", "<init>()V", 0);

    public ConstructedValueFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return new ConstructedValue();
    }
}
