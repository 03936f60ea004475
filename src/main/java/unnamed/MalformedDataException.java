/*
 * IOException that carries two extra facts, appended to its message: whether the content is
 * malformed, and a numeric data type code. The malformed factory builds one with the flag set to
 * true and the type code 4.
 */
package unnamed;

import java.io.IOException;

public class MalformedDataException extends IOException {

    public final boolean contentIsMalformed;
    public final byte dataType;

    public MalformedDataException(
            String message,
            Exception cause,
            boolean contentIsMalformed,
            int dataType
    ) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        // The int is narrowed to a byte, so only its low eight bits survive: 4 stays 4, and 260
        // also becomes 4.
        this.dataType = (byte) dataType;
    }

    @Override
    public final String getMessage() {
        String message = super.getMessage();
        // A present message gets a trailing space before the braces, giving text such as "bad
        // {contentIsMalformed=true, dataType=4}". A null message leaves only the braced part.
        if (message != null) {
            message = message.concat(" ");
        } else {
            message = "";
        }
        StringBuilder builder = new StringBuilder(message);
        builder.append("{contentIsMalformed=").append(this.contentIsMalformed);
        int dataType = this.dataType;
        builder = builder.append(", dataType=");
        return builder.append(dataType).append("}").toString();
    }

    public static MalformedDataException malformed(Exception e, String message) {
        return new MalformedDataException(message, e, true, 4);
    }
}
