/*
 * Kotlin function type that also reports its argument count through getArity.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface ArityFunction extends FunctionBase {
    int getArity();
}
