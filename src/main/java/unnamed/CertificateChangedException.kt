/*
 * Scan failure that keeps both scanner ids and names the earlier scanner in its message.
 */
package unnamed

import com.sydelio.hardware.scanner.EsclScannerId

class CertificateChangedException(
    val previousScanner: EsclScannerId,
    val currentScanner: EsclScannerId
) : ScanException("${previousScanner.name} has a different security certificate from before", null)
