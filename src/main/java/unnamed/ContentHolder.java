/*
 * Mutable holder for one Function1, null until a caller assigns it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ContentHolder {
    public Function1 content;
}
