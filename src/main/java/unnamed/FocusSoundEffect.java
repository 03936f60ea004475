/*
 * Two-argument function that turns a key code and a success flag into a focus sound on the Compose
 * view. Key codes with no view focus direction play nothing.
 */
package unnamed;

import android.os.Build;
import android.view.SoundEffectConstants;

import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Plays the sound effect for a focus move on the view, if the direction maps to one.
 */
public final class FocusSoundEffect implements Function2 {

    public final AndroidComposeView view;

    public FocusSoundEffect(AndroidComposeView view) {
        this.view = view;
    }

    @Override
    public Object invoke(Object keyInput, Object success) {
        int keyCode = ((ParamHolder) keyInput).value();
        boolean b = (boolean) success;
        Integer direction = KeyCodeMapper.toViewFocusDirection(keyCode);
        if (direction != null) {
            int i = direction;
            // From API 31 the sound also depends on whether the focus move succeeded; older
            // releases choose it by direction alone.
            int soundEffect = Build.VERSION.SDK_INT >= 31
                    ? SoundEffectMapper.INSTANCE.soundEffectFor(i, b)
                    : SoundEffectConstants.getContantForFocusDirection(i);
            view.playSoundEffect(soundEffect);
        }
        return Unit.INSTANCE;
    }
}
