/*
 * Keeps one shared l64 naming the experimental coroutines Continuation class.
 */
package unnamed;

public abstract class ContinuationClassNames {
   public static final l64 continuationClassName = new l64("kotlin.coroutines.experimental.Continuation");
}
