/*
 * Result state that carries one error message. Two instances are equal, and hash alike, exactly
 * when their message strings are equal, and the text form reads Error(message=…).
 */
package unnamed;

public final class ErrorMessage2 implements ResultState {
    public final String message;

    public ErrorMessage2(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object it) {
        if (this != it) {
            if (it instanceof ErrorMessage2) {
                var other = (ErrorMessage2) it;
                if (message.equals(other.message)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    public final String toString() {
        return TextUtils2.concat3("Error(message=", this.message, ")");
    }
}
