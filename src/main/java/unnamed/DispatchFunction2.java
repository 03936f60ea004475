/*
 * Packs three composable callbacks into one Function2, chosen by the variant byte. Each casts the
 * first argument to a Composer and unboxes the second argument without using it. Each then re-runs
 * the stored content with the saved changed flags passed through
 * RecomposeFlags.updateChangedFlags.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction2 implements Function2 {
    public final byte variant;
    public final int $$changed;
    public final Object $it;
    public final Object $trailingIcon;

    /**
     * The first object is kept in $trailingIcon and the second in $it. Variant 0 reads them as a
     * content lambda and its argument, variant 1 as a LocalValue array and a Function2, and the
     * rest as one LocalValue and a Function2.
     */
    public DispatchFunction2(byte variant, int changed, Object first, Object second) {
        this.variant = variant;
        this.$trailingIcon = first;
        this.$it = second;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.$trailingIcon;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Here 1 is ORed in after updateChangedFlags, whereas the other variants OR it
                // into $$changed first.
                content.render(this.$it, composer, RecomposeFlags.updateChangedFlags(this.$$changed) | 1);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                LocalValue[] values = (LocalValue[]) this.$trailingIcon;
                Function2 suspendFunction2 = (Function2) this.$it;
                int i = this.$$changed;
                Objects2.provideValues(values, suspendFunction2, composer2, RecomposeFlags.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) p1;
                ((Number) p2).intValue();
                LocalValue value = (LocalValue) this.$trailingIcon;
                Function2 suspendFunction22 = (Function2) this.$it;
                int i2 = this.$$changed;
                Objects2.provideValue(value, suspendFunction22, composer3, RecomposeFlags.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}
