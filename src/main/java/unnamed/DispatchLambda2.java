/*
 * Implements many two-argument Kotlin lambdas in one class. invoke switches on classId and treats
 * payload as the value the chosen lambda captured. Most branches are Compose content or restart
 * lambdas that take a Composer and a changed mask: they either emit UI or call skipToGroupEnd, and
 * three of them build layout nodes by hand. The rest are plain callbacks: copying headers, reading
 * a bitmap row, completing or cancelling coroutine objects, releasing removed slot data, and
 * clamping a computed long.
 */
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
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.RememberObserverHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import org.jetbrains.compose.resources.StringResource;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;

/**
 * Each instance binds one payload to one classId; invoke casts the payload to the type its branch
 * expects, so a mismatched pair fails with ClassCastException.
 */
public final class DispatchLambda2 implements Function2 {
    /**
     * Chooses the branch in invoke; fixed at construction, and any value without its own case
     * falls to the till-movement default.
     */
    public final byte classId;
    /**
     * The captured value, read in invoke as obj2; its runtime type must match what the classId's
     * branch casts it to.
     */
    public final Object payload;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Object colorFormatter;
        // Layout-node constructor, used by cases 9, 10 and 11 only when the composer is inserting
        // a new node.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // The empty Modifier, used as the starting chain in cases 3, 9 and 11.
        Modifier obj = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.payload;
        boolean z = true;
        switch (this.classId) {
            // Yields a Boolean. If a SessionViewModel is supplied through the TagConstants.PRIMARY
            // composition local, the result is the current user's isAdmin, or false when there is
            // no user. Without a view model, the result is whether the profile's device mode is
            // SINGLE_USER; for example, no view model and MULTI_USER gives false.
            case 1:
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) arg1);
                ((Number) arg2).getClass();
                // The whole branch sits in this group, which is closed just before the return, so
                // the composer's groups stay balanced.
                composerImpl.startReplaceableGroup(399715478);
                // The device mode is read before the view-model check, so it is read on every call
                // even when the admin flag decides the result.
                DeviceMode deviceMode = (DeviceMode) ComposeUtils2.collectFlowAsState(((DevicePreferences) ((EnrollmentHost) obj2).getProfile()).getDeviceModeFlow(), null, null, composerImpl, 48, 2).getValue();
                SessionViewModel sessionViewModel = (SessionViewModel) composerImpl.consume(TagConstants.PRIMARY);
                if (sessionViewModel != null) {
                    // The two branches use distinct group keys so that their slot contents stay
                    // apart when a view model appears or goes away.
                    composerImpl.startReplaceableGroup(932980154);
                    EnrolledUser value = (EnrolledUser) ComposeUtils2.collectStateFlowAsState(sessionViewModel.getUserFlow(), null, composerImpl, 1).getValue();
                    colorFormatter = Boolean.valueOf(value != null ? value.isAdmin() : false);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceableGroup(932980153);
                    composerImpl.endReplaceGroup();
                    colorFormatter = null;
                }
                // Only when no view model was found does the device mode decide; a non-null value
                // here is always the Boolean built above.
                if (colorFormatter == null) {
                    z = deviceMode == DeviceMode.SINGLE_USER;
                } else {
                    Boolean bool = (Boolean) colorFormatter;
                    bool.getClass();
                    z = bool.booleanValue();
                }
                composerImpl.endReplaceGroup();
                return Boolean.valueOf(z);
            // Returns the captured AnimationSpec; both arguments are ignored.
            case 8:
                return (AnimationSpec) obj2;
            case 13:
                DeviceMode mode = (DeviceMode) obj2;
                Composer composer6 = (Composer) arg1;
                int intValue6 = ((Number) arg2).intValue();
                // The body runs when the low two bits of the changed mask are not 2; when they are
                // 2, ComposerImpl.shouldExecute decides with bit 0 as its flags. For example,
                // changed = 0 passes true and draws, while changed = 2 lets a skipping composer
                // jump to the group end.
                if (((ComposerImpl) composer6).shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    String modeLabel;
                    switch (mode) {
                        case SINGLE_USER:
                            modeLabel = "Single user";
                            break;
                        case MULTI_USER:
                            modeLabel = "Multiple employees";
                            break;
                        default:
                            // A constant outside the two listed modes throws here; a null payload
                            // already fails at the switch.
                            throw new NoWhenBranchMatchedException();
                    }
                    UiComposables.text(modeLabel, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 262142, (ComposerImpl) composer6, 0, 0);
                } else {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                }
                return unit;
            // Shows a confirmation text built from the captured number; for example, 6 gives
            // "Change PIN length to 6 digits?", and a null payload prints "null".
            case 14:
                Integer num = (Integer) obj2;
                Composer composer7 = (Composer) arg1;
                int intValue7 = ((Number) arg2).intValue();
                if (((ComposerImpl) composer7).shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    UiComposables.text("Change PIN length to " + num + " digits?", null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 262142, (ComposerImpl) composer7, 0, 0);
                } else {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                }
                return unit;
            // Copies one full bitmap row into the int array: arg1 is the row y, and width pixels
            // of that row land at offsets 0 to width-1. For a 100-pixel-wide bitmap and row 3,
            // iArr[0..99] gets the pixels (0..99, 3); the array must hold at least width ints.
            case 17:
                Bitmap bitmap = (Bitmap) obj2;
                int intValue9 = ((Number) arg1).intValue();
                int[] iArr = (int[]) arg2;
                // getClass here only forces a NullPointerException for a null array before the
                // bitmap is touched.
                iArr.getClass();
                bitmap.getPixels(iArr, 0, bitmap.getWidth(), 0, intValue9, bitmap.getWidth(), 1);
                return unit;
            // Returns the menu item's label, read inside group 666084174, which is closed before
            // returning.
            case 12:
                TextContextMenuItem menuItem = (TextContextMenuItem) obj2;
                ComposerImpl composerImpl12 = (ComposerImpl) ((Composer) arg1);
                ((Number) arg2).getClass();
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
            // Copies each header name and its values into the captured builder, except
            // Content-Encoding and Content-Length. Those two are matched ignoring case, so
            // "content-length" is dropped too.
            case 5:
                HeadersBuilder headerSink = (HeadersBuilder) obj2;
                String str = (String) arg1;
                List list = (List) arg2;
                // These getClass calls throw NullPointerException for a null name or value list
                // before anything is appended.
                str.getClass();
                list.getClass();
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
                    // A CompletionException is unwrapped only when it has a cause; otherwise the
                    // exception itself fails the deferred.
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
                // A null exception cancels the job without a cause, and a CancellationException is
                // passed on as it is. Any other exception is wrapped in a new
                // CancellationException carrying it as the cause.
                CancellationException cause = exception == null ? null
                        : exception instanceof CancellationException ? (CancellationException) exception
                        : ExceptionsKt.CancellationException("CompletableFuture was completed exceptionally", exception);
                ((Job) obj2).cancel(cause);
                return unit;
            }
            // Hands the pointer position to the receiver as the Offset's packed long; the
            // PointerInputChange argument is cast but its data is not passed on.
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
            // Cases 22 and 24 re-run a composable with the captured payload and the given
            // composer, passing ComposeUtils2.spreadBits(1) as its changed value.
            case 22:
                JwtKt.render((TextFieldState[]) obj2, (Composer) arg1, ComposeUtils2.spreadBits(1));
                return unit;
            case 24:
                UiHelpers.render((ScannerLicenseRepository) obj2, (Composer) arg1, ComposeUtils2.spreadBits(1));
                return unit;
            case 6:
                // compose-foundation's text-field cursor handle restart (the tree's CameraFactory.render
                // of its FocusManager: the field's TextFieldSelectionState).
                BasicTextFieldKt.TextFieldCursorHandle((TextFieldSelectionState) obj2, (Composer) arg1, ComposeUtils2.spreadBits(1));
                return unit;
            // Builds a dialog-pane Box by hand. The modifier chain comes from
            // callDispatcher.readyCalls, bounded by UiCalls.widthIn between 280 and 560. On top of
            // that comes a semantics pane title taken from the m3c_dialog string, and the content
            // comes from callDispatcher.pendingCalls.
            case 9: {
                CallDispatcher callDispatcher = (CallDispatcher) obj2;
                Composer composer3 = (Composer) arg1;
                int intValue3 = ((Number) arg2).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    String stringResource = StringResources_androidKt.stringResource(androidx.compose.material3.R.string.m3c_dialog, composerImpl3, 0);
                    Modifier sizedModifier = UiCalls.widthIn((Modifier) callDispatcher.readyCalls, 280.0f, 560.0f);
                    boolean labelChanged = composerImpl3.changed(stringResource);
                    Object labelAction = composerImpl3.rememberedValue();
                    // The pane-title lambda is rebuilt only when the label string changed or
                    // nothing is remembered yet; otherwise the remembered one is reused, so the
                    // semantics modifier stays equal across recompositions.
                    if (labelChanged || labelAction == Composer.Companion.getEmpty()) {
                        labelAction = DispatchLambda2Calls.paneTitle(stringResource);
                        composerImpl3.updateRememberedValue(labelAction);
                    }
                    Modifier modifier = sizedModifier.then(SemanticsModifierKt.semantics(obj, false, (Function1) labelAction));
                    // Top-left Box policy with the true flag, where case 10 passes false.
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(ReceiptLayout.TOP_LEFT, true);
                    // Long.hashCode folds the 64-bit composite key into an int, by XOR of its high
                    // and low 32 bits.
                    int keyHash = Long.hashCode(composerImpl3.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl3.getCurrentCompositionLocalMap();
                    Modifier materialized = ArrayUtils.materialize(composerImpl3, modifier);
                    // Emit the layout node, then apply its policy, locals, key hash and modifier.
                    composerImpl3.startReusableNode();
                    // During insertion a new node comes from the factory; otherwise the existing
                    // node in the slot table is reused. The setters below need that node to be
                    // current.
                    if (composerImpl3.getInserting()) {
                        composerImpl3.createNode(nodeFactory);
                    } else {
                        composerImpl3.useNode();
                    }
                    NodeUpdater.set(composerImpl3, ReceiptLayout.SET_POLICY, policy);
                    NodeUpdater.set(composerImpl3, ReceiptLayout.SET_LOCALS, localMap);
                    NodeUpdater.set(composerImpl3, ReceiptLayout.SET_KEY_HASH, Integer.valueOf(keyHash));
                    NodeUpdater.refresh(composerImpl3);
                    NodeUpdater.set(composerImpl3, ReceiptLayout.SET_MODIFIER, materialized);
                    // The content runs last, after policy, locals, key hash and modifier are
                    // applied to the node.
                    TextUtils2.invokeAndSet(0, (Function2) callDispatcher.pendingCalls, composerImpl3, true);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            }
            // Emits a top-left Box node and, inside it, runs the holder's optional content with
            // changed 0.
            case 10: {
                ContentHolder holder = (ContentHolder) obj2;
                Composer composer4 = (Composer) arg1;
                int intValue4 = ((Number) arg2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer4;
                if (composerImpl2.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    Modifier padded = DispatchLambda2Calls.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 0.0f, 13);
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(ReceiptLayout.TOP_LEFT, false);
                    int keyHash = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier materialized = ArrayUtils.materialize(composerImpl2, padded);
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(nodeFactory);
                    } else {
                        composerImpl2.useNode();
                    }
                    NodeUpdater.set(composerImpl2, ReceiptLayout.SET_POLICY, policy);
                    NodeUpdater.set(composerImpl2, ReceiptLayout.SET_LOCALS, localMap);
                    NodeUpdater.set(composerImpl2, ReceiptLayout.SET_KEY_HASH, Integer.valueOf(keyHash));
                    NodeUpdater.refresh(composerImpl2);
                    NodeUpdater.set(composerImpl2, ReceiptLayout.SET_MODIFIER, materialized);
                    Function2 emailRestoreSheetContent = (Function2) holder.content;
                    // A null content still opens and closes its own group, with a different key,
                    // so the slot layout stays consistent when the content switches between null
                    // and set.
                    if (emailRestoreSheetContent == null) {
                        composerImpl2.startReplaceableGroup(-1627801290);
                    } else {
                        composerImpl2.startReplaceableGroup(-2130719701);
                        emailRestoreSheetContent.invoke(composerImpl2, Integer.valueOf(0));
                    }
                    composerImpl2.endReplaceGroup();
                    // Closes the node started by startReusableNode above; without it the
                    // composer's node nesting would be unbalanced.
                    composerImpl2.endNode();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
            // Emits a Column node with top arrangement and ReceiptLayout.NO_EDGE alignment, then
            // runs the slot's content in ColumnScopeInstance.
            case 11: {
                Slot slot = (Slot) obj2;
                Composer composer5 = (Composer) arg1;
                int intValue5 = ((Number) arg2).intValue();
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (composerImpl5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal alignment = ReceiptLayout.NO_EDGE;
                    Function3 content = slot.content;
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composerImpl5, 54);
                    int keyHash = Long.hashCode(composerImpl5.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl5.getCurrentCompositionLocalMap();
                    // The plain Modifier is materialized, so the column node has no modifier
                    // elements of its own.
                    Modifier materialized = ArrayUtils.materialize(composerImpl5, obj);
                    composerImpl5.startReusableNode();
                    if (composerImpl5.getInserting()) {
                        composerImpl5.createNode(nodeFactory);
                    } else {
                        composerImpl5.useNode();
                    }
                    NodeUpdater.set(composerImpl5, ReceiptLayout.SET_POLICY, policy);
                    NodeUpdater.set(composerImpl5, ReceiptLayout.SET_LOCALS, localMap);
                    NodeUpdater.set(composerImpl5, ReceiptLayout.SET_KEY_HASH, Integer.valueOf(keyHash));
                    NodeUpdater.refresh(composerImpl5);
                    NodeUpdater.set(composerImpl5, ReceiptLayout.SET_MODIFIER, materialized);
                    content.invoke(ColumnScopeInstance.INSTANCE, composerImpl5, Integer.valueOf(6));
                    // Ends the column node only after the content has emitted its children into
                    // it.
                    composerImpl5.endNode();
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
            }
            // Shows the report-style label: ByCommodity and ByTicket each read their own lazily
            // held string resource, and any other constant throws.
            case 7:
                CommercialReportStyle reportStyle = (CommercialReportStyle) obj2;
                Composer composer2 = (Composer) arg1;
                int intValue2 = ((Number) arg2).intValue();
                if (((ComposerImpl) composer2).shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    StringResource styleLabel;
                    switch (reportStyle) {
                        case ByCommodity:
                            styleLabel = (StringResource) ThemeState.byCommodityLabel.getValue();
                            break;
                        case ByTicket:
                            styleLabel = (StringResource) ThemeState.byTicketLabel.getValue();
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    UiComposables.text(ColumnLookup.resolveString(styleLabel, (ComposerImpl) composer2), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 262142, (ComposerImpl) composer2, 0, 0);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return unit;
            case 4:
                // compose-runtime's slot-data lambda of removeCurrentGroup (private in ComposerKt):
                // the tree's tracker is the RememberManager, and its inlined lines are the
                // manager's releasing and forgetting and the scope's release.
                RememberManager tracker = (RememberManager) obj2;
                ((Number) arg1).intValue();
                // The three checks are independent, so an object that is more than one of these
                // types gets each treatment, in the order releasing, forgetting, release.
                if (arg2 instanceof ComposeNodeLifecycleCallback) {
                    tracker.releasing((ComposeNodeLifecycleCallback) arg2);
                }
                if (arg2 instanceof RememberObserverHolder) {
                    tracker.forgetting((RememberObserverHolder) arg2);
                }
                if (arg2 instanceof RecomposeScopeImpl) {
                    ((RecomposeScopeImpl) arg2).release();
                }
                return unit;
            case 3:
                // A swatch: the payload's colour (a boxed compose Color, or none) in a box with a
                // 1dp border in material3's content colour, 24dp inside it.
                Object colorFormatter2 = obj2;
                Composer composer = (Composer) arg1;
                int intValue = ((Number) arg2).intValue();
                if (((ComposerImpl) composer).shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The border colour comes from the current LocalContentColor; a null payload
                    // leaves the background as DispatchLambda2Calls.UNSPECIFIED.
                    long j2 = DispatchLambda2Calls.colorValue(((ComposerImpl) composer).consume(ContentColorKt.getLocalContentColor()));
                    Shape shape = RectangleShapeKt.getRectangleShape();
                    BoxKt.Box(DispatchLambda2Calls.background(UiCalls.padAll(DispatchLambda2Calls.border(obj, 1.0f, j2, shape), 24.0f), colorFormatter2 != null ? DispatchLambda2Calls.colorValue(colorFormatter2) : DispatchLambda2Calls.UNSPECIFIED, shape), (ComposerImpl) composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            // Calls the captured function with arg1 and arg2 (arg2 must be an Integer or null) and
            // floors the result at 0; for example, -5 gives 0 and 12 gives 12.
            case 21:
                return Long.valueOf(Math.max(((Number) ((Function2) obj2).invoke(arg1, (Integer) arg2)).longValue(), 0L));
            case 16:
                // material3's TopAppBar restarting itself: the enrolment screen's title, with the
                // cancel button (ComposableContentLambda kind 4) as its action.
                EnrollmentViewModel enrollmentViewModel = (EnrollmentViewModel) obj2;
                Composer composer8 = (Composer) arg1;
                int intValue8 = ((Number) arg2).intValue();
                if (((ComposerImpl) composer8).shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    DispatchLambda2ScreensKt.topAppBar(DispatchLambda2ScreensKt.enrollmentTitle, null, null, (Function3) ComposableLambdas.composableLambda(1344733600, new ComposableContentLambda(enrollmentViewModel, (byte) 4), (ComposerImpl) composer8), 0.0f, null, null, null, (ComposerImpl) composer8, 3078, 502);
                } else {
                    ((ComposerImpl) composer8).skipToGroupEnd();
                }
                return unit;
            // 26 restarts a compose view's content as well (the tree's Renderer.render): the
            // served AbstractComposeView's Content.
            case 26:
                ((AbstractComposeView) obj2).Content((Composer) arg1, ComposeUtils2.spreadBits(1));
                return unit;
            // Their bodies are in DispatchLambda2Cases.java (nothing in the build creates them).
            case 2:
            case 20:
                throw new UnsupportedOperationException("DispatchLambda2 case " + this.classId + " is in DispatchLambda2Cases.java, which is not in the build");
            // Every classId without its own case lands here and treats the payload as a
            // TillMovementType. BANK_LOAD and PAYOUT get their own labels, and any other type gets
            // otherMovementLabel. Each label is resolved inside its own group key, so switching
            // the type does not mix their slot contents.
            default:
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
     * The int argument is not stored; this constructor sets the same two fields as the
     * two-argument one.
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
