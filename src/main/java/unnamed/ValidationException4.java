/*
 * Checked exception carrying only a message, with no cause.
 */
package unnamed;

public class ValidationException4 extends Exception {
    public ValidationException4(String message) {
        super(message);
    }
}
