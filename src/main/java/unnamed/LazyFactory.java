/*
 * Zero-argument function that builds a new SearchIndex from the owner dispatcher and the item list
 * on each call. The kind byte selects a switch branch, but every branch, including the default,
 * builds the same SearchIndex, so the result does not depend on kind.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class LazyFactory extends Lambda implements Function0 {

    public final byte kind;
    public final CallDispatcher owner;
    public final List items;

    public LazyFactory(CallDispatcher owner, List items, byte kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        byte current = kind;
        List children = items;
        CallDispatcher it = owner;
        switch (current) {
            case 0:
                Object result = new SearchIndex(it, children);
                return result;
            case 1:
                result = new SearchIndex(it, children);
                return result;
            case 2:
                result = new SearchIndex(it, children);
                return result;
            default:
                result = new SearchIndex(it, children);
                return result;
        }
    }
}
