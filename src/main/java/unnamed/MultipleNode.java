package unnamed;

import com.sydelio.core.common.formula.FormulaFunction;

/** FLOOR or CEILING of an operand to a positive multiple (eight-decimal units). */
public final class MultipleNode implements FormulaNode {
    public final FormulaFunction function;
    public final FormulaNode operand;
    public final long multiple;

    public MultipleNode(FormulaFunction function, FormulaNode operand, long multiple) {
        this.function = function;
        this.operand = operand;
        this.multiple = multiple;
    }

    @Override
    public boolean isConstant() {
        return operand.isConstant();
    }
}
