/*
 * A CoroutineScope that also exposes an Android View and a dispatch call taking an AnimationSpec
 * and a SuspendContinuation.
 */
package unnamed;

import android.view.View;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.animation.core.AnimationSpec;

public interface ViewCoroutineScope
   extends CoroutineScope {
   View getView();

   CoroutineSingletons dispatchCoroutine(AnimationSpec target, SuspendContinuation continuation);
}
