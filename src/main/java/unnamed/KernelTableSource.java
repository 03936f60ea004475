/*
 * Provides fixed specs: each instance takes Providers.DEFAULT as its provider and the all-zero
 * list as its defaults. The getter spec is built from a bound getterNotNull reference on the
 * provider's primary value, and the descriptor holds one group with one primary/secondary pair.
 */
package unnamed;

import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class KernelTableSource implements SpecSource {


    @Override
    public final StateSpec createGetter() {
        // provider.primary() is evaluated on each call, not cached.
        BoundFunctionRef callableRef = new BoundFunctionRef(
                1,
                this.provider.primary(),
                NameRef.class,
                "getterNotNull",
                "getterNotNull(Ljava/lang/Object;)Ljava/lang/Object;",
                0,
                (byte) 22
        );
        return new GetterStateSpec(callableRef, this.defaults);
    }

    public final List defaults;

    public KernelTableSource() {
        // These getClass() calls throw NullPointerException if zeros or Providers.DEFAULT is null,
        // before anything is stored.
        KernelTableSource.zeros.getClass();
        DefaultProvider defaultProvider = Providers.DEFAULT;
        defaultProvider.getClass();
        this.provider = defaultProvider;
        this.defaults = KernelTableSource.zeros;
    }

    @Override
    public final CapturedSpec createDescriptor() {
        ValueProvider provider = this.provider;
        Pair pair = new Pair(provider.primary(), provider.secondary());
        // The pair sits in a one-element list inside a one-group list, alongside
        // EmptyValues.INSTANCE.
        return new CapturedSpec(CollectionsKt.listOf(new CapturedGroup(CollectionsKt.listOf(pair))), EmptyValues.INSTANCE);
    }

    @Override
    public final ValueProvider getProvider() {
        return provider;
    }

    static {
        Integer zero = 0;
        Integer one = 1;
        Integer two = 2;
        zeros = ArrayLists.ofArray(new Integer[]{zero, zero, zero, zero, zero, zero, zero, zero, zero});
        pattern = ArrayLists.ofArray(new Integer[]{two, one, zero, two, one, zero, two, one, zero});
    }

    /**
     * Nine entries, all zero.
     */
    public static final List zeros;

    /**
     * Nine entries repeating 2, 1, 0.
     */
    public static final List pattern;

    /**
     * Any two instances are equal whatever their fields; the constant hashCode keeps equal
     * objects' hashes equal.
     */
    @Override
    public final boolean equals(Object other) {
        return other instanceof KernelTableSource;
    }

    @Override
    public final int hashCode() {
        return 40;
    }

    public final ValueProvider provider;
}
