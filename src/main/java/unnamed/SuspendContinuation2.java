/*
 * Keeps the suspended state of CreateItemUseCase.createItem. The L$ fields hold its saved values,
 * result holds the value it is resumed with, and label tracks its progress.
 */
package unnamed;

import com.sydelio.core.common.value.Weight;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.uuid.Uuid;

public final class SuspendContinuation2 extends ContinuationImpl {
    public Uuid L$0;

    public Uuid L$1;

    public Uuid L$2;

    public Uuid L$3;

    public Weight L$4;

    public Uuid L$5;

    public Object result;

    public int label;

    public final CreateItemUseCase this$0;

    public SuspendContinuation2(CreateItemUseCase useCase, ContinuationImpl completion) {
        super(completion);
        this.this$0 = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping the lower bits, then re-enters createItem with
        // null arguments and this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createItem(null, null, null, null, null, this);
    }
}
