/*
 * Plain holder pairing a one-argument transform with a composable lambda listener, both stored as
 * given.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public class TransformBinding {
   public final SingleArgLambda transform;
   public final ComposableLambdaImpl listener;

   public TransformBinding(SingleArgLambda transform, ComposableLambdaImpl listener) {
      this.transform = transform;
      this.listener = listener;
   }
}
