/*
 * Describes a type by depth level, classifier, arguments, abbreviation, outer type, variance and
 * annotations. Equality covers all of these; the hash covers only depthLevel, the classifier and
 * argumentsList. The constructor sets depthLevel and an empty argumentsList. It fills
 * annotationsList with one new TypeProjection per item from ItemSource2.items(). classifier,
 * variance and both type links stay null until assigned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class TypeNode {
    public final ArrayList argumentsList;
    public TypeNode abbreviatedType;
    public TypeVariance2 variance;
    public j4c classifier;
    public final ArrayList annotationsList;
    public int depthLevel;
    public TypeNode outerType;

    public final j4c getClassifier() {
        // When classifier is unset this never returns normally, so equals and hashCode cannot run
        // on a node without one.
        j4c classifier = this.classifier;
        if (classifier != null) {
            return classifier;
        }
        Objects2.throwUninitialized("classifier");
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            Class cls = obj != null ? obj.getClass() : null;
            // Requires the exact class. Because TypeNode is final, this behaves like instanceof,
            // and a null obj yields a null class and returns false.
            if (TypeNode.class.equals(cls)) {
                obj.getClass();
                TypeNode other = (TypeNode) obj;
                // Nullable fields go through Intrinsics.areEqual, so two null references count as
                // equal.
                if (depthLevel == other.depthLevel && getClassifier().equals(other.getClassifier()) && Intrinsics.areEqual(this.argumentsList, other.argumentsList) && Intrinsics.areEqual(this.abbreviatedType, other.abbreviatedType) && Intrinsics.areEqual(this.outerType, other.outerType) && Intrinsics.areEqual(this.variance, other.variance) && Intrinsics.areEqual(this.annotationsList, other.annotationsList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only fields that equals also compares, so equal nodes hash alike. For example,
        // depthLevel 1, classifier hash 7 and an empty list (hash 1) give (1*31+7)*31+1 = 1179.
        return (((depthLevel * 31) + getClassifier().hashCode()) * 31) + argumentsList.hashCode();
    }

    public TypeNode(int kind) {
        this.depthLevel = kind;
        this.argumentsList = new ArrayList(0);
        TypeParameter.Companion.getClass();
        Iterable types = ItemSource2.items();
        ArrayList nodes = new ArrayList(CollectionUtils2.sizeOrDefault(types, 10));
        Iterator<TypeParameter> it = types.iterator();
        while (it.hasNext()) {
            TypeParameterMarker parameter = (TypeParameterMarker) it.next();
            // Each parameter is only null-checked; the TypeProjection added for it takes no
            // arguments.
            parameter.getClass();
            nodes.add(new TypeProjection());
        }
        this.annotationsList = nodes;
    }
}
