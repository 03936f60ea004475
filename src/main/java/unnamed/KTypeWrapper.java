/*
 * Wraps a KType and forwards annotations, arguments, classifier, nullability and hashCode to it,
 * while equals adds a test on the classifier. Two wrappers compare equal only when their wrapped
 * types are equal and both classifiers are EffectScope instances whose ComponentRef.resolve
 * results are equal.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;

public final class KTypeWrapper implements KType {
    public final KType type;

    public KTypeWrapper(KType type) {
        this.type = type;
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        KTypeWrapper other = o instanceof KTypeWrapper ? (KTypeWrapper) o : null;
        KType otherType = other != null ? other.type : null;
        KType kType = this.type;
        if (!Intrinsics.areEqual(kType, otherType)) {
            return false;
        }
        KClassifier classifier = kType.getClassifier();
        if (classifier instanceof EffectScope) {
            // By this point o has passed the wrapper check above, so its classifier comes from its
            // own wrapped type.
            KType otherKType = o instanceof KType ? (KType) o : null;
            KClassifier otherClassifier = null;
            if (otherKType != null) {
                otherClassifier = otherKType.getClassifier();
            }
            if (otherClassifier != null && otherClassifier instanceof EffectScope) {
                return ComponentRef.resolve((EffectScope) classifier).equals(ComponentRef.resolve((EffectScope) otherClassifier));
            }
        }
        return false;
    }

    @Override
    public List getAnnotations() {
        return this.type.getAnnotations();
    }

    @Override
    public List getArguments() {
        return this.type.getArguments();
    }

    @Override
    public KClassifier getClassifier() {
        return this.type.getClassifier();
    }

    /**
     * Wrappers that equals accepts always hold equal wrapped types, so hashing the wrapped type
     * keeps hashCode consistent with equals.
     */
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public boolean isMarkedNullable() {
        return this.type.isMarkedNullable();
    }

    public String toString() {
        return "KTypeWrapper: " + this.type;
    }
}
