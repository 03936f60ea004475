/*
 * Function that pushes the captured request, data and args onto a ViewState on every call, but
 * updates mode and tag only when they differ. When either of those two changed and the state holds
 * a handle, invoke disposes that handle as a DrawContextHolder, clears it and calls refresh. A new
 * request or new data alone therefore never drops the handle.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the captured values onto the target {@link ViewState}; when its mode or tag
 * changed, the current handle is disposed and the state refreshed.
 */
public final class ApplyStateAction implements Function0 {
    public final ViewState target;
    public final RequestData request;
    public final LoadMode mode;
    public final String tag;
    public final Object data;
    public final Object[] args;

    public ApplyStateAction(
            ViewState target,
            RequestData request,
            LoadMode mode,
            String tag,
            Object data,
            Object[] args
    ) {
        this.target = target;
        this.request = request;
        this.mode = mode;
        this.tag = tag;
        this.data = data;
        this.args = args;
    }

    @Override
    public Object invoke() {
        ViewState s = target;
        boolean changed = false;
        if (s.mode != mode) {
            s.mode = mode;
            changed = true;
        }
        // The tag comparison is null-safe, so a null tag replacing a null tag counts as unchanged.
        if (!Intrinsics.areEqual(s.tag, tag)) {
            s.tag = tag;
            changed = true;
        }
        s.request = request;
        s.data = data;
        s.args = args;
        if (s.handle != null && changed) {
            ((DrawContextHolder) s.handle).dispose();
            s.handle = null;
            s.refresh();
        }
        return Unit.INSTANCE;
    }
}
