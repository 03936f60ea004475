/*
 * A descriptor check. isApplicable selects the descriptors it covers, describeViolation explains a
 * failure, and getDescription names the check.
 */
package unnamed;

public interface SignatureChecker {
    String describeViolation(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a descriptor);

    String getDescription();

    boolean isApplicable(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a descriptor);
}
