/*
 * Immutable value that holds an audit entity together with two nullable serial numbers, a nullable
 * status and a nullable creator name. It provides field-wise equality, hashing and a labelled
 * string form.
 */
package unnamed;

import com.sydelio.core.model.TicketStatus;

public final class PopulatedAuditEvent {
    public final TicketAuditEntity event;
    public final String createdByName;
    public final Integer serialNumber;
    public final TicketStatus ticketStatus;
    public final Integer tentativeSerialNumber;

    /**
     * Parameter order differs from field order: the two serial numbers come before the status and
     * the name.
     */
    public PopulatedAuditEvent(TicketAuditEntity event, Integer serialNumber, Integer tentativeSerialNumber, TicketStatus ticketStatus, String createdByName) {
        this.event = event;
        this.serialNumber = serialNumber;
        this.tentativeSerialNumber = tentativeSerialNumber;
        this.ticketStatus = ticketStatus;
        this.createdByName = createdByName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopulatedAuditEvent)) {
            return false;
        }
        PopulatedAuditEvent populatedAuditEvent = (PopulatedAuditEvent) obj;
        // event must be non-null here, since its equals is called directly. The status is compared
        // by reference and the other three through Objects2.equal.
        return this.event.equals(populatedAuditEvent.event) && Objects2.equal(this.serialNumber, populatedAuditEvent.serialNumber) && Objects2.equal(this.tentativeSerialNumber, populatedAuditEvent.tentativeSerialNumber) && this.ticketStatus == populatedAuditEvent.ticketStatus && Objects2.equal(this.createdByName, populatedAuditEvent.createdByName);
    }

    public final int hashCode() {
        // Each step multiplies by 31 and a null field adds 0. With all four nullable fields null,
        // the result is event.hashCode() times 31 to the fourth power, that is times 923521.
        int hash = this.event.hashCode() * 31;
        Integer serialNumber = this.serialNumber;
        int hash2 = (hash + (serialNumber == null ? 0 : serialNumber.hashCode())) * 31;
        Integer tentativeSerialNumber = this.tentativeSerialNumber;
        int hash3 = (hash2 + (tentativeSerialNumber == null ? 0 : tentativeSerialNumber.hashCode())) * 31;
        TicketStatus ticketStatus = this.ticketStatus;
        int hash4 = (hash3 + (ticketStatus == null ? 0 : ticketStatus.hashCode())) * 31;
        String createdByName = this.createdByName;
        return hash4 + (createdByName != null ? createdByName.hashCode() : 0);
    }

    public final String toString() {
        TicketAuditEntity event = this.event;
        Integer serialNumber = this.serialNumber;
        Integer tentativeSerialNumber = this.tentativeSerialNumber;
        TicketStatus ticketStatus = this.ticketStatus;
        String createdByName = this.createdByName;
        // Fields are printed in constructor parameter order, not in declaration order.
        StringBuilder sb = new StringBuilder("PopulatedAuditEvent(event=");
        sb.append(event);
        sb.append(", serialNumber=");
        sb.append(serialNumber);
        sb.append(", tentativeSerialNumber=");
        sb.append(tentativeSerialNumber);
        sb.append(", ticketStatus=");
        sb.append(ticketStatus);
        sb.append(", createdByName=");
        // The helper receives the builder, the name and the closing parenthesis, and finishes the
        // labelled text.
        return TextUtils2.appendTwoStrings(sb, createdByName, ")");
    }
}
