/*
 * Holds a rounding function, its operand and a decimal count as one formula node, which counts as
 * constant exactly when its operand does.
 */
package unnamed;

import com.sydelio.core.common.formula.FormulaFunction;

/** ROUND, ROUNDUP or ROUNDDOWN of an operand to 0..4 decimal places. */
public final class RoundNode implements FormulaNode {
    public final FormulaFunction function;
    public final FormulaNode operand;
    public final int decimals;

    public RoundNode(FormulaFunction function, FormulaNode operand, int decimals) {
        this.function = function;
        this.operand = operand;
        this.decimals = decimals;
    }

    @Override
    public boolean isConstant() {
        // The function and decimal count are fixed in the node, so constancy rests only on the
        // operand.
        return operand.isConstant();
    }
}
