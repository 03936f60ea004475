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
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletionException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.ExceptionsKt;
import io.ktor.http.HeadersBuilder;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.graphics.RectHelper_androidKt;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.collection.MutableScatterSet;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MovableContent;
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
            case 0:
                RectF rectF = (RectF) arg1;
                RectF rectF2 = (RectF) arg2;
                Rect fromRectF = RectHelper_androidKt.toComposeRect(rectF);
                Rect fromRectF2 = RectHelper_androidKt.toComposeRect(rectF2);
                // compose-ui-text's inclusion strategy decides whether the segment's bounds count
                // as inside the area (any overlap, the whole of it, or its centre).
                return Boolean.valueOf(((TextInclusionStrategy) obj2).isIncluded(fromRectF, fromRectF2));
            case 5:
                HeadersBuilder headerSink = (HeadersBuilder) obj2;
                String str = (String) arg1;
                List list = (List) arg2;
                str.getClass();
                list.getClass();
                // Content-Encoding and Content-Length are dropped, compared case-insensitively.
                // Every other header is copied as is.
                if (!str.equalsIgnoreCase("Content-Encoding") && !str.equalsIgnoreCase("Content-Length")) {
                    headerSink.appendAll(str, list);
                }
                return unit;
            case 18: {
                // kotlinx-coroutines' CompletionStage.asDeferred: the future's value or its
                // exception (a CompletionException's cause) completes the deferred.
                CompletableDeferred deferred = (CompletableDeferred) obj2;
                Throwable exception = (Throwable) arg2;
                try {
                    if (exception == null) {
                        return Boolean.valueOf(deferred.complete(arg1));
                    }
                    Throwable cause = exception instanceof CompletionException && exception.getCause() != null ? exception.getCause() : exception;
                    return Boolean.valueOf(deferred.completeExceptionally(cause));
                } catch (Throwable failure) {
                    CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, failure);
                    return unit;
                }
            }
            case 19: {
                // kotlinx-coroutines' Job.asCompletableFuture: the future's completion cancels the
                // job, with the future's exception as the cause when there is one.
                Throwable exception = (Throwable) arg2;
                CancellationException cause = exception == null ? null
                        : exception instanceof CancellationException ? (CancellationException) exception
                        : ExceptionsKt.CancellationException("CompletableFuture was completed exceptionally", exception);
                ((Job) obj2).cancel(cause);
                return unit;
            }
            case 25:
                ValueReceiver consumer = (ValueReceiver) obj2;
                PointerInputChange stepState = (PointerInputChange) arg1;
                consumer.accept(((Offset) arg2).getPackedValue());
                return unit;
            // 15 and 27 restart a compose view's content (compose-ui's dialog layout and the
            // predictive-back compose view): the served AbstractComposeView's Content.
            case 15:
                ((AbstractComposeView) obj2).Content((Composer) arg1, ComposeUtils2.spreadBits(1));
                return unit;
            case 27:
                ((AbstractComposeView) obj2).Content((Composer) arg1, ComposeUtils2.spreadBits(1));
                return unit;
            // 23 restarts another compose view's Content (a dialog's): AbstractComposeView's too.
            case 23:
                ((AbstractComposeView) obj2).Content((Composer) arg1, ComposeUtils2.spreadBits(1));
                return unit;
            case 28:
                MovableContent providerHolder = (MovableContent) obj2;
                Composer composer11 = (Composer) arg1;
                int intValue12 = ((Number) arg2).intValue();
                if (((ComposerImpl) composer11).shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    // compose-runtime inserts the movable content with the current locals, no parameter and
                    // no forcing (its invokeMovableContentLambda).
                    ((ComposerImpl) composer11).insertMovableContent(providerHolder, null);
                } else {
                    ((ComposerImpl) composer11).skipToGroupEnd();
                }
                return unit;
            case 22:
                JwtKt.render((TextFieldState[]) obj2, (Composer) arg1, ComposeUtils2.spreadBits(1));
                return unit;
            case 24:
                UiHelpers.render((ScannerLicenseRepository) obj2, (Composer) arg1, ComposeUtils2.spreadBits(1));
                return unit;
            // Their bodies are in DispatchLambda2Cases.java (nothing in the build creates them).
            case 2: case 3: case 4: case 6: case 7: case 9: case 10:
            case 11: case 16: case 20: case 21:
            case 26:
                throw new UnsupportedOperationException("DispatchLambda2 case " + this.classId + " is in DispatchLambda2Cases.java, which is not in the build");
            default:
                // Movement types other than BANK_LOAD and PAYOUT share the "other" label. Each
                // branch has its own group key.
                TillMovementType movementType = (TillMovementType) obj2;
                Composer composer12 = (Composer) arg1;
                int intValue13 = ((Number) arg2).intValue();
                if (((ComposerImpl) composer12).shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    String movementLabel;
                    switch (movementType) {
                        case BANK_LOAD:
                            ((ComposerImpl) composer12).startReplaceableGroup(-1841711266);
                            movementLabel = ColumnLookup.resolveString((StringResource) LazyConverters.bankLoadLabel.getValue(), (ComposerImpl) composer12);
                            ((ComposerImpl) composer12).endReplaceGroup();
                            break;
                        case PAYOUT:
                            ((ComposerImpl) composer12).startReplaceableGroup(-1841708261);
                            movementLabel = ColumnLookup.resolveString((StringResource) LazyConverters.payoutLabel.getValue(), (ComposerImpl) composer12);
                            ((ComposerImpl) composer12).endReplaceGroup();
                            break;
                        default:
                            ((ComposerImpl) composer12).startReplaceableGroup(-1841705948);
                            movementLabel = ColumnLookup.resolveString((StringResource) LazyConverters.otherMovementLabel.getValue(), (ComposerImpl) composer12);
                            ((ComposerImpl) composer12).endReplaceGroup();
                            break;
                    }
                    TextComposables.text(movementLabel, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer12, 0, 0, 262142);
                } else {
                    ((ComposerImpl) composer12).skipToGroupEnd();
                }
                return unit;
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
