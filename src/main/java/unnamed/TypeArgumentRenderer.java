/*
 * Lambda that renders types through a TypeRenderer. Kind 0 renders a type projection, including
 * star and variance, and any other kind renders a bare KotlinType.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class TypeArgumentRenderer implements SingleArgLambda {
    public final byte kind;

    public final TypeRenderer renderer;

    public TypeArgumentRenderer(TypeRenderer renderer, byte kind) {
        this.kind = kind;
        this.renderer = renderer;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        TypeRenderer renderer = this.renderer;
        switch (kind) {
            case 0: {
                TypeProjectionBase projection = (TypeProjectionBase) value;
                // A null projection throws NullPointerException before any rendering.
                projection.getClass();
                String rendered;
                // A star projection is rendered as * without looking at its type.
                if (projection.isStarProjection()) {
                    rendered = "*";
                } else {
                    KotlinType type = projection.getType();
                    type.getClass();
                    rendered = renderer.renderType(type);
                    // Non-invariant projections get the variance's text and a space in front, so
                    // an out projection of a type rendered as Int becomes "out Int".
                    if (projection.getVariance() != Variance.INVARIANT) {
                        rendered = projection.getVariance() + " " + rendered;
                    }
                }
                return rendered;
            }
            default: {
                KotlinType type = (KotlinType) value;
                // A null type throws NullPointerException here.
                type.getClass();
                return renderer.renderType(type);
            }
        }
    }
}
