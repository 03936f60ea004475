/*
 * invoke reads kind and state once and runs exactly one branch, which casts state and the argument
 * to the types that branch expects. Branches doing side effects return Unit; the method filter
 * returns a Boolean, the reflection branches return a type, and case 5 returns a Flow.
 */
package unnamed;

import com.sydelio.core.model.LocationId;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import androidx.compose.ui.graphics.Matrix;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

/**
 * One lambda class shared by many call sites. kind selects the behaviour and state holds the
 * captured object. Cases 0, 2, 6 and 7 are kotlin-reflect's (its Java-class method filter, a
 * value parameter's type, the upper-bound eraser, a type as it is), 4 compose-ui's (a local
 * transform to the screen's). The no-argument constructor sets kind 1 with a null state, which case 1
 * tolerates.
 */
public final class DispatchingFunction implements SingleArgLambda {
    /**
     * Fixed at construction; values 0 to 8 select a case, and any other value falls to the default
     * branch, which cancels a job.
     */
    public final byte kind;
    /**
     * Captured object whose expected type depends on kind; when they disagree, the casts in invoke
     * fail with ClassCastException.
     */
    public Object state;

    public DispatchingFunction() {
        kind = 1;
    }

    public DispatchingFunction(Object f, byte kind) {
        this.kind = kind;
        state = f;
    }

    @Override
    public Object invoke(Object arg) {
        byte kind = this.kind;
        // Result of the method filter; it starts true and is cleared only for synthetic methods or
        // for an enum's no-argument values() and valueOf(String).
        boolean include = true;
        CancellationException cancellation = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object state = this.state;
        switch (kind) {
            // Maps a LocationId to a new cold flow. An idling flow, deduplicated with
            // distinctUntilChanged, is handed to MultiStateCoroutine together with the
            // CameraInfoBase state and the id's Uuid; nothing runs until the returned flow is
            // collected.
            case 5:
                Uuid uuid = ((LocationId) arg).getUuid();
                CameraInfoBase $this$transformLatest = (CameraInfoBase) state;
                Flow idlingFlow = FlowKt.flow(new ValueActionLambda(2, null));
                return FlowKt.flow(new MultiStateCoroutine(FlowKt.distinctUntilChanged(idlingFlow), null,
                        $this$transformLatest, uuid));
            case 0:
                ReflectJavaClass holder = (ReflectJavaClass) state;
                Method method = (Method) arg;
                // Synthetic methods are always excluded; when the holder is not an enum, every
                // non-synthetic method is kept.
                if (!method.isSynthetic()) {
                    if (holder.getElement().isEnum()) {
                        String name = method.getName();
                        boolean isEnumSynthetic;
                        // values is excluded only when it has no parameters; an overload such as
                        // values(int) stays included.
                        if (Intrinsics.areEqual(name, "values")) {
                            Class[] parameterTypes = method.getParameterTypes();
                            if (parameterTypes.length == 0) {
                                isEnumSynthetic = true;
                            } else {
                                isEnumSynthetic = false;
                            }

                            if (isEnumSynthetic) {
                                include = false;
                            }
                            return include;
                        } else if (Intrinsics.areEqual(name, "valueOf")) {
                            // valueOf is excluded only for the exact parameter list (String);
                            // valueOf(String, int), for example, stays included.
                            isEnumSynthetic = Arrays.equals(method.getParameterTypes(),
                                    new Class[]{String.class});
                            if (isEnumSynthetic) {
                                include = false;
                            }
                            return include;
                        }
                    }
                } else {
                    include = false;
                }

                return include;
            case 1:
                // Stores the Boolean into the holder's flag. With the no-argument constructor
                // state is null, so the value is dropped; a null argument fails when it is
                // unboxed.
                boolean booleanValue = (Boolean) arg;
                FlagHolder3 callbacks = (FlagHolder3) state;
                if (callbacks != null) {
                    callbacks.flag = booleanValue;
                }
                return unit;
            case 2:
                ValueParameterDescriptor parameter = (ValueParameterDescriptor) state;
                CallableDescriptor swizzlers = (CallableDescriptor) arg;
                // Looks up the parameter at this descriptor's index on the callable passed in, so
                // that callable must have a parameter at that position.
                ValueParameterDescriptor getter = (ValueParameterDescriptor) swizzlers.getValueParameters().get(parameter.getIndex());
                arg = getter.getType();
                return arg;
            case 3:
                Throwable cause = (Throwable) arg;
                // Cancels any pending continuation with the given cause and then clears the field,
                // so a second call does nothing.
                CancellableHolder base = (CancellableHolder) state;
                CancellableContinuation continuation = base.continuation;
                if (continuation != null) {
                    continuation.cancel(cause);
                }

                base.continuation = null;
                return unit;
            case 4:
                float[] value = ((Matrix) arg).getValues();
                LayoutCoordinates readValues = (LayoutCoordinates) state;
                // Nothing is applied while the coordinates are detached.
                if (readValues.isAttached()) {
                    CommonChecks.requireOwner(readValues).applyValues(readValues, value);
                }

                return unit;
            case 7:
                KotlinType type2 = (KotlinType) state;
                return type2;
            case 6:
                {
                    // kotlin-reflect's upper-bound eraser (TypeParameterUpperBoundEraser) computes
                    // the erased upper bound itself; the request carries its two arguments.
                    ErasureRequest type = (ErasureRequest) arg;
                    return ((TypeParameterUpperBoundEraser) state).getErasedUpperBound(type.typeParameter, type.typeAttr);
                }
            case 8:
                // Disposes the handle whatever the throwable is, null included; the argument
                // itself is not read.
                Throwable it = (Throwable) arg;
                ((DisposableHandle) state).dispose();
                return unit;
            default:
                // A null throwable leaves the job alone. A CancellationException is passed on as
                // it is, and any other throwable is replaced by a new CancellationException
                // carrying only its message before the job is cancelled.
                Throwable it2 = (Throwable) arg;
                if (it2 != null) {
                    if (it2 instanceof CancellationException) {
                        cancellation = (CancellationException) it2;
                    }

                    result = cancellation;
                    if (cancellation == null) {
                        result = new CancellationException(it2.getMessage());
                    }

                    ((CompletableJob) state).cancel((CancellationException) result);
                }

                return unit;
        }
    }
}
