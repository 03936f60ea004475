/*
 * Answers type-constructor queries by delegating to the wrapped MappingEntryImpl. Supertypes come
 * from typeAlias.j2().u().b(), e() comes from r03.e, and parameters come from the alias's r field.
 * getParameters must not run before that field is set. toString prints the alias name in brackets.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

// Type constructor of a type alias.
public final class f3 implements qrb {
    public final MappingEntryImpl typeAlias;

    @Override
    public final boolean t() {
        return true;
    }

    @Override
    public final MappingEntry r() {
        return this.typeAlias;
    }

    @Override
    public final Collection b() {
        // This null-checks the supertypes collection and returns it as is.
        Collection supertypes = this.typeAlias.j2().u().b();
        supertypes.getClass();
        return supertypes;
    }

    @Override
    public final hr5 e() {
        return r03.e(this.typeAlias);
    }

    @Override
    public final List getParameters() {
        List parameters = this.typeAlias.r;
        if (parameters == null) {
            Objects2.throwUninitializedPropertyAccessException("typeConstructorParameters");
            // If the helper returns instead of throwing, throw null raises a NullPointerException.
            throw null;
        } else {
            return parameters;
        }
    }

    @Override
    public final String toString() {
        return "[typealias " + this.typeAlias.getName().b() + ']';
    }

    public f3(MappingEntryImpl typeAlias) {
        this.typeAlias = typeAlias;
    }
}
