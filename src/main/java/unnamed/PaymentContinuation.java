/*
 * Resumes TicketPaymentService.payTicket. invokeSuspend saves the resumed value in result, marks
 * label, and re-enters payTicket with null for every ordinary argument and this object as the
 * continuation. payTicket therefore has to read its state from these fields rather than from its
 * parameters.
 */
package unnamed;

import com.sydelio.core.common.value.Money;
import com.sydelio.core.model.Account;
import com.sydelio.core.model.PaymentMethod;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.uuid.Uuid;

public final class PaymentContinuation extends ContinuationImpl {
    public final TicketPaymentService owner;
    public Uuid itemId;
    public Uuid commodityId;
    public Ticket session;
    public PaymentMethod paymentMethod;
    public String reference;
    public Uuid transactionId;

    public Account account;
    public TillStationSession ledger;
    public CachePath balance;
    public Money amount;
    public Object pending;

    public TillMovement step;
    public Exception error;
    public Object result;
    public int label;

    public PaymentContinuation(TicketPaymentService service, ContinuationImpl continuation) {
        super(continuation);
        this.owner = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the highest bit while keeping the low bits: label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.payTicket(null, null, null, null, null, null, this);
    }
}
