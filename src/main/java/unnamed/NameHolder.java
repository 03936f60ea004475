/*
 * Formula node for a name; the getClass call throws NullPointerException on a null name, and
 * isConstant is always false.
 */
package unnamed;

public final class NameHolder implements FormulaNode {
    public final String name;

    public NameHolder(String name) {
        name.getClass();
        this.name = name;
    }

    @Override
    public boolean isConstant() {
        return false;
    }
}
