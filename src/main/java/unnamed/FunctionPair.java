/*
 * Holds two Function1 values, first and second, fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionPair {
    public final Function1 first;

    public final Function1 second;

    public FunctionPair(Function1 a, Function1 b) {
        this.first = a;
        this.second = b;
    }
}
