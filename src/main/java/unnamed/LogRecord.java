/*
 * Read-only view of a log entry's Kermit severity and tags.
 */
package unnamed;

import co.touchlab.kermit.Severity;

import java.util.List;

public interface LogRecord {

    Severity getSeverity();

    List getTags();
}
