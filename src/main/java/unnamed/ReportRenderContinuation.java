/*
 * Continuation that resumes ReportRenderer.buildReport after a suspension. Alongside the result
 * and flags, it has fields for a Uuid, two dates, a report style, an account and customer options.
 */
package unnamed;

import com.sydelio.core.model.Account;
import com.sydelio.hardware.print.CommercialReportStyle;

import kotlinx.datetime.LocalDate;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.uuid.Uuid;

public final class ReportRenderContinuation extends ContinuationImpl {
    public Uuid state;
    public LocalDate startDate;
    public LocalDate endDate;
    public CommercialReportStyle style;
    public Account account;
    public CustomerDetails options;
    public Object result;
    public int resumeFlags;
    public final ReportRenderer renderer;

    public ReportRenderContinuation(ReportRenderer renderer, ContinuationImpl continuation) {
        super(continuation);
        this.renderer = renderer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resumeFlags |= Integer.MIN_VALUE;
        // All five leading arguments are null. buildReport gets only this continuation, with its
        // result stored and the top bit of resumeFlags set.
        return renderer.buildReport(null, null, null, null, null, this);
    }
}
