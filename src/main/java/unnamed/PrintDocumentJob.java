/*
 * A coroutine body that sends prepared pages to the Android print service and reports the outcome
 * as a value instead of throwing. create copies every captured field into a fresh instance bound
 * to the new continuation, and invoke runs that instance. invokeSuspend builds a PagesPrintAdapter
 * from the page list and page sizes, then submits it under jobName with US Letter media and no
 * minimum margins. An exception during lookup or submission is logged through the service's logger
 * and turned into a PrintFailure; otherwise PrintSuccess is returned.
 */
package unnamed;

import android.app.Activity;
import android.print.PrintAttributes;
import android.print.PrintManager;

import co.touchlab.kermit.Severity;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import co.touchlab.kermit.Logger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PrintDocumentJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final String jobName;
    public final ArrayList pages;
    public final int pageWidth;
    public final int pageHeight;
    public final int dpi;
    public final int pageCount;
    public final StarPrinterService context;
    public PrintDocumentJob(Activity activity, String  jobName, ArrayList  pages, int pageWidth, int pageHeight,  int dpi, int pageCount, StarPrinterService context,  Continuation completion) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, completion);
        this.activity = activity;
        this.jobName = jobName;
        this.pages = pages;
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        this.dpi = dpi;
        this.pageCount = pageCount;
        this.context = context;
    }
    @Override
    public final Continuation create(Object value, Continuation completion) {
    return new PrintDocumentJob(this.activity, this.jobName, this.pages, this.pageWidth, this.pageHeight, this.dpi, this.pageCount, this.context, completion);
    }
    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation runs on a fresh copy, so one job object can be started more than once
        // without shared coroutine state.
        return ((PrintDocumentJob) this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the resumed result carries a failure, before any printing starts.
    ResultUtils.throwOnFailure(result);
        try {
            Object service = this.activity.getSystemService("print");
            // Throws NullPointerException if no print service is available, which the catch below
            // turns into a PrintFailure.
            service.getClass();
            PrintManager printManager = (PrintManager)service;
            PagesPrintAdapter adapter = new PagesPrintAdapter(this.jobName, this.pages, this.pageWidth, this.pageHeight, dpi, pageCount);
            PrintAttributes.Margins noMargins = PrintAttributes.Margins.NO_MARGINS;
            PrintAttributes attrs = (new android.print.PrintAttributes.Builder()).setMediaSize(PrintAttributes.MediaSize.NA_LETTER).setMinMargins(noMargins).build();
            attrs.getClass();
            // print only hands the job to the system, which pulls content from the adapter later,
            // so success means the job was submitted, not that pages came out.
            printManager.print(this.jobName, adapter, attrs);
            return PrintSuccess.INSTANCE;
        } catch (Exception e) {
            Logger logger = this.context.getLogger();
            String tag = logger.getTag();
            // Logs only when Error is at or above the logger's minimum severity.
            if (Severity.Error.compareTo(logger.getConfig().getMinSeverity()) >= 0) {
                logger.log(Severity.Error, tag, e, "System print failed");
            }

            String message = e.getMessage();
            // Fallback text for exceptions that carry no message.
            if (message == null) {
                message = "System print error";
            }

            return new PrintFailure(e, message);
        }
    }
}
