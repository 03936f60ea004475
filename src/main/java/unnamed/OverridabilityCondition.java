/*
 * Declares a pluggable override check for Kotlin reflection's resolution, exposing its contract
 * and evaluating a sub and super descriptor within a subclass.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition;
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public interface OverridabilityCondition {

    ExternalOverridabilityCondition.Contract getContract();

    ExternalOverridabilityCondition.Result evaluate(Module subDescriptor, Module superDescriptor, ClassDescriptor subclassDescriptor);
}
