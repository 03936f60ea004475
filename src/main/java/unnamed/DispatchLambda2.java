package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;

import androidx.compose.material3.SheetValue;
import androidx.compose.ui.node.LayoutNode;
import androidx.paging.LoadType;

import com.sydelio.core.model.till.TillMovementType;
import com.sydelio.core.preference.DeviceMode;
import com.sydelio.feature.session.EnrolledUser;
import com.sydelio.hardware.print.CommercialReportStyle;
import com.dortano.receipts.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.future.FutureKt;
import androidx.collection.MutableScatterSet;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.jetbrains.compose.resources.StringResource;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;

/**
 * One class serves many two-argument lambdas. classId selects the body, and payload is the
 * captured value, cast differently in each case. If classId and payload type don't match, the call
 * fails with ClassCastException.
 */
public final class DispatchLambda2 implements Function2 {
    public final byte classId;
    public final Object payload;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Object colorFormatter;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.payload;
        boolean z = true;
        // Ids 0 to 28 have their own cases. Any other id falls to default, which expects a
        // TillMovementType payload.
        switch (this.classId) {
            case 1:
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) arg1);
                ((Number) arg2).getClass();
                composerImpl.startReplaceableGroup(399715478);
                // The device mode is read on every pass but only decides the result when there is
                // no session view model.
                DeviceMode deviceMode = (DeviceMode) ComposeUtils2.collectFlowAsState(((DevicePreferences) ((EnrollmentHost) obj2).getProfile()).getDeviceModeFlow(), null, null, composerImpl, 48, 2).getValue();
                SessionViewModel sessionViewModel = (SessionViewModel) composerImpl.consume(TagConstants.PRIMARY);
                if (sessionViewModel != null) {
                    composerImpl.startReplaceableGroup(932980154);
                    EnrolledUser value = (EnrolledUser) ComposeUtils2.collectStateFlowAsState(sessionViewModel.getUserFlow(), null, composerImpl, 1).getValue();
                    // Having no enrolled user counts as not admin.
                    colorFormatter = Boolean.valueOf(value != null ? value.isAdmin() : false);
                    composerImpl.endReplaceGroup();
                } else {
                    // Each branch uses its own group key, so composition can tell which branch ran
                    // last time. Both branches must open and close a group.
                    composerImpl.startReplaceableGroup(932980153);
                    composerImpl.endReplaceGroup();
                    colorFormatter = null;
                }
                // Without a session, access depends only on single-user mode. With one, the user's
                // admin flag decides.
                if (colorFormatter == null) {
                    z = deviceMode == DeviceMode.SINGLE_USER;
                } else {
                    Boolean bool = (Boolean) colorFormatter;
                    bool.getClass();
                    z = bool.booleanValue();
                }
                composerImpl.endReplaceGroup();
                return Boolean.valueOf(z);
            case 8:
                return (AnimationSpec) obj2;
            case 13:
                DeviceMode mode = (DeviceMode) obj2;
                Composer composer6 = (Composer) arg1;
                int intValue6 = ((Number) arg2).intValue();
                if (((ComposerImpl) composer6).shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    String modeLabel;
                    // These labels are literals, not string resources. An unknown mode raises an
                    // internal error.
                    switch (mode) {
                        case SINGLE_USER:
                            modeLabel = "Single user";
                            break;
                        case MULTI_USER:
                            modeLabel = "Multiple employees";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    UiComposables.text(modeLabel, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 262142, (ComposerImpl) composer6, 0, 0);
                } else {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                }
                return unit;
            case 14:
                Integer num = (Integer) obj2;
                Composer composer7 = (Composer) arg1;
                int intValue7 = ((Number) arg2).intValue();
                if (((ComposerImpl) composer7).shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    // A payload of 6 shows "Change PIN length to 6 digits?"; a null payload prints
                    // "null".
                    UiComposables.text("Change PIN length to " + num + " digits?", null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 262142, (ComposerImpl) composer7, 0, 0);
                } else {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                }
                return unit;
            case 17:
                Bitmap bitmap = (Bitmap) obj2;
                int intValue9 = ((Number) arg1).intValue();
                int[] iArr = (int[]) arg2;
                iArr.getClass();
                // Reads exactly one row, at index arg1, into arg2 from offset 0. The array must
                // hold at least bitmap width ints.
                bitmap.getPixels(iArr, 0, bitmap.getWidth(), 0, intValue9, bitmap.getWidth(), 1);
                return unit;
            case 12:
                TextContextMenuItem menuItem = (TextContextMenuItem) obj2;
                ComposerImpl composerImpl12 = (ComposerImpl) ((Composer) arg1);
                ((Number) arg2).getClass();
                // Opens and closes a group just around reading the label. Returns the label
                // String, not Unit.
                composerImpl12.startReplaceableGroup(666084174);
                String str2 = menuItem.getLabel();
                composerImpl12.endReplaceGroup();
                return str2;
            // Their bodies are in DispatchLambda2Cases.java (nothing in the build creates them).
            case 0: case 2: case 3: case 4: case 5: case 6: case 7: case 9: case 10:
            case 11: case 15: case 16: case 18: case 19: case 20: case 21: case 22:
            case 23: case 24: case 25: case 26: case 27: case 28:
            default:
                throw new UnsupportedOperationException("DispatchLambda2 case " + this.classId + " is in DispatchLambda2Cases.java, which is not in the build");
        }
    }

    /**
     * classId must match the payload's type for the selected case, since invoke casts payload
     * without checking.
     */
    public DispatchLambda2(Object obj, int i, byte b) {
        this.classId = b;
        this.payload = obj;
    }

    public DispatchLambda2(Object obj, byte b) {
        this.classId = b;
        this.payload = obj;
    }
}
