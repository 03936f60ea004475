/*
 * Runs the operation list in frame argument 0, taking an optional int offset from argument 1. A
 * missing argument gives offset 0 and the combiner passes through unchanged, while an offset of 3
 * wraps it in an AudioSpecificConfig with 3. A non-null context is wrapped in MemoizedAccess with
 * params and byte 15; a null context stays null.
 */
package unnamed;

public final class NullableArgumentDispatcher extends LayoutModifierBase {
    public static final NullableArgumentDispatcher DEFAULT;

    @Override
    public final void execute(
            ExecutionFrame frame,
            Combiner combiner,
            Params params,
            ReferenceTracker tracker,
            ExecutionContext context) {
        ArgumentValue argument = (ArgumentValue) frame.getArgument(1);
        int offset = argument != null ? argument.value : 0;

        // The combiner is only wrapped when a positive offset was supplied.
        ((OperationList) frame.getArgument(0)).executeAll(
                offset > 0 ? new AudioSpecificConfig(combiner, offset) : combiner,
                params,
                tracker,
                context != null ? new MemoizedAccess(context, params, (byte) 15) : null);
    }

    public NullableArgumentDispatcher(int intCount, int objectCount, int variant) {
        super(intCount, objectCount, variant);
    }

    static {
        DEFAULT = new NullableArgumentDispatcher(0, 2, 1);
    }
}
