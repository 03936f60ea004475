/*
 * A stateless ScanEvent shared through the single INSTANCE.
 */
package unnamed;

import com.sydelio.core.barcode.ScanEvent;

public final class NoopValue
        implements ScanEvent {
    public final static NoopValue INSTANCE =
            new NoopValue();

}
