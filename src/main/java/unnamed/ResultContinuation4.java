/*
 * The resumption frame for EntityExportSource.export: invokeSuspend stores the resumed value, sets
 * the sign bit of suspendState and calls export again with this frame, which carries the saved
 * fields.
 */
package unnamed;

public final class ResultContinuation4 extends CoroutineFrame {

    public ExportStep savedStep;
    public Object savedItem;
    public ExportTarget savedTarget;
    public long savedTime;
    public Object value;
    public int suspendState;
    public final EntityExportSource owner;

    public ResultContinuation4(EntityExportSource owner, CoroutineFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.export(null, null, null, this);
    }
}
