package unnamed;

/**
 * Pairs a transform lambda with the listener attached to it.
 */
public class TransformBinding {
   public final SingleArgLambda transform;
   public final ActionCallback2 listener;

   public TransformBinding(SingleArgLambda transform, ActionCallback2 listener) {
      this.transform = transform;
      this.listener = listener;
   }
}
