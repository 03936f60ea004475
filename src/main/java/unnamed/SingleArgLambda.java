/*
 * Function1 with a one-argument invoke that returns Object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface SingleArgLambda extends Function1 {
    Object invoke(Object param);
}
