/*
 * Wraps a numeric device error code in a javax.smartcardio CardException whose message joins the
 * number with a short text picked by a private lookup.
 */
package unnamed;
import javax.smartcardio.CardException;

public final class ErrorCodeException2 extends CardException {
    public ErrorCodeException2(int i) {
        // The text is looked up before super runs, which is why describe must be static; for
        // example code 2 gives "Error 2: Operation timed out".
        super("Error " + i + ": " + describe(i));
    }

    // Maps a device error code to its message text.
    private static String describe(int i) {
        String str;
        // Code 1000 is tested apart from the switch. Codes 1 to 8 each have their own text, and
        // any other value, including 0 and negatives, gets "Unknown error".
        if (i != 1000) {
            switch (i) {
                case 1:
                    str = "Invalid checksum";
                    break;
                case 2:
                    str = "Operation timed out";
                    break;
                case 3:
                    str = "Invalid command";
                    break;
                case 4:
                    str = "Authentication is required";
                    break;
                case 5:
                    str = "Undefined error";
                    break;
                case 6:
                    str = "Invalid data";
                    break;
                case 7:
                    str = "Invalid data length";
                    break;
                case 8:
                    str = "Maximum authentication retries exceeded";
                    break;
                default:
                    str = "Unknown error";
                    break;
            }
        } else {
            str = "Command failed";
        }
        return str;
    }
}
