package unnamed

import kotlinx.io.files.Path

// The licence scan's status (ScanUiState.status), written from its callers: LicenseScanScreens.
// LicenseStatusMessage shows one dialog per status (none for EmptyState), CustomerEditScreen.kt sets
// EmptyState and DuplicateState, ForwardingCollector lets the scan button start a scan only at EmptyState.

/** A licence scan status: EmptyState (idle), ReadyState, DuplicateState or CertificateChangedEvent. */
interface LicenseStatus

/** A scan is under way: LicenseStatusMessage's dialog offers only to cancel it (cancelScan). */
object ReadyState : LicenseStatus

/**
 * A scanned page that fits neither the front nor the back slot (CustomerEditScreen.processPages):
 * LicenseStatusMessage asks which side it is (sideChosen).
 */
data class DuplicateState(@JvmField val picture: Path) : LicenseStatus
