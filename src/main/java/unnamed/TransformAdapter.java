/*
 * Binds a single-argument transform to a composable lambda, adding nothing to TransformBinding.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class TransformAdapter extends TransformBinding {
    public TransformAdapter(SingleArgLambda transform, ComposableLambdaImpl action) {
        super(transform, action);
    }
}
