/*
 * Keeps the suspended state of AppUtils.readForeignKeyInfo: five saved ints, two statements, the
 * resume label and the last result. invokeSuspend stores the result, sets the top bit of label and
 * re-enters readForeignKeyInfo with this continuation.
 */
package unnamed;

public final class SuspendContinuationState extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public int label;
    public Object result;
    public SqlStatement p0;
    public SqlStatement p1;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppUtils.readForeignKeyInfo(null, null, this);
    }

    public SuspendContinuationState(Continuation continuation) {
        super(continuation);
    }
}
