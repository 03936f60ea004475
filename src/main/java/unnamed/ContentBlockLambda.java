/*
 * One Function1 class serves four unrelated callbacks, chosen by caseIndex. Each case casts the
 * six captured objects to the types it expects. Case 0 draws a rounded-rectangle ring whose
 * thickness follows an animated value, and caches the ring path until that value changes. Case 1
 * runs a draw block with a substituted density and layout direction, then restores the previous
 * ones. Case 2 fills a lazy list with a header and rows for each category, and any other index
 * builds the sync-status list.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import com.sydelio.core.model.CategoryId;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import unnamed.ContentBlockLambdaParts.ByteValueKind18;
import unnamed.ContentBlockLambdaParts.StatusEntryMapper;
import unnamed.ContentBlockLambdaParts.StatusSummaryContent;
import unnamed.ContentBlockLambdaParts.DispatchFunction3Kind15;
import unnamed.ContentBlockLambdaParts.CategoryEntriesContent;
import androidx.compose.runtime.FloatState;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Brush;
import kotlin.jvm.internal.Ref;

public final class ContentBlockLambda implements Function1 {

    /**
     * Indexes 0, 1 and 2 select their own cases; every other value runs the sync-status branch.
     */
    public final byte caseIndex;
    public final Object captured6;
    public final Object captured5;
    public final Object captured4;
    public final Object captured3;
    public final Object captured2;
    public final Object captured1;

    public ContentBlockLambda(Object captured1, Object captured2, Object captured3, Object captured4, Object captured5, Object captured6, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.captured5 = captured5;
        this.captured6 = captured6;
    }

    @Override
    public Object invoke(Object arg) {
        byte caseIndex = this.caseIndex;
        Object captured1 = this.captured1;
        Object captured2 = this.captured2;
        Object captured3 = this.captured3;
        Object captured4 = this.captured4;
        Object captured5 = this.captured5;
        Object captured6 = this.captured6;
        Object result;
        switch (caseIndex) {
            case 0: {
                AnimatedValue animatedValue = (AnimatedValue) captured1;
                RoundRect bounds = (RoundRect) captured2;
                Ref.FloatRef lastInset = (Ref.FloatRef) captured3;
                Ref.ObjectRef valueHolder4 = (Ref.ObjectRef) captured4;
                Path path2 = (Path) captured5;
                Brush brush = (Brush) captured6;
                DrawScope drawScope = (DrawScope) arg;
                float fMax = ((FloatState) animatedValue.state).getFloatValue();
                // Negative animated values are clamped to 0, so the ring never extends outward.
                if (fMax < 0.0f) {
                    fMax = 0.0f;
                }
                // When twice the inset exceeds the shorter side, the inner cut-out would be empty,
                // so the full rounded rect is drawn instead. For example, bounds of 100 by 40 with
                // inset 25 give 50 > 40, which produces a solid shape.
                boolean insetCoversShape = 2.0f * fMax > Math.min(Math.abs(bounds.getWidth()), Math.abs(bounds.getHeight()));
                // lastInset and valueHolder4 are captured references that persist across draws.
                // The path is rebuilt only when the inset differs from the one last used.
                if (lastInset.element != fMax) {
                    path2.reset();
                    path2.addRoundRect(bounds, Path.Direction.CounterClockwise);
                    if (!insetCoversShape) {
                        // Cut out the inner shape, shrunk by the inset on every side
                        Path innerPath = AndroidPath_androidKt.Path();
                        float left = bounds.getLeft() + fMax;
                        float top = bounds.getTop() + fMax;
                        float right = bounds.getRight() - fMax;
                        float bottom = bounds.getBottom() - fMax;
                        // Each outer corner radius is passed with the inset to clampSizeMinus to
                        // obtain the matching inner radius.
                        long topLeftRadius = RoundedOutline.clampSizeMinus(fMax, OutlineHitTest.topLeftRadius(bounds));
                        long topRightRadius = RoundedOutline.clampSizeMinus(fMax, OutlineHitTest.topRightRadius(bounds));
                        long bottomLeftRadius = RoundedOutline.clampSizeMinus(fMax, OutlineHitTest.bottomLeftRadius(bounds));
                        long bottomRightRadius = RoundedOutline.clampSizeMinus(fMax, OutlineHitTest.bottomRightRadius(bounds));
                        // roundRect takes the radii in the order top-left, top-right,
                        // bottom-right, bottom-left, which differs from the order they are
                        // computed in.
                        innerPath.addRoundRect(RoundedOutline.roundRect(left, top, right, bottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius), Path.Direction.CounterClockwise);
                        // Combines path2 with innerPath and writes the result back into path2
                        // itself.
                        OutlineHitTest.op(path2, path2, innerPath, 0);
                    }
                    // Storing the cached path and inset lets later frames with the same inset skip
                    // the path rebuild.
                    valueHolder4.element = path2;
                    lastInset.element = fMax;
                }
                Path outlinePath = (Path) valueHolder4.element;
                Objects.requireNonNull(outlinePath);
                RoundedOutline.drawPath(drawScope, outlinePath, brush);
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                Function1 drawBlock = (Function1) captured1;
                Object scanResult2 = captured2;
                CacheDrawScope densityScopeImpl = (CacheDrawScope) captured3;
                LayoutDirection layoutDirection = (LayoutDirection) captured4;
                Density density = (Density) captured5;
                LayoutDirection previousDirection = (LayoutDirection) captured6;
                DrawScope scope = (DrawScope) arg;
                DrawContext drawContext = scope.getDrawContext();
                // The draw context carries the substituted density and direction only while
                // drawBlock runs. The finally block restores the captured previous values even if
                // drawBlock throws.
                drawContext.setDensity(densityScopeImpl);
                drawContext.setLayoutDirection(layoutDirection);
                try {
                    drawBlock.invoke(scanResult2);
                } finally {
                    DrawContext restoredContext = scope.getDrawContext();
                    restoredContext.setDensity(density);
                    restoredContext.setLayoutDirection(previousDirection);
                }
                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                MutableState valueHolder2 = (MutableState) captured1;
                MutableState valueHolder22 = (MutableState) captured2;
                PricesViewModel pricesViewModel = (PricesViewModel) captured3;
                MutableState mutableState2 = (MutableState) captured4;
                MutableState mutableState22 = (MutableState) captured5;
                MutableState mutableState23 = (MutableState) captured6;
                LazyListScope lazyListScope = (LazyListScope) arg;
                Objects.requireNonNull(lazyListScope);
                // Each category rescans the whole commodity list, so the cost grows as categories
                // times commodities. Objects.equals also matches null category ids to each other.
                Iterator it = ((List) valueHolder2.getValue()).iterator();
                while (it.hasNext()) {
                    CategoryEntity categoryHolder = (CategoryEntity) it.next();
                    List list = (List) valueHolder22.getValue();
                    // A fresh list is built for each category. The row lambdas capture it, so each
                    // category's rows see their own filtered snapshot.
                    ArrayList arrayList = new ArrayList();
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        if (Objects.equals(((CommodityEntity) next).categoryId, categoryHolder.categoryId)) {
                            arrayList.add(next);
                        }
                    }
                    // Categories with no matching commodities get neither a header nor rows.
                    if (!arrayList.isEmpty()) {
                        ComposableContentLambda headerContent = new ComposableContentLambda(categoryHolder, (byte) 10);
                        // The header item has no key. The rows that follow are added through the
                        // library's items(count, key, contentType, content) form.
                        lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(495482416, true, headerContent));
                        DispatchFunction3Kind15 itemKey = new DispatchFunction3Kind15((byte) 15);
                        int size = arrayList.size();
                        DispatchLambda dispatchLambda = new DispatchLambda(itemKey, arrayList, (byte) 6);
                        ListItemMapper itemMapper = new ListItemMapper(arrayList, (byte) 3);
                        CategoryEntriesContent rowContent = new CategoryEntriesContent(arrayList, pricesViewModel, mutableState2, mutableState22, mutableState23, (byte) 0);
                        // The key function comes from DispatchLambda over the filtered list and
                        // the content type from ListItemMapper. The row count is fixed at the size
                        // read above.
                        lazyListScope.items(size, dispatchLambda, itemMapper, (Function4) new ComposableLambdaImpl(802480018, true, rowContent));
                    }
                }
                result = Unit.INSTANCE;
                break;
            }
            default: {
                SyncStatusState syncState = (SyncStatusState) captured1;
                Function0 thunk2SyncProviders = (Function0) captured2;
                Function0 thunk2MergedProviders = (Function0) captured3;
                Function0 thunk2FailedProviders = (Function0) captured4;
                Function0 thunk2PendingProviders = (Function0) captured5;
                MutableState mutableState24 = (MutableState) captured6;
                LazyListScope categorizedStatusContent = (LazyListScope) arg;
                Objects.requireNonNull(categorizedStatusContent);
                // Emits sections in a fixed order: a header, the keyed connection item, a second
                // header, then upload, failed and pending. The string keys give these items stable
                // identities across updates.
                ComposeHelpers.addHeaderItem(categorizedStatusContent, AppHelpers.hashSpecG);
                DetailScreenContent connectionContent = new DetailScreenContent(syncState, thunk2SyncProviders, thunk2MergedProviders, (byte) 19);
                categorizedStatusContent.item("connection", null, (Function3) new ComposableLambdaImpl(-1339659470, true, connectionContent));
                ComposeHelpers.addHeaderItem(categorizedStatusContent, AppHelpers.hashSpecH);
                ComposableContentLambda uploadContent = new ComposableContentLambda(syncState, (byte) 18);
                categorizedStatusContent.item("upload", null, (Function3) new ComposableLambdaImpl(863516521, true, uploadContent));
                // Failed and pending share CounterLabelContent; they differ only in tag 0 versus 1
                // and in the provider thunk passed in.
                CounterLabelContent failedContent = new CounterLabelContent(syncState, thunk2FailedProviders, (byte) 0);
                categorizedStatusContent.item("failed", null, (Function3) new ComposableLambdaImpl(2027097706, true, failedContent));
                CounterLabelContent pendingContent = new CounterLabelContent(syncState, thunk2PendingProviders, (byte) 1);
                categorizedStatusContent.item("pending", null, (Function3) new ComposableLambdaImpl(-1104288405, true, pendingContent));
                StatusSummaryContent summaryContent = new StatusSummaryContent(syncState, (byte) 23);
                // This header is built from a composable lambda rather than from a spec constant
                // like the two above.
                ComposeHelpers.addHeaderItem(categorizedStatusContent, new ComposableLambdaImpl(-1480441840, true, summaryContent));
                // The per-entry rows come after all fixed items. Their count is syncState.entries'
                // size at the moment this list is built.
                List list2 = syncState.entries;
                ByteValueKind18 byteValue = new ByteValueKind18((byte) 18);
                int size2 = list2.size();
                DispatchLambda dispatchLambda2 = new DispatchLambda(byteValue, list2, (byte) 11);
                StatusEntryMapper entryMapper = new StatusEntryMapper(list2, (byte) 19);
                ThemedItemContent itemContent = new ThemedItemContent(list2, mutableState24, (byte) 0);
                categorizedStatusContent.items(size2, dispatchLambda2, entryMapper, (Function4) new ComposableLambdaImpl(802480018, true, itemContent));
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }
}
