/*
 * Compose content holder that, once at construction, turns the supplied function into a State
 * through PooledBuffers and keeps it in a public final field.
 */
package unnamed;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class ComposeHolder extends ComposableLambdaKt implements ComposeContent {

    public final State sharedState;

    public ComposeHolder(Function0 thunk2) {
        super();
        // the value is not used
        Token defaultSlot = Tokens.DEFAULT_SLOT;
        this.sharedState = PooledBuffers.createWrapper(thunk2);
    }
}
