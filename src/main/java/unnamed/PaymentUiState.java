/*
 * Immutable snapshot of the payment screen: a ticket, a busy flag, a submission status, an
 * optional image path, till and station data, and error messages. copy derives a changed snapshot
 * from an existing one under a bit mask. equals compares all eleven fields, while hashCode and
 * toString also include a fixed usesLeadsOnline=false entry that has no field behind it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlinx.io.files.Path;

public final class PaymentUiState {
    /**
     * May be null; equals and hashCode handle null here, as they do for fingerprintImage,
     * deviceStation and tillState.
     */
    public final PopulatedTicket ticket;
    public final boolean busy;
    /**
     * Must be non-null, like availableTills and errorMessages, because equals and hashCode call
     * methods on these three directly and would throw NullPointerException on null.
     */
    public final LeadsTicketSubmission leadsSubmitStatus;
    public final Path fingerprintImage;
    public final boolean cashDrawerEnabled;
    public final TillStationEntity deviceStation;
    public final AmountEvent tillState;
    public final List availableTills;
    public final boolean showTillPicker;
    public final boolean canManageTills;
    public final List errorMessages;

    public PaymentUiState(PopulatedTicket ticket, boolean busy, LeadsTicketSubmission leadsTicketSubmission, Path fileContent, boolean cashDrawerEnabled, TillStationEntity paymentRecord, AmountEvent amountEvent, List list, boolean showTillPicker, boolean canManageTills, List list2) {
        this.ticket = ticket;
        this.busy = busy;
        this.leadsSubmitStatus = leadsTicketSubmission;
        this.fingerprintImage = fileContent;
        this.cashDrawerEnabled = cashDrawerEnabled;
        this.deviceStation = paymentRecord;
        this.tillState = amountEvent;
        this.availableTills = list;
        this.showTillPicker = showTillPicker;
        this.canManageTills = canManageTills;
        this.errorMessages = list2;
    }

    /**
     * The int is a mask: a set bit keeps the field from state, and a clear bit takes the matching
     * argument. Bits are 1 ticket, 2 busy, 8 leadsSubmitStatus, 16 fingerprintImage, 32
     * cashDrawerEnabled, 64 deviceStation, 128 tillState, 256 availableTills, 512 showTillPicker,
     * 1024 canManageTills and 2048 errorMessages; bit 4 is never read. There is no
     * cashDrawerEnabled argument, so a clear 32 bit yields true. Example: mask 4094 (every bit
     * except 1) replaces only the ticket.
     */
    public static PaymentUiState copy(PaymentUiState state, PopulatedTicket ticket, boolean busy, LeadsTicketSubmission leadsTicketSubmission, Path fileContent, TillStationEntity paymentRecord, AmountEvent amountEvent, List list, boolean showTillPicker, boolean canManageTills, ArrayList arrayList, int i) {
        PopulatedTicket ticket2 = (i & 1) != 0 ? state.ticket : ticket;
        boolean busy2 = (i & 2) != 0 ? state.busy : busy;
        LeadsTicketSubmission leadsTicketSubmission2 = (i & 8) != 0 ? state.leadsSubmitStatus : leadsTicketSubmission;
        Path fileContent2 = (i & 16) != 0 ? state.fingerprintImage : fileContent;
        boolean cashDrawerEnabled2 = (i & 32) != 0 ? state.cashDrawerEnabled : true;
        TillStationEntity paymentRecord2 = (i & 64) != 0 ? state.deviceStation : paymentRecord;
        AmountEvent amountEvent2 = (i & 128) != 0 ? state.tillState : amountEvent;
        List list2 = (i & 256) != 0 ? state.availableTills : list;
        boolean showTillPicker2 = (i & 512) != 0 ? state.showTillPicker : showTillPicker;
        boolean canManageTills2 = (i & 1024) != 0 ? state.canManageTills : canManageTills;
        List errors = (i & 2048) != 0 ? state.errorMessages : arrayList;
        return new PaymentUiState(ticket2, busy2, leadsTicketSubmission2, fileContent2, cashDrawerEnabled2, paymentRecord2, amountEvent2, list2, showTillPicker2, canManageTills2, errors);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentUiState)) {
            return false;
        }
        PaymentUiState paymentUiState = (PaymentUiState) obj;
        // The four nullable fields go through Objects2.areEqual, the three required ones use
        // equals directly, and the constant usesLeadsOnline entry needs no comparison.
        return Objects2.areEqual(this.ticket, paymentUiState.ticket) && this.busy == paymentUiState.busy && this.leadsSubmitStatus.equals(paymentUiState.leadsSubmitStatus) && Objects2.areEqual(this.fingerprintImage, paymentUiState.fingerprintImage) && this.cashDrawerEnabled == paymentUiState.cashDrawerEnabled && Objects2.areEqual(this.deviceStation, paymentUiState.deviceStation) && Objects2.areEqual(this.tillState, paymentUiState.tillState) && this.availableTills.equals(paymentUiState.availableTills) && this.showTillPicker == paymentUiState.showTillPicker && this.canManageTills == paymentUiState.canManageTills && this.errorMessages.equals(paymentUiState.errorMessages);
    }

    @Override
    public final int hashCode() {
        PopulatedTicket ticket = this.ticket;
        // Each step multiplies the running total by 31 and adds the next field's hash, with 0 for
        // a null field, in the same order toString lists the fields.
        int hashCode = (ticket == null ? 0 : ticket.hashCode()) * 31;
        // 1237 is the hash of the constant usesLeadsOnline=false
        hashCode = ((Boolean.hashCode(this.busy) + hashCode) * 31 + 1237) * 31;
        hashCode = (this.leadsSubmitStatus.hashCode() + hashCode) * 31;
        Path fingerprintImage = this.fingerprintImage;
        hashCode = ((hashCode + (fingerprintImage == null ? 0 : fingerprintImage.hashCode())) * 31 + Boolean.hashCode(this.cashDrawerEnabled)) * 31;
        TillStationEntity deviceStation = this.deviceStation;
        hashCode = (hashCode + (deviceStation == null ? 0 : deviceStation.hashCode())) * 31;
        AmountEvent tillState = this.tillState;
        hashCode = ((((hashCode + (tillState != null ? tillState.hashCode() : 0)) * 31 + this.availableTills.hashCode()) * 31 + Boolean.hashCode(this.showTillPicker)) * 31 + Boolean.hashCode(this.canManageTills)) * 31;
        return this.errorMessages.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "PaymentUiState(ticket=" + this.ticket + ", busy=" + this.busy + ", usesLeadsOnline=false, leadsSubmitStatus=" + this.leadsSubmitStatus + ", fingerprintImage=" + this.fingerprintImage + ", cashDrawerEnabled=" + this.cashDrawerEnabled + ", deviceStation=" + this.deviceStation + ", tillState=" + this.tillState + ", availableTills=" + this.availableTills + ", showTillPicker=" + this.showTillPicker + ", canManageTills=" + this.canManageTills + ", errorMessages=" + this.errorMessages + ")";
    }
}
