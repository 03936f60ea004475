/*
 * Holds a two-operand formula node; the operator is stored but not evaluated here.
 */
package unnamed;

/** One of + - * / applied to two operands. */
public final class BinaryNode implements FormulaNode {
    public final char operator;
    public final FormulaNode left;
    public final FormulaNode right;

    public BinaryNode(char operator, FormulaNode left, FormulaNode right) {
        this.operator = operator;
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean isConstant() {
        // True only when both operands are constant, so one variable leaf anywhere makes it false.
        return left.isConstant() && right.isConstant();
    }
}
