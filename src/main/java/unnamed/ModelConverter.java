/*
 * Extends AnimationSpec2 with a conversion from a FunctionPair to a DrawNode.
 */
package unnamed;

public interface ModelConverter extends AnimationSpec2 {
    DrawNode convert(FunctionPair modelInfo);
}
