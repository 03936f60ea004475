/*
 * Renders a list into page bitmaps and hands them to background work. The list is split into pages
 * whose width and height come from one PageLimits object, and each page is rendered at that width.
 * Pages that render to null are dropped, and the remaining bitmaps go to a PageBatchTask run on
 * the IO dispatcher.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.io.files.Path;

public final class BatchDispatcher {
    public static Object processInBatches(List list, Path deviceInfo, SuspendLambda suspendLambdaBase) {
        PageLimits pageLimits = new PageLimits();
        int iPageWidth = LogFilter.pageWidth(pageLimits, 300);
        int iPageHeight = LogFilter.pageHeight(pageLimits, 300);
        ArrayList arrayListSplitIntoPages = AppHelpers.splitIntoPages(list, iPageWidth, iPageHeight, 300);
        ArrayList arrayList = new ArrayList();
        for (List page : (ArrayList<List>) arrayListSplitIntoPages) {
            BitmapRef bitmapRefRenderPage = ReceiptLayout.renderPage(page, iPageWidth, 300, true);
            if (bitmapRefRenderPage != null) {
                arrayList.add(bitmapRefRenderPage);
            }
        }
        // With no rendered pages the task is never started and Unit is returned at once.
        if (!arrayList.isEmpty()) {
            Object objWithContext = BuildersKt.withContext(Dispatchers.getIO(), new PageBatchTask(pageLimits, arrayList, deviceInfo, null, (byte) 0), suspendLambdaBase);
            // Returning the suspended marker lets the caller's coroutine resume later; any other
            // withContext result is replaced by Unit.
            if (objWithContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return objWithContext;
            }
        }
        return Unit.INSTANCE;
    }
}
