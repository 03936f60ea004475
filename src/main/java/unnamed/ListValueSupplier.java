/*
 * Zero-argument function whose behaviour is chosen by kind. Kind 0 appends a one-byte semicolon
 * token to the list and returns true. Any other kind resolves the list's first element.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class ListValueSupplier implements Function0 {
    public final byte kind;
    public final ArrayList items;

    public ListValueSupplier(ArrayList prepend, byte mode) {
        this.kind = mode;
        this.items = prepend;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                this.items.add(new ByteToken(new byte[]{';'}));
                return Boolean.TRUE;
            }
            default: {
                // items must be non-empty and hold a KClass first. Otherwise get or the cast
                // throws.
                return ((KClass) items.get(0)).resolve();
            }
        }
    }
}
