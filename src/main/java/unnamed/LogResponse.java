/*
 * Value object carrying only nextRequestWaitMillis, with value equality. parse reads it from a
 * JSON object stream and closes the stream when it is done.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {

    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    /**
     * Parses LogResponse from JSON.
     *
     * @param reader String reader pointing to serialized JSON
     * @return Returns a new {code LogResponse} object.
     * @throws IOException if there is a problem reading or parsing the object.
     */
    public static LogResponse parse(BufferedReader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            // Keys are read in order. The first nextRequestWaitMillis returns at once, so later
            // keys, including a duplicate, are never read.
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                if (name.equals("nextRequestWaitMillis")) {
                    // Accepts the value as a JSON string such as "5000" or as a bare number. A
                    // string that is not a long throws NumberFormatException.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        return new LogResponse(Long.parseLong(jsonReader.nextString()));
                    } else {
                        return new LogResponse(jsonReader.nextLong());
                    }
                } else {
                    // The values of other keys, nested objects included, are skipped whole.
                    jsonReader.skipValue();
                }
            }
            // Reached when the object ends without the key, for example on {}.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            // JsonReader.close also closes the wrapped reader, and it runs on returns and on
            // exceptions alike.
            jsonReader.close();
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LogResponse) {
            LogResponse that = (LogResponse) o;
            return nextRequestWaitMillis == that.nextRequestWaitMillis;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the upper 32 bits into the lower ones, as Long.hashCode does, and XORs in a fixed
        // constant. Equal values therefore give equal hashes.
        return (int) (0xf4243 ^ (nextRequestWaitMillis >>> 32 ^ nextRequestWaitMillis));
    }

    @Override
    public final String toString() {
        return "LogResponse{" + "nextRequestWaitMillis=" + nextRequestWaitMillis + "}";
    }
}
