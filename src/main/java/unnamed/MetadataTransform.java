/*
 * Wraps a TransformLambda built with tag 13. Equality compares that lambda by reference, and each
 * constructor call makes a new lambda, so an instance equals only itself; hashCode follows the
 * lambda.
 */
package unnamed;

public final class MetadataTransform {
    public final TransformLambda transformFn;

    public MetadataTransform() {
        TransformLambda lambda = new TransformLambda((byte) 13);
        transformFn = lambda;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MetadataTransform)) {
            return false;
        }
        MetadataTransform other = (MetadataTransform) o;
        return transformFn == other.transformFn;
    }

    @Override
    public final int hashCode() {
        return transformFn.hashCode();
    }

    @Override
    public final String toString() {
        return "MetadataTransform(past=0, future=0, transformFn=" + transformFn + ")";
    }
}
