/*
 * Holds the saved locals and resume label for a suspended run of Owner.calculate. When the
 * coroutine resumes, invokeSuspend records the incoming result, marks the label and re-enters
 * calculate with this object, so the call can continue from the fields stored here.
 */
package unnamed;

import com.sydelio.core.common.formula.BoundFormula;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;

public final class CalculationContinuation extends ContinuationImpl {
    public Uuid first;
    public BoundFormula formula;
    public long savedLong;
    public Owner owner;
    public CalculationEntry entry;
    public Instant secondInstant;
    public Object result;
    public int label;
    public ValueHolder4 thirdValue;
    public Uuid secondUuid;
    public Uuid thirdUuid;

    public CalculationContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this object as a resumption, which is the usual Kotlin
        // coroutine convention for re-entering a suspend function with its saved state.
        this.label |= Integer.MIN_VALUE;
        return Owner.calculate(null, null, 0L, null, null, null, null, this);
    }
}
