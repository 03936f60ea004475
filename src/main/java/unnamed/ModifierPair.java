/*
 * Fixed pair of a ReadableSource and a one-argument function, held as first and second.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModifierPair {
    public final ReadableSource first;
    public final Function1 second;

    public ModifierPair(ReadableSource readableSource, Function1 singleArgLambda) {
        this.first = readableSource;
        this.second = singleArgLambda;
    }
}
