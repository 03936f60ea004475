/*
 * Adapts ActionContent.render to Compose's two-argument function form. Each instance holds
 * render's arguments, and when called with a Composer it passes them on together with the stored
 * change flags and returns Unit.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionInvoker implements Function2 {
  public final Function0 context;
  public final long timeout;

  public final SecureFlagPolicyKey renderer;

  public final ComposableLambdaImpl listener;

  public final int flagBits;
  public ActionInvoker(Function0 context, long timeout, SecureFlagPolicyKey renderer, ComposableLambdaImpl listener, int flagBits) {
    this.context = context;
    this.timeout = timeout;
    this.renderer = renderer;
    this.listener = listener;
    this.flagBits = flagBits;
  }

  @Override
  public final Object invoke(Object obj, Object x1) {
    Composer composerImpl = (Composer) obj;
    // Bit 0 is set on the stored flags before updateChangedFlags adjusts them for this call; the
    // second invoke argument is ignored.
    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flagBits | 1);
    ActionContent.render(this.context, this.timeout, this.renderer, this.listener, composerImpl, changedFlags);
    return Unit.INSTANCE;
  }
}
