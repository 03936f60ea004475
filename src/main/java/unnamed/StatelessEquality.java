/*
 * Has no state, so any two instances of exactly this class are equal and share one fixed hash
 * code.
 */
package unnamed;

public final class StatelessEquality {

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StatelessEquality that = (StatelessEquality) o;
        return true;
    }

    @Override
    public int hashCode() {
        return 16337;
    }
}
