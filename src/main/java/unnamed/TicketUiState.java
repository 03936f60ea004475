/*
 * Immutable state snapshot of twelve fields: seven flags, an authority state, a submission, two
 * nullable checks and a nullable navigation target. copy$default builds a variant by taking each
 * field either from its argument or from the source. equals, hashCode and toString cover all
 * twelve fields in declaration order.
 */
package unnamed;

import com.sydelio.feature.ticket.AuthorityState;
import kotlin.jvm.internal.Intrinsics;

public final class TicketUiState {
    public final boolean canCreateItem;
    public final boolean canPayTicket;
    public final boolean printing;
    public final boolean displayZeroPriceWarning;
    public final boolean displayExpiredLicenseWarning;
    public final boolean isActiveDevice;
    /**
     * Must be non-null, because hashCode calls its hashCode directly; equals compares it by
     * reference.
     */
    public final AuthorityState authorityState;
    public final boolean isOffline;
    /**
     * Also required to be non-null, since equals and hashCode call it directly.
     */
    public final LeadsTicketSubmission leadsTicketSubmission;
    /**
     * This field and the next two may be null; they hash to 0 and are compared through
     * Intrinsics.areEqual.
     */
    public final VehicleCheck driverCheck;
    public final VehicleCheck vendorCheck;
    public final NavigationTarget navigate;

    /**
     * No argument is checked, so a null passed here for authorityState or leadsTicketSubmission
     * only shows up later, in equals or hashCode.
     */
    public TicketUiState(boolean canCreateItem, boolean canPayTicket, boolean printing, boolean displayZeroPriceWarning, boolean displayExpiredLicenseWarning, boolean isActiveDevice, AuthorityState authorityState, boolean isOffline, LeadsTicketSubmission leadsTicketSubmission, VehicleCheck driverCheck, VehicleCheck vendorCheck, NavigationTarget navigate) {
        this.canCreateItem = canCreateItem;
        this.canPayTicket = canPayTicket;
        this.printing = printing;
        this.displayZeroPriceWarning = displayZeroPriceWarning;
        this.displayExpiredLicenseWarning = displayExpiredLicenseWarning;
        this.isActiveDevice = isActiveDevice;
        this.authorityState = authorityState;
        this.isOffline = isOffline;
        this.leadsTicketSubmission = leadsTicketSubmission;
        this.driverCheck = driverCheck;
        this.vendorCheck = vendorCheck;
        this.navigate = navigate;
    }

    /**
     * Each mask bit, from 1 for the first field up to 2048 for navigate, keeps the source's field
     * when set and ignores the matching argument; a clear bit uses the argument. Example: mask
     * 4091 has every bit set except 4, so everything is copied from the source except printing,
     * which comes from the argument.
     */
    public static TicketUiState copy$default(TicketUiState ticketUiState, boolean canCreateItem, boolean canPayTicket, boolean printing, boolean displayZeroPriceWarning, boolean displayExpiredLicenseWarning, boolean isActiveDevice, AuthorityState authorityState, boolean isOffline, LeadsTicketSubmission leadsTicketSubmission, VehicleCheck driverCheck, VehicleCheck vendorCheck, NavigationTarget navigate, int mask) {
        boolean canCreateItemValue = canCreateItem;
        // Only the low 12 bits are read, and higher bits have no effect.
        if ((mask & 1) != 0) {
            canCreateItemValue = ticketUiState.canCreateItem;
        }
        boolean canPayTicketValue = canPayTicket;
        if ((mask & 2) != 0) {
            canPayTicketValue = ticketUiState.canPayTicket;
        }
        boolean printingValue = printing;
        if ((mask & 4) != 0) {
            printingValue = ticketUiState.printing;
        }
        boolean displayZeroPriceWarningValue = displayZeroPriceWarning;
        if ((mask & 8) != 0) {
            displayZeroPriceWarningValue = ticketUiState.displayZeroPriceWarning;
        }
        boolean displayExpiredLicenseWarningValue = displayExpiredLicenseWarning;
        if ((mask & 16) != 0) {
            displayExpiredLicenseWarningValue = ticketUiState.displayExpiredLicenseWarning;
        }
        boolean isActiveDeviceValue = isActiveDevice;
        if ((mask & 32) != 0) {
            isActiveDeviceValue = ticketUiState.isActiveDevice;
        }
        AuthorityState authorityStateValue = authorityState;
        if ((mask & 64) != 0) {
            authorityStateValue = ticketUiState.authorityState;
        }
        boolean isOfflineValue = isOffline;
        if ((mask & 128) != 0) {
            isOfflineValue = ticketUiState.isOffline;
        }
        LeadsTicketSubmission leadsTicketSubmissionValue = leadsTicketSubmission;
        if ((mask & 256) != 0) {
            leadsTicketSubmissionValue = ticketUiState.leadsTicketSubmission;
        }
        VehicleCheck driverCheckValue = driverCheck;
        if ((mask & 512) != 0) {
            driverCheckValue = ticketUiState.driverCheck;
        }
        VehicleCheck vendorCheckValue = vendorCheck;
        if ((mask & 1024) != 0) {
            vendorCheckValue = ticketUiState.vendorCheck;
        }
        NavigationTarget navigateValue = navigate;
        if ((mask & 2048) != 0) {
            navigateValue = ticketUiState.navigate;
        }
        // The source is left untouched, and a new instance results even with mask 4095.
        return new TicketUiState(canCreateItemValue, canPayTicketValue, printingValue, displayZeroPriceWarningValue, displayExpiredLicenseWarningValue, isActiveDeviceValue, authorityStateValue, isOfflineValue, leadsTicketSubmissionValue, driverCheckValue, vendorCheckValue, navigateValue);
    }

