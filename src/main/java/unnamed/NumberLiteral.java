package unnamed;

/** A number as written in the formula; value is scaled to eight decimals, or null when too large. */
public final class NumberLiteral implements FormulaNode {
    public final String text;
    public final Long value;

    public NumberLiteral(String text, Long value) {
        this.text = text;
        this.value = value;
    }

    @Override
    public boolean isConstant() {
        return true;
    }
}
