/*
 * Builds a Deferred on the scope's coroutine context from optional arguments, using an int bitmask
 * to choose which of those arguments are replaced by null before the call.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.Deferred;

public interface AsyncHelpers {
    static Deferred asyncDeferred(AsyncScope asyncScope, TagValueType tagValueType, AfMode afMode, AsyncOptions asyncOptions, List list, List list2, List list3, int i) {
        // Bits 1, 2, 4, 8, 16 and 32 each null one argument, in parameter order; for example, i =
        // 5 nulls tagValueType and asyncOptions.
        if ((i & 1) != 0) {
            tagValueType = null;
        }
        if ((i & 2) != 0) {
            afMode = null;
        }
        if ((i & 4) != 0) {
            asyncOptions = null;
        }
        if ((i & 8) != 0) {
            list = null;
        }
        if ((i & 16) != 0) {
            list2 = null;
        }
        if ((i & 32) != 0) {
            list3 = null;
        }
        // A closed scope goes to CoroutineErrors.failWith instead of building, and this method
        // then returns null.
        if (!asyncScope.closeGuard.isClosed()) {
            return DeferredBuilder.build(asyncScope.coroutineContext, tagValueType, afMode, asyncOptions, null, list, list2, list3, 8);
        }
        CoroutineErrors.failWith("", asyncScope, " after close.");
        return null;
    }
}
