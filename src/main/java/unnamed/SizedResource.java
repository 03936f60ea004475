/*
 * Pairs an int code with a length. Only the second constructor sets the mutable source field, to a
 * URL.
 */
package unnamed;

import java.net.URL;

public final class SizedResource {
    public final int code;
    public final long length;

    public Object source;

    public SizedResource(int code, long length) {
        this.code = code;
        this.length = length;
    }

    public SizedResource(int code, URL source, long length) {
        this.code = code;
        this.source = source;
        this.length = length;
    }
}
