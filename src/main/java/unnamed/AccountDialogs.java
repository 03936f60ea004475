package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** The account's dialogs as the hand-lowered session code calls them (composer and change mask last). */
public final class AccountDialogs {
    private AccountDialogs() {
    }

    /** The past-due notice (SessionScreens.kt PastDueDialog); [onDismiss] hides it. */
    public static void pastDueDialog(Function0 onDismiss, Composer composer, int changed) {
        SessionScreensKt.PastDueDialog(onDismiss, composer, changed);
    }
}
