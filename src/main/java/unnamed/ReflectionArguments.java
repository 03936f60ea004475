package unnamed;

import kotlin.reflect.jvm.internal.ReflectKCallable;
import kotlin.reflect.jvm.internal.ReflectKCallableKt;

/**
 * UiActionDispatcher action 6: kotlin-reflect's absent-argument array of a callable (the served
 * kotlin-reflect's own computeAbsentArguments, which its ReflectKCallableImpl._absentArguments runs).
 * Kotlin-internal there, so reached from Java.
 */
final class ReflectionArguments {
    private ReflectionArguments() {
    }

    static Object[] absentArguments(Object callable) {
        return ReflectKCallableKt.computeAbsentArguments((ReflectKCallable<?>) callable);
    }
}
