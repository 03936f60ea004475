/*
 * Groups a list of scanned pages with the scanner id; the list must not be empty.
 */
package unnamed;

import com.sydelio.hardware.scanner.EsclScannerId;

import java.util.List;

public final class ScanJob {
    public final List pages;
    public final EsclScannerId scannerId;

    public ScanJob(List pages, EsclScannerId scannerId) {
        this.pages = pages;
        this.scannerId = scannerId;
        // The fields are assigned first, but an empty page list then makes the constructor throw
        // IllegalArgumentException.
        if (!pages.isEmpty()) {
            return;
        }
        throw new IllegalArgumentException("A scan has at least one page");
    }
}
