/*
 * Pairs a plain delegate type with an enhancement and keeps the two together through each
 * transformation. Nullability changes and refinement are applied to the delegate, then merged with
 * the enhancement through ComposeUtils.resolveBrush, whose result must be a PlainType.
 * replaceDelegate and convert rebuild the pair around the same enhancement. convertToType and
 * convertToBase both route through convert.
 */
package unnamed;

import java.util.Objects;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

public final class AnnotatedType extends WrappedType implements EnhancedType {
    public final PlainType delegate;
    public final bt5 enhancement;

    public AnnotatedType(PlainType delegate, bt5 enhancement) {
        // getClass throws NullPointerException on a null enhancement, so a null one is rejected at
        // construction; the delegate gets no such check.
        enhancement.getClass();
        this.delegate = delegate;
        this.enhancement = enhancement;
    }

    @Override
    public final UnwrappedType refineType(irb refiner) {
        return refine(refiner);
    }

    @Override
    public final PlainType withNullability(boolean nullable) {
        // The same nullable flag goes to the delegate and to the unwrapped enhancement, so both
        // sides agree before they are combined.
        UnwrappedType result = ComposeUtils.resolveBrush(this.delegate.withNullability(nullable), this.enhancement.unwrap().setNullability(nullable));
        result.getClass();
        return (PlainType) result;
    }

    @Override
    public final PlainType refine(irb refiner) {
        // Fails fast on a null refiner; only the delegate is refined, and the enhancement is
        // passed on unchanged.
        refiner.getClass();
        UnwrappedType result = ComposeUtils.resolveBrush(this.delegate.refine(refiner), this.enhancement);
        result.getClass();
        return (PlainType) result;
    }

    @Override
    public final PlainType getDelegate() {
        return this.delegate;
    }

    @Override
    public final WrappedType replaceDelegate(PlainType delegate) {
        return new AnnotatedType(delegate, this.enhancement);
    }

    @Override
    public final AnnotatedType convert(IdentityConverter identityConverter) {
        bt5 enhancement = this.enhancement;
        Objects.requireNonNull(enhancement);
        return new AnnotatedType(this.delegate, enhancement);
    }

    @Override
    public final bt5 getEnhancement() {
        return this.enhancement;
    }

    @Override
    public final UnwrappedType getOrigin() {
        return this.delegate;
    }

    @Override
    public final String toString() {
        return "[@EnhancedForWarnings(" + this.enhancement + ")] " + this.delegate;
    }

    @Override
    public final bt5 convertToType(IdentityConverter identityConverter) {
        return convert(identityConverter);
    }

    @Override
    public final UnwrappedType convertToBase(IdentityConverter identityConverter) {
        return convert(identityConverter);
    }
}
