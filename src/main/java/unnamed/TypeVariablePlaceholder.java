/*
 * JavaType identified only by a zero-based index. It reports Object as its class, is not a
 * container, and prints as "$" followed by the index plus one. The operations that derive new
 * types, refine and withContent, throw UnsupportedOperationException.
 */
package unnamed;
import com.fasterxml.jackson.databind.JavaType;

public final class TypeVariablePlaceholder extends ResolvedTypeBase {

    public JavaType cachedType;
    public final int index;

    public TypeVariablePlaceholder(int index) {
        super(Object.class, TypeParameterList.EMPTY, TypeRegistry.ROOT_TYPE, null, 1, null, null, false);
        this.index = index;
    }

    /**
     * Always throws. Callers follow it with throw null only to meet Java's rule that a non-void
     * method cannot fall through, and that statement is never reached.
     */
    public static void unsupported() {
        throw new UnsupportedOperationException(
                "Operation should not be attempted on "
                        .concat(TypeVariablePlaceholder.class.getName()));
    }

    @Override
    public final String toCanonicalString() {
        return toString();
    }

    @Override
    public final JavaType refine(
            Class cls,
            TypeParameterList typeParameterList,
            JavaType superType,
            JavaType[] interfaces) {
        unsupported();
        throw null;
    }

    @Override
    public final JavaType withContent(JavaType contentType) {
        unsupported();
        throw null;
    }

    @Override
    public final boolean isContainer() {
        return false;
    }

    @Override
    public final StringBuilder appendSignature(StringBuilder sb) {
        sb.append('$');
        // The index is shown one-based: index 0 appends $1, and index 2 appends $3.
        sb.append(this.index + 1);
        return sb;
    }

    @Override
    public final StringBuilder appendFullSignature(StringBuilder sb) {
        appendSignature(sb);
        return sb;
    }

    @Override
    public final String toString() {
        return ((StringBuilder) appendSignature(new StringBuilder()))
                .toString();
    }
}