    public final boolean equals(Object obj) {
        // The same instance returns true before any field is touched.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketUiState)) {
            return false;
        }
        TicketUiState ticketUiState = (TicketUiState) obj;
        // Flags and authorityState are compared with ==, leadsTicketSubmission with its equals,
        // and the three nullable fields with Intrinsics.areEqual.
        return this.canCreateItem == ticketUiState.canCreateItem && this.canPayTicket == ticketUiState.canPayTicket && this.printing == ticketUiState.printing && this.displayZeroPriceWarning == ticketUiState.displayZeroPriceWarning && this.displayExpiredLicenseWarning == ticketUiState.displayExpiredLicenseWarning && this.isActiveDevice == ticketUiState.isActiveDevice && this.authorityState == ticketUiState.authorityState && this.isOffline == ticketUiState.isOffline && this.leadsTicketSubmission.equals(ticketUiState.leadsTicketSubmission) && Intrinsics.areEqual(this.driverCheck, ticketUiState.driverCheck) && Intrinsics.areEqual(this.vendorCheck, ticketUiState.vendorCheck) && Intrinsics.areEqual(this.navigate, ticketUiState.navigate);
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. For example, canCreateItem
        // false and canPayTicket true give 1237 * 31 + 1231 = 39578 before the next step.
        int hash = (((((Boolean.hashCode(this.canCreateItem) * 31 + Boolean.hashCode(this.canPayTicket)) * 31 + Boolean.hashCode(this.printing)) * 31 + Boolean.hashCode(this.displayZeroPriceWarning)) * 31 + Boolean.hashCode(this.displayExpiredLicenseWarning)) * 31 + Boolean.hashCode(this.isActiveDevice)) * 31;
        // isOffline is hashed after authorityState, following declaration order rather than being
        // grouped with the other flags.
        int hash2 = ((this.authorityState.hashCode() + hash) * 31 + Boolean.hashCode(this.isOffline)) * 31;
        // Null checks and a null navigate add 0, so for them the tail reduces to multiplications
        // by 31.
        return ((((((this.leadsTicketSubmission.hashCode() + hash2) * 31) + (this.driverCheck == null ? 0 : this.driverCheck.hashCode())) * 31) + (this.vendorCheck == null ? 0 : this.vendorCheck.hashCode())) * 31) + (this.navigate != null ? this.navigate.hashCode() : 0);
    }

    public final String toString() {
        // Prints every field as name=value in declaration order, with nested values shown through
        // their own toString.
        return "TicketUiState(canCreateItem=" + this.canCreateItem + ", canPayTicket=" + this.canPayTicket + ", printing=" + this.printing
                + ", displayZeroPriceWarning=" + this.displayZeroPriceWarning + ", displayExpiredLicenseWarning=" + this.displayExpiredLicenseWarning + ", isActiveDevice=" + this.isActiveDevice
                + ", authorityState=" + this.authorityState + ", isOffline=" + this.isOffline + ", leadsTicketSubmission=" + this.leadsTicketSubmission + ", driverCheck=" + this.driverCheck
                + ", vendorCheck=" + this.vendorCheck + ", navigate=" + this.navigate + ")";
    }
}
