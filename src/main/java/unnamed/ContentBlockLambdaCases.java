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
import androidx.compose.runtime.FloatState;

/**
 * The cases of the merged {@link ContentBlockLambda} that don't compile yet, moved here as they
 * stood (cases 0 and 2); each needs classes that exist nowhere or out files (see the README's
 * ContentBlockLambda section, per case). Nothing in the build makes them. This file stays out of
 * the build.
 */
final class ContentBlockLambdaCases {

    final Object invoke(byte caseIndex, Object captured1, Object captured2, Object captured3, Object captured4, Object captured5, Object captured6, Object arg) {
        Object result;
        switch (caseIndex) {
            case 0: {
                AnimatedValue animatedValue = (AnimatedValue) captured1;
                RoundedBounds bounds = (RoundedBounds) captured2;
                FloatBox lastInset = (FloatBox) captured3;
                ValueHolder4 valueHolder4 = (ValueHolder4) captured4;
                Path path2 = (Path) captured5;
                FillBrush brush = (FillBrush) captured6;
                DrawingScope drawScope = (DrawingScope) arg;
                // A negative animated inset is clamped to zero, so the outline never extends past
                // the bounds.
                float fMax = ((FloatState) animatedValue.state).value;
                if (fMax < 0.0f) {
                    fMax = 0.0f;
                }
                // When twice the inset exceeds the shorter side, no inner shape fits and the whole
                // rounded shape is filled. For example, 100x40 bounds with an inset of 25 gives 50
                // > 40. Absolute sizes are compared, so inverted bounds behave the same.
                boolean insetCoversShape = 2.0f * fMax > Math.min(Math.abs(bounds.width()), Math.abs(bounds.height()));
                // The path is rebuilt only when the inset differs from the last one used. Whenever
                // lastInset already equals the current inset, valueHolder4 must already hold a
                // path, because the cached path is drawn without a rebuild.
                if (lastInset.value != fMax) {
                    path2.reset();
                    Path.addRoundedBounds(path2, bounds);
                    if (!insetCoversShape) {
                        // Cut out the inner shape, shrunk by the inset on every side
                        Path innerPath = PathFactory.createPathWrapper();
                        float left = bounds.left + fMax;
                        float top = bounds.top + fMax;
                        float right = bounds.right - fMax;
                        float bottom = bounds.bottom - fMax;
                        long topLeftRadius = MediaUtils.clampSizeMinus(fMax, bounds.topLeftRadius);
                        long topRightRadius = MediaUtils.clampSizeMinus(fMax, bounds.topRightRadius);
                        long bottomLeftRadius = MediaUtils.clampSizeMinus(fMax, bounds.bottomLeftRadius);
                        long bottomRightRadius = MediaUtils.clampSizeMinus(fMax, bounds.bottomRightRadius);
                        // RoundedBounds takes its radii in the order top-left, top-right,
                        // bottom-right, bottom-left. This differs from the order of the locals
                        // above.
                        Path.addRoundedBounds(innerPath, new RoundedBounds(left, top, right, bottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                        path2.combine(path2, innerPath, 0);
                    }
                    // The built path and the inset it was built for are stored together, so later
                    // frames with the same inset reuse the path.
                    valueHolder4.value = path2;
                    lastInset.value = fMax;
                }
                Path outlinePath = (Path) valueHolder4.value;
                Objects.requireNonNull(outlinePath);
                DrawingScope.drawPathWith(drawScope, outlinePath, brush, 0.0f, null, null, 60);
                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                ValueHolder2 valueHolder2 = (MutableState) captured1;
                ValueHolder2 valueHolder22 = (MutableState) captured2;
                PricesViewModel pricesViewModel = (PricesViewModel) captured3;
                MutableState mutableState2 = (MutableState) captured4;
                MutableState mutableState22 = (MutableState) captured5;
                MutableState mutableState23 = (MutableState) captured6;
                LazyContentScope lazyListScope = (LazyContentScope) arg;
                Objects.requireNonNull(lazyListScope);
                // Categories are listed in the order of valueHolder2. For each category the whole
                // entry list is scanned again, keeping entries whose categoryId matches. The cost
                // grows with categories times entries.
                Iterator it = ((List) valueHolder2.getValue()).iterator();
                while (it.hasNext()) {
                    CategoryHolder categoryHolder = (CategoryHolder) it.next();
                    List list = (List) valueHolder22.getValue();
                    ArrayList arrayList = new ArrayList();
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        if (CategoryId.equals_impl0(((CategorizedEntry) next).categoryId, categoryHolder.categoryId)) {
                            arrayList.add(next);
                        }
                    }
                    // A category with no matching entries gets neither a header nor rows.
                    if (!arrayList.isEmpty()) {
                        ComposableContentLambda headerContent = new ComposableContentLambda(categoryHolder, (byte) 10);
                        // The header is added before its rows, so it appears directly above them
                        // in the list.
                        LazyContentScope.addItem(lazyListScope, null, new ComposableLambdaImpl(495482416, true, headerContent), 3);
                        DispatchFunction3 itemKey = new DispatchFunction3((byte) 15);
                        int size = arrayList.size();
                        DispatchLambda dispatchLambda = new DispatchLambda(itemKey, arrayList, (byte) 6);
                        ListItemMapper itemMapper = new ListItemMapper(arrayList, (byte) 3);
                        CategoryEntriesContent rowContent = new CategoryEntriesContent(arrayList, pricesViewModel, mutableState2, mutableState22, mutableState23, (byte) 0);
                        // One lazy item is added per matching entry. The count is fixed by the
                        // filtered list built for this call.
                        lazyListScope.addItems(size, dispatchLambda, itemMapper, new ComposableLambdaImpl(802480018, true, rowContent));
                    }
                }
                result = Unit.INSTANCE;
                break;
            }
            default:
                throw new IllegalArgumentException(String.valueOf(caseIndex));
        }
        return result;
    }
}
