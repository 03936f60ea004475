/*
 * Suspension state for MappingCollector.emit: it keeps the resume label and the last result so
 * that emit can continue where it stopped.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation6 extends ContinuationImpl {

    public int label;

    public Object result;

    public final MappingCollector collector;

    public CollectContinuation6(MappingCollector collector,
            @Nullable Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NonNull Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the collector
        this.label |= Integer.MIN_VALUE;
        // Calls emit again with this same continuation so it can read the stored label and result.
        // On this path the value argument is always null.
        return this.collector.emit(null, this);
    }
}
