/*
 * Single-method contract that maps a ClassOwner to a ClassResolution.
 */
package unnamed;

public interface Resolver {
    ClassResolution resolve(ClassOwner owner);
}
