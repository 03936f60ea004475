/*
 * Single-method contract for running a composable lambda with a composer and an int of flags.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public interface ThreeArgRunner {
    abstract void run(ComposableLambdaImpl action, Composer composer, int flags);
}
