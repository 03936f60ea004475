/*
 * Keeps a wide navigation rail's state as a float, 1 for expanded and 0 for collapsed, animated
 * with the given spec. b() reports Expanded only when that float is exactly 1, while a() reads a
 * separate derived state. c() and d() pass the targets 0 and 1 to wm.a and hand any suspension
 * back to the caller.
 */
package unnamed;

import androidx.compose.material3.WideNavigationRailValue;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NavigationRailState implements lec {
    public final AnimationSpec animationSpec;
    public final wm progress;
    public final State targetValue;

    public NavigationRailState(WideNavigationRailValue initialValue, AnimationSpec animationSpec) {
        this.animationSpec = animationSpec;
        // Starts at 1 only for an Expanded initial value; any other initial value starts at 0.
        this.progress = new wm(Float.valueOf(initialValue == WideNavigationRailValue.Expanded ? 1.0f : 0.0f), cl6.e, null, 12);
        // Derived from a DispatchTask3 of kind 27 over this object; a() reads it independently of
        // b()'s check of progress.
        this.targetValue = PooledBuffers.createWrapper(new DispatchTask3(this, (byte) 27));
    }

    @Override // unnamed.lec
    public final WideNavigationRailValue a() {
        return (WideNavigationRailValue) this.targetValue.getValue();
    }

    @Override // unnamed.lec
    public final WideNavigationRailValue b() {
        // Exact equality: a value such as 0.999 partway through expanding still reports Collapsed.
        if (((Number) this.progress.e.getValue()).floatValue() == 1.0f) {
            return WideNavigationRailValue.Expanded;
        }
        return WideNavigationRailValue.Collapsed;
    }

    @Override // unnamed.lec
    public final Object c(SuspendLambda suspendLambdaBase) {
        Object result = wm.a(this.progress, new Float(0.0f), this.animationSpec, null, null, suspendLambdaBase, 12);
        // A COROUTINE_SUSPENDED result passes straight to the caller; any other result means the
        // call finished, so the method returns Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override // unnamed.lec
    public final Object d(SuspendLambda suspendLambdaBase) {
        Object result = wm.a(this.progress, new Float(1.0f), this.animationSpec, null, null, suspendLambdaBase, 12);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
