/*
 * RequestOptions variant whose byte kind picks the constructor checks and the entries list.
 */
package unnamed;

import java.util.List;

public final class KindedRequest extends RequestOptions {
    public final byte kind;

    public KindedRequest(String str, ThrowHelper throwHelper, byte kind) {
        super(str, throwHelper);
        this.kind = kind;
        // These checks run after the super constructor, which has already received the arguments.
        // Kind 1 null-checks the string; kind 2 also null-checks the helper and applies
        // ErrorCode2.DEFAULT.
        switch (kind) {
            case 1:
                str.getClass();
                return;
            case 2:
                str.getClass();
                throwHelper.getClass();
                applyErrorCode(ErrorCode2.DEFAULT);
                return;
            default:
                return;
        }
    }

    @Override
    public final List getEntries() {
        // Kinds 0 and 2 give defaultEntries; every other kind uses the inherited list.
        switch (this.kind) {
            case 0:
                return defaultEntries();
            case 2:
                return defaultEntries();
            default:
                return super.getEntries();
        }
    }
}
