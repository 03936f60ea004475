/*
 * Provides a shared DEFAULT step built with code 0 and counts 1 and 1; execute uses only frame and
 * dataStream, leaving state, ctx and graph untouched.
 */
package unnamed;

public final class DefaultStreamSlot extends LayoutModifierBase {

  public static final DefaultStreamSlot DEFAULT = new DefaultStreamSlot(0, 1, 1);

  public DefaultStreamSlot(final int code, final int inputCount, final int outputCount) {
    super(code, inputCount, outputCount);
  }

  @Override
  public final void execute(
      final ExecutionFrame frame,
      final Combiner state,
      final Params dataStream,
      final ReferenceTracker ctx,
      final ExecutionContext graph) {
    // Passes the first frame value straight through.
    dataStream.write(frame.read(0));
  }
}
