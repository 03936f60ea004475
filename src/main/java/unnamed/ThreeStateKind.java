/*
 * Three stateless singleton markers, distinguishable only by reference identity.
 */
package unnamed;

public final class ThreeStateKind extends ComposeHelpers
{
    public static final ThreeStateKind ONE = new ThreeStateKind();
    public static final ThreeStateKind TWO = new ThreeStateKind();
    public static final ThreeStateKind THREE = new ThreeStateKind();
}
