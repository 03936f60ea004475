package unnamed;

import co.touchlab.kermit.Logger;

/**
 * The logger of the print layout code.
 */
public final class PrintLog {
    public static final Logger logger = Logger.Companion.withTag("Print");

    private PrintLog() {
    }
}
