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
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.jetbrains.compose.resources.StringResource;
import androidx.compose.foundation.text.input.TextFieldState;

/**
 * The cases of the merged {@link DispatchLambda2} that are not in the class, moved here as they
 * stood (cases 3, 4, 6, 7, 9, 10, 11, 16, 21 and 26 are back in the class):
 * 2 material3's modal-sheet anchors lambda: it constructs compose-foundation's DefaultDraggableAnchors
 * (Anchors), a package-private class of foundation-android 1.10.5 (AnchoredDraggable.kt), and reads an
 * allowed-values set that no served SheetState has (material3 1.4.0's has skipPartiallyExpanded);
 * 20 paging-common's HintHandler.processHint lambda: both arguments are HintHandler$HintFlow, a
 * private inner class of paging-common-android 3.5.0 that it casts to and writes.
 * Who constructs them: no file of the tree constructs case 2 or 20 (the tree's
 * copy of ModalBottomSheet, UiHelpers2.ModalSheet in UiHelpers2.kt, is out and called by no file;
 * its content lambda SheetContentLambda exists nowhere). The build's sheets are material3's own
 * ModalBottomSheet and its paging is paging-common's own. No job runs through them.
 * This file stays out of the build.
 */
final class DispatchLambda2Cases {
    final byte classId;
    final Object payload;

    DispatchLambda2Cases(DispatchLambda2 lambda) {
        classId = lambda.classId;
        payload = lambda.payload;
    }

    Object invoke(Object arg1, Object arg2) {
        Object colorFormatter;
        NodeFactory nodeFactory = LayoutNode.S;
        EmptyModifier obj = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.payload;
        boolean z = true;
        // Only ids 2 and 20 have their cases here; DispatchLambda2 runs the others, so any other
        // id throws.
        switch (this.classId) {
            case 2:
                BackdropScope SheetContent = (BackdropScope) obj2;
                PackedSize packedSize = (PackedSize) arg1;
                float dp2 = Constraints.toDp(((Constraints) arg2).value);
                // Takes the low 32 bits of the packed size as an int. For example, a packed value
                // of 0x00000064_000000C8 gives 200.
                float fieldWidth = (int) (packedSize.value & 4294967295L);
                ValueConverters builder = new ValueConverters((byte) 24);
                // Hidden anchors at the full container height dp2, so the sheet sits entirely
                // below view.
                builder.put(SheetValue.Hidden, dp2);
                SheetValue sheetValue = SheetValue.PartiallyExpanded;
                if (SheetContent.allowed.contains(sheetValue)) {
                    // Partially expanded never rises above halfway. With dp2 800 and size 300 the
                    // anchor is 500; with size 600 it is 400.
                    builder.put(sheetValue, dp2 - Math.min(dp2 / 2.0f, fieldWidth));
                }
                // A zero-size sheet gets no Expanded anchor. The offset is clamped at 0, so dp2
                // 800 with size 1000 gives 0.
                if (fieldWidth != 0.0f) {
                    builder.put(SheetValue.Expanded, Math.max(0.0f, dp2 - fieldWidth));
                }
                ArrayList keys = (ArrayList) builder.keys;
                float[] fArr = (float[]) builder.values;
                int size = keys.size();
                fArr.getClass();
                // The value array may be longer than the key list. It is checked against the key
                // count and then trimmed, so keys and positions pair one to one.
                Objects2.check(size, fArr.length);
                float[] copyOfRange = Arrays.copyOfRange(fArr, 0, size);
                copyOfRange.getClass();
                Anchors containerScope = new Anchors(keys, copyOfRange);
                SheetValue sheetValue2 = (SheetValue) SheetContent.currentState.getValue();
                SheetValue sheetValue3;
                // Chooses the state for the new anchors, keeping the current state when the new
                // set still has it.
                switch (sheetValue2) {
                    case Hidden:
                        sheetValue3 = SheetValue.Hidden;
                        break;
                    case PartiallyExpanded:
                        Anchors current = SheetContent.anchorsHolder.current();
                        SheetValue sheetValue6 = SheetValue.PartiallyExpanded;
                        // If the old PartiallyExpanded and Expanded positions coincided and the
                        // new set has Expanded, move to Expanded.
                        if (current.hasAnchor(sheetValue6)) {
                            sheetValue3 = SheetValue.Expanded;
                            if (current.hasAnchor(sheetValue3) && current.positionOf(sheetValue6) == current.positionOf(sheetValue3) && containerScope.hasAnchor(sheetValue3)) {
                                break;
                            }
                        }
                        // Otherwise fall back from PartiallyExpanded to Expanded, then to Hidden.
                        if (containerScope.hasAnchor(sheetValue6)) {
                            sheetValue3 = sheetValue6;
                            break;
                        }
                        sheetValue3 = SheetValue.Expanded;
                        if (!containerScope.hasAnchor(sheetValue3)) {
                            sheetValue3 = SheetValue.Hidden;
                        }
                        break;
                    case Expanded:
                        sheetValue3 = SheetValue.Expanded;
                        // Expanded falls back to Hidden when the new set has no Expanded anchor,
                        // as happens for a zero-size sheet.
                        if (!containerScope.hasAnchor(sheetValue3)) {
                            sheetValue3 = SheetValue.Hidden;
                        }
                        break;
                    default:
                        XmlValueRules.throwInternalError();
                        return null;
                }
                return new Pair(containerScope, sheetValue3);
            case 20:
                CombinedLoadStates combinedLoadStates = (CombinedLoadStates) obj2;
                PageHolder pageHolder = (PageHolder) arg1;
                PageHolder pageHolder2 = (PageHolder) arg2;
                pageHolder.getClass();
                pageHolder2.getClass();
                // Each holder stores and emits the states only when shouldUpdate approves them for
                // its direction, PREPEND or APPEND. last is set before the emit.
                if (ReceiptUtils.shouldUpdate(combinedLoadStates, pageHolder.last, LoadType.PREPEND)) {
                    pageHolder.last = combinedLoadStates;
                    pageHolder.events.tryEmit(combinedLoadStates);
                }
                if (ReceiptUtils.shouldUpdate(combinedLoadStates, pageHolder2.last, LoadType.APPEND)) {
                    pageHolder2.last = combinedLoadStates;
                    pageHolder2.events.tryEmit(combinedLoadStates);
                }
                return unit;
        }
        throw new IllegalStateException("DispatchLambda2 case " + this.classId + " is in DispatchLambda2.java");
    }
}
