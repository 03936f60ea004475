/*
 * Hosts Compose content in a view and registers a system back callback while attached on API 33
 * and up. On API 34 and up the callback also receives the progress, cancel, owner and layout
 * direction arguments; on 33 it gets only onBack. Content renders whatever composable contentState
 * holds, starting with Reader2.CONTENT.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.window.OnBackInvokedCallback;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.SnapshotStateKt;

public final class PredictiveBackComposeView extends ComposeHostView {
  public final boolean backEnabled = true;
  public final Function0 onBack;
  public final Function1 onBackProgress;
  public final Function0 onBackCancel;
  public final BooleanState owner;
  public final LayoutDirection layoutDirection;
  public final MutableState contentState;

  public Object backCallback;
  public boolean shouldCreateComposition;

  public PredictiveBackComposeView(
      final Context context,
      final Function0 onBack,
      final Function1 onBackProgress,
      final Function0 onBackCancel,
      final BooleanState owner,
      final LayoutDirection layoutDirection) {
    super(context);
    this.onBack = onBack;
    this.onBackProgress = onBackProgress;
    this.onBackCancel = onBackCancel;
    this.owner = owner;
    this.layoutDirection = layoutDirection;
    // Structural equality means setting an equal value does not trigger recomposition.
    this.contentState = SnapshotStateKt.mutableStateOf(Reader2.CONTENT, SnapshotStateKt.structuralEqualityPolicy());
  }

  @Override
  public final boolean getShouldCreateCompositionOnAttachedToWindow() {
    return shouldCreateComposition;
  }

  @Override
  public final void Content(final Composer composer, final int flags) {
    final ComposerImpl restartEvent = (ComposerImpl) composer;
    restartEvent.startRestartGroup(-640057148);
    // With flags 0, an unchanged view gives dirty 2, so (2 & 3) == 2 and the group may skip; a
    // changed view gives 4, so (4 & 3) is 0 and the content runs.
    final int dirty = flags | (restartEvent.changedInstance(this) ? 4 : 2);
    if (restartEvent.shouldExecute((dirty & 0x3) != 0x2, dirty & 0x1)) {
      ((Function2) this.contentState.getValue()).invoke(restartEvent, 0);
    } else {
      restartEvent.skipToGroupEnd();
    }
    final ScopeUpdateScope end = restartEvent.endRestartGroup();
    if (end != null) {
      // Hands the runtime a DispatchLambda2 built from this view and the original flags for
      // rerunning this group.
      end.updateScope(new DispatchLambda2(this, flags, (byte) 27));
    }
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (backEnabled && Build.VERSION.SDK_INT >= 33) {
      // Built only when absent; detaching clears it, so each attach after a detach builds a new
      // callback.
      if (this.backCallback == null) {
        Function0 thunk2 = this.onBack;
        OnBackInvokedCallback callback = (Build.VERSION.SDK_INT >= 34) ? BackCallbackApi34.create(thunk2, this.onBackProgress, this.onBackCancel, this.owner, this.layoutDirection) : BackCallbackApi33.create(thunk2);
        this.backCallback = callback;
      }
      BackCallbackApi33.register(this, this.backCallback);
    }
  }

  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (Build.VERSION.SDK_INT >= 33) {
      BackCallbackApi33.unregister(this, this.backCallback);
    }
    // Cleared on every detach, including below API 33 where nothing was registered.
    this.backCallback = null;
  }
}
