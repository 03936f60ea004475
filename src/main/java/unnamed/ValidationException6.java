/*
 * Checked exception that carries only a message, so callers must declare or catch it.
 */
package unnamed;

public class ValidationException6 extends Exception {
    public ValidationException6(String message) {
        super(message);
    }
}
