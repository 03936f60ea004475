/*
 * Checked exception carrying only a message; callers must declare or catch it.
 */
package unnamed;

class ValidationException extends Exception {
    public ValidationException(String str) {
        super(str);
    }
}
