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

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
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
 * captured object. The no-argument constructor sets kind 1 with a null state, which case 1
 * tolerates.
 */
public final class DispatchingFunction implements SingleArgLambda {
    public final byte kind;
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
        boolean include = true;
        CancellationException cancellation = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object state = this.state;
        switch (kind) {
            case 5:
                Uuid uuid = ((LocationId) arg).getUuid();
                CameraInfoBase $this$transformLatest = (CameraInfoBase) state;
                // Each location id gets its own flow. distinctUntilChanged drops consecutive equal
                // values of the idling flow.
                Flow idlingFlow = FlowKt.flow(new ValueActionLambda(2, null));
                return FlowKt.flow(new MultiStateCoroutine(FlowKt.distinctUntilChanged(idlingFlow), null,
                        $this$transformLatest, uuid));
            case 0: case 1: case 2: case 3: case 4: case 6: case 7:
                // These cases' bodies are in DispatchingFunctionCases.java, out of the build: nothing in
                // the program creates them (case 6, a copy of kotlin-reflect's upper-bound eraser, only
                // TaggedHolder2, which is out).
                throw new UnsupportedOperationException("DispatchingFunction case " + kind + " is out of the build (kotlin-reflect's upper-bound eraser and the other unused cases)");
            case 8:
                // The handle is disposed for any cause, including null.
                Throwable it = (Throwable) arg;
                ((DisposableHandle) state).dispose();
                return unit;
            default:
                // A null cause does nothing. A CancellationException is passed on as is. Any other
                // throwable is replaced by a new CancellationException that carries only its
                // message.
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
