/*
 * Two float operations: apply maps one value to another, and combine merges two values into one.
 */
package unnamed;

public interface FloatTransform {
    float apply(float x);
    float combine(final float x, final float o);
}
