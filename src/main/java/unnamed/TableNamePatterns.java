/*
 * Regex that finds "table: " followed by word characters and captures the name; "table: users"
 * gives group 1 "users".
 */
package unnamed;
import kotlin.text.Regex;

public abstract class TableNamePatterns {

    public static final Regex tablePattern = new Regex("table: (\\w+)");
}
