/*
 * Compares Kotlin types under the default checker settings and builds a fresh checking state on
 * every call. One method answers a subtype question, and the other answers an equality question
 * that honours an optional override.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

public final class ValueComparator implements TypeEqualityChecker {
    public final TypeCheckerSettings config;
    public final StateHolder stateHolder;

    public ValueComparator() {
        var defaultConfig = TypeCheckerSettings.DEFAULT;
        this.config = defaultConfig;
        this.stateHolder = new StateHolder(StateHolder.INITIAL);
    }

    /**
     * Answers a subtyping check: it returns whether the unwrapped lhs is a subtype of the
     * unwrapped rhs, using a state created with false as its first flag.
     */
    public final boolean areValuesEqual(KotlinType lhs, KotlinType rhs) {
        lhs.getClass();
        rhs.getClass();
        PendingQueues state = ModuleScope.createState(false, null, this.config, 6);
        return ThemeTokens.isSubtypeOf(state, lhs.unwrap(), rhs.unwrap());
    }

    public final boolean areEqualWithOverride(KotlinType lhs, KotlinType rhs) {
        lhs.getClass();
        rhs.getClass();
        PendingQueues pending = ModuleScope.createState(true, null, this.config, 6);
        CheckerContext pendingConfig = pending.config;
        UnwrappedType type1 = lhs.unwrap();
        UnwrappedType type2 = rhs.unwrap();
        // Identical unwrapped instances return true at once. Otherwise a non-null result from the
        // context's equality override decides the answer, and the full areEqualTypes comparison
        // runs only when the override is absent or returns null.
        if (type1 == type2) {
            return true;
        } else {
            Function2 privateResult = pendingConfig.getEqualityOverride();
            Boolean overrideResult = privateResult != null ? (Boolean) privateResult.invoke(type1, type2) : null;
            if (overrideResult != null) {
                return overrideResult;
            } else {
                var result = ThemeTokens.INSTANCE.areEqualTypes(pending, pendingConfig, type1, type2);
                return result;
            }
        }
    }
}
