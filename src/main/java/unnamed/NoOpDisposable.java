/*
 * Implements DisposableEffectResult with an empty dispose, so disposing it changes nothing.
 */
package unnamed;
import androidx.compose.runtime.DisposableEffectResult;

public final class NoOpDisposable implements DisposableEffectResult {

    @Override
    public void dispose() {
    }
}
