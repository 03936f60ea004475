/*
 * A marker value: every instance equals every other, all of them share one fixed hash code and
 * print as JavaSignature, and INSTANCE is the shared object.
 */
package unnamed;

public final class JavaSignatureMarker extends AuthClientProvider {
    public static final JavaSignatureMarker INSTANCE = new JavaSignatureMarker();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JavaSignatureMarker)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1427933141;
    }

    @Override
    public final String toString() {
        return "JavaSignature";
    }
}
