/*
 * Marker interface that extends Kotlin's FunctionBase and adds no members.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface Action2 extends FunctionBase {
}
