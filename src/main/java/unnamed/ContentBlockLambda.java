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
import unnamed.ContentBlockLambdaParts.AppHelpers;
import unnamed.ContentBlockLambdaParts.ByteValue;
import unnamed.ContentBlockLambdaParts.DetailScreenContent;
import unnamed.ContentBlockLambdaParts.DispatchLambda;
import unnamed.ContentBlockLambdaParts.StatusEntryMapper;
import unnamed.ContentBlockLambdaParts.StatusSummaryContent;
import androidx.compose.runtime.FloatState;

/**
 * One lambda class serves four unrelated bodies picked by caseIndex. Each case casts
 * captured1..captured6 to different types, so the constructor arguments must be given in the order
 * the chosen case reads them. Any caseIndex other than 0, 1 or 2 runs the default body.
 */
public final class ContentBlockLambda implements Function1 {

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
            case 0:
                throw new UnsupportedOperationException("ContentBlockLambda case " + caseIndex
                        + " is in ContentBlockLambdaCases.java, which is not in the build");
            case 1: {
                Function1 drawBlock = (Function1) captured1;
                Object scanResult2 = captured2;
                CacheDrawScope densityScopeImpl = (CacheDrawScope) captured3;
                LayoutDirection layoutDirection = (LayoutDirection) captured4;
                Density density = (Density) captured5;
                LayoutDirection previousDirection = (LayoutDirection) captured6;
                DrawScope scope = (DrawScope) arg;
                DrawContext drawContext = scope.getDrawContext();
                // Density and layout direction are swapped in only while drawBlock runs. The
                // finally block puts back captured5 and captured6 even if drawBlock throws, so the
                // draw context is not left altered.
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
            case 2:
                throw new UnsupportedOperationException("ContentBlockLambda case " + caseIndex
                        + " is in ContentBlockLambdaCases.java, which is not in the build");
            default: {
                SyncStatusState syncState = (SyncStatusState) captured1;
                Function0 thunk2SyncProviders = (Function0) captured2;
                Function0 thunk2MergedProviders = (Function0) captured3;
                Function0 thunk2FailedProviders = (Function0) captured4;
                Function0 thunk2PendingProviders = (Function0) captured5;
                MutableState mutableState24 = (MutableState) captured6;
                LazyListScope categorizedStatusContent = (LazyListScope) arg;
                Objects.requireNonNull(categorizedStatusContent);
                // Items are added in a fixed order: header, connection, header, upload, failed,
                // pending, summary header, then one item per sync entry. The string keys used here
                // must stay distinct from each other.
                ComposeHelpers.addHeaderItem(categorizedStatusContent, AppHelpers.hashSpecG);
                DetailScreenContent connectionContent = new DetailScreenContent(syncState, thunk2SyncProviders, thunk2MergedProviders, (byte) 19);
                categorizedStatusContent.item("connection", null, (Function3) new ComposableLambdaImpl(-1339659470, true, connectionContent));
                ComposeHelpers.addHeaderItem(categorizedStatusContent, AppHelpers.hashSpecH);
                ComposableContentLambda uploadContent = new ComposableContentLambda(syncState, (byte) 18);
                categorizedStatusContent.item("upload", null, (Function3) new ComposableLambdaImpl(863516521, true, uploadContent));
                CounterLabelContent failedContent = new CounterLabelContent(syncState, thunk2FailedProviders, (byte) 0);
                categorizedStatusContent.item("failed", null, (Function3) new ComposableLambdaImpl(2027097706, true, failedContent));
                CounterLabelContent pendingContent = new CounterLabelContent(syncState, thunk2PendingProviders, (byte) 1);
                categorizedStatusContent.item("pending", null, (Function3) new ComposableLambdaImpl(-1104288405, true, pendingContent));
                StatusSummaryContent summaryContent = new StatusSummaryContent(syncState, (byte) 23);
                ComposeHelpers.addHeaderItem(categorizedStatusContent, new ComposableLambdaImpl(-1480441840, true, summaryContent));
                List list2 = syncState.entries;
                ByteValue byteValue = new ByteValue((byte) 18);
                // The entry count is read once, so rows reflect syncState.entries as it was during
                // this call.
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
