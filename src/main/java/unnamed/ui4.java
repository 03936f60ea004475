/*
 * Describes a feature by bounds a, type b and state c, validating the bounds in the constructor.
 * b() derives a b44 value from whether either bounds dimension is zero, and c() derives one from
 * comparing a.b() with a.a(). e() reports true for certain type and state combinations, and
 * equality needs the exact class plus matching a, b and c.
 */
package unnamed;

import android.graphics.Rect;

public final class ui4 {
    public final wh0 a;
    public final b44 b;
    public final b44 c;

    public ui4(wh0 a, b44 b, b44 c) {
        this.a = a;
        this.b = b;
        this.c = c;
        // Rejects bounds only when a.b() and a.a() are both zero; one zero dimension is allowed.
        if (a.b() == 0 && a.a() == 0) {
            ThrowHelper.throwIllegalArgument("Bounds must be non zero");
            throw null;
        }
        // These are a's fields, not its methods, and the constructor throws when both are nonzero.
        if (a.a != 0 && a.b != 0) {
            ThrowHelper.throwIllegalArgument("Bounding rectangle must start at the top or left window edge for folding features");
            throw null;
        }
    }

    public final Rect a() {
        return this.a.c();
    }

    public final b44 b() {
        // The result is b44.c when either dimension is zero, for example 0 by 40, and b44.d
        // otherwise.
        return (this.a.b() == 0 || this.a.a() == 0) ? b44.c : b44.d;
    }

    public final b44 c() {
        // When a.b() equals a.a(), the result is b44.e.
        return this.a.b() > this.a.a() ? b44.f : b44.e;
    }

    public final b44 d() {
        return this.c;
    }

    public final boolean e() {
        b44 separating = b44.j;
        b44 type = this.b;
        if (type == separating) {
            return true;
        }
        // e() is true for type b44.j in any state, or for type b44.i only when the state is b44.h.
        return type == b44.i && this.c == b44.h;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class otherClass = obj != null ? obj.getClass() : null;
        if (ui4.class.equals(otherClass)) {
            ui4 other = (ui4) obj;
            if (this.a.equals(other.a)) {
                if (this.b != other.b) {
                    return false;
                }
                return this.c == other.c;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.c.hashCode() + ((this.b.hashCode() + (this.a.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder(ui4.class.getSimpleName()).append(" { ").append(this.a).append(", type=").append(this.b).append(", state=").append(this.c).append(" }").toString();
    }
}
