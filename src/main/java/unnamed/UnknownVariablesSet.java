/*
 * Value holder for a list of names whose equality, hash and text all come from the list, so two
 * instances are equal exactly when their lists are equal, meaning the same names in the same
 * order.
 */
package unnamed;

import java.util.List;

public final class UnknownVariablesSet implements Detail {
    public final List names;

    public UnknownVariablesSet(final List names) {
        this.names = names;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof UnknownVariablesSet) {
            final UnknownVariablesSet unknownVariablesSet = (UnknownVariablesSet) o;
            if (this.names.equals(unknownVariablesSet.names)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.names.hashCode();
    }

    @Override
    public final String toString() {
        return "UnknownVariables(names=" + this.names + ")";
    }
}
