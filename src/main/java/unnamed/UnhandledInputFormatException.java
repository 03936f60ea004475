/*
 * Checked exception whose message joins a prefix, a space and the input format's string form, e.g.
 * "Unhandled input format:" followed by the format.
 */
package unnamed;

public final class UnhandledInputFormatException extends Exception {
    public UnhandledInputFormatException(AudioFormat2 inputFormat) {
        this("Unhandled input format:", inputFormat);
    }

    public UnhandledInputFormatException(String message, AudioFormat2 inputFormat) {
        super(new StringBuilder(message).append(" ").append(inputFormat).toString());
    }
}
