/*
 * Composes two type substitutors into one. annotate and substitute feed their input to first and
 * pass its result on to second, while getReplacement asks first and falls back to second only when
 * first returns null. isTrivial and isPlaceholder report true as soon as either part does.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class ChainedTypeSubstitutor extends TypeSubstitutorBase {
    public final TypeSubstitutorBase first;
    public final TypeSubstitutorBase second;

    public ChainedTypeSubstitutor(final TypeSubstitutorBase first, final TypeSubstitutorBase second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean isTrivial() {
        return this.first.isTrivial() || this.second.isTrivial();
    }

    @Override
    public final boolean isPlaceholder() {
        return this.first.isPlaceholder() || this.second.isPlaceholder();
    }

    @Override
    public final SizedItemSet annotate(final SizedItemSet annotations) {
        final SizedItemSet annotated = this.first.annotate(annotations);
        return this.second.annotate(annotated);
    }

    @Override
    public final TypeProjectionBase getReplacement(final TypeInfo type) {
        final TypeProjectionBase replacement = this.first.getReplacement(type);
        if (replacement == null) {
            return this.second.getReplacement(type);
        }
        return replacement;
    }

    @Override
    public final TypeInfo substitute(final TypeInfo type, final Variance variance) {
        // Order matters: second sees the type already rewritten by first, so swapping the fields
        // can change the result.
        final TypeInfo substituted = this.first.substitute(type, variance);
        return this.second.substitute(substituted, variance);
    }
}
