/*
 * Negates one operand in a formula tree, constant exactly when its operand is constant.
 */
package unnamed;

/** Unary minus. */
public final class NegateNode implements FormulaNode {
    public final FormulaNode operand;

    public NegateNode(FormulaNode operand) {
        this.operand = operand;
    }

    @Override
    public boolean isConstant() {
        return operand.isConstant();
    }
}
