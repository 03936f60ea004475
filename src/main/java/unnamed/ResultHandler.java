/*
 * Takes object 0 from the execution frame, casts it to Function0 and appends it to the tracker's
 * pending list. DEFAULT is a single instance built with 0, 1, 1.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class ResultHandler extends LayoutModifierBase {
  public static final ResultHandler DEFAULT = new ResultHandler(0, 1, 1);

  public ResultHandler(int a, int b, int c) {
    super(a, b, c);
  }

  @Override
  public final void handleResult(ExecutionFrame executionFrame, NodeTarget target, Params params, ReferenceTracker referenceTracker, ExecutionContext executionContext) {
    referenceTracker.pending.add((Function0) executionFrame.getObject(0));
  }
}
