package unnamed

import com.sydelio.hardware.scanner.ScannerId
import java.math.BigDecimal
import kotlin.uuid.Uuid
import kotlinx.io.files.Path

/**
 * The licence scan screen's state (the view model's uiState), written from its callers:
 * LicenseScanScreens, ScannerPanelContent, TaggedLambda3 kind 5, ForwardingCollector and
 * CustomerEditScreen.kt read it; ScanResultSuspendLambda's copy(.., 1983) gives its eleven fields,
 * the scanner's id the seventh.
 */
data class ScanUiState(
    /** The customer being edited, if it exists already (its saved licence pictures count). */
    @JvmField val customer: CustomerDetails? = null,
    /** The customer that the scanned licence matched, whose id is to be confirmed. */
    @JvmField val confirmedCustomer: CustomerDetails? = null,
    /** The id of the customer found for the scanned licence. */
    @JvmField val customerId: Uuid? = null,
    /** The form's values read from the licence. */
    @JvmField val customerState: CustomerStateHolder? = null,
    @JvmField val status: LicenseStatus = EmptyState,
    /** The scanned pages. */
    @JvmField val pages: List<Path> = emptyList(),
    /** The document scanner chosen for the scan. */
    @JvmField val scannerId: ScannerId? = null,
    @JvmField val front: Path? = null,
    @JvmField val back: Path? = null,
    /** The scan's errors (CustomerEditScreen.kt's ScanError, a class in no file). */
    @JvmField val errors: List<Any> = emptyList(),
    /** The scale's last good reading, while the edit belongs to a ticket. */
    @JvmField val currentWeight: BigDecimal? = null,
) {
    companion object {
        /** copy for Java callers: a field whose bit is set in mask keeps the state's own value. */
        @JvmStatic
        fun copy(
            state: ScanUiState, customer: CustomerDetails?, confirmedCustomer: CustomerDetails?, customerId: Uuid?,
            customerState: CustomerStateHolder?, status: LicenseStatus?, pages: List<Path>?, scannerId: ScannerId?,
            front: Path?, back: Path?, errors: List<Any>?, currentWeight: BigDecimal?, mask: Int,
        ): ScanUiState = ScanUiState(
            if (mask and 1 != 0) state.customer else customer,
            if (mask and 2 != 0) state.confirmedCustomer else confirmedCustomer,
            if (mask and 4 != 0) state.customerId else customerId,
            if (mask and 8 != 0) state.customerState else customerState,
            if (mask and 16 != 0) state.status else status!!,
            if (mask and 32 != 0) state.pages else pages!!,
            if (mask and 64 != 0) state.scannerId else scannerId,
            if (mask and 128 != 0) state.front else front,
            if (mask and 256 != 0) state.back else back,
            if (mask and 512 != 0) state.errors else errors!!,
            if (mask and 1024 != 0) state.currentWeight else currentWeight,
        )
    }
}
