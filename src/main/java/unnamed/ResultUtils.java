package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * ResultUtils: an R8-merged holder of served library functions: the compose runtime's state makers
 * (mutableStateOf and rememberUpdatedState, with the composer handed on from Java; ScreenContent
 * case 13, PinResetScreenKt, TillScreensKt) and kotlin's Result.throwOnFailure (the
 * continuations), with the device settings card (b). The tree's other members of this name
 * (showErrorBanner, ScreenContent case 3) are not here yet.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /**
     * The device settings' card (DeviceSettingsContent id 0): its rows (content, a composable of the
     * column's scope) in a column that scrolls, with the padding around them and the arrangement
     * between them; the tree's call leaves the second and fourth arguments (nulls) at their defaults.
     */
    public static void b(Modifier modifier, Object state, Arrangement.Vertical arrangement, Object alignment, PaddingValues padding,
            Function3 content, Composer composer, int changed, int defaults) {
        DeviceSettingsScreen.SettingsCard(modifier, arrangement, padding, content, composer, 0);
    }

    /** A new snapshot state holding value (mutableStateOf with the structural policy). */
    public static MutableState stateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** A remembered state that always holds the latest value passed (rememberUpdatedState). */
    public static State dragStateOf(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** Rethrows the failure a kotlin.Result holds (the stdlib's Result.throwOnFailure, as the continuations call it). */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The same as throwOnFailure (MonthlyTotalsQuery's continuations call it so). */
    public static void checkFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A new snapshot state holding value (mutableStateOf with the structural policy). */
    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
