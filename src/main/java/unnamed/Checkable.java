/*
 * Declares a single query that reports a checked state as a boxed Boolean.
 */
package unnamed;

public interface Checkable {
    Boolean isChecked();
}
