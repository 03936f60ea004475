/*
 * Represents a call of a FormulaFunction on argument nodes. It counts as constant when every
 * argument is constant, and the function itself is not examined.
 */
package unnamed;

import com.sydelio.core.common.formula.FormulaFunction;

import java.util.ArrayList;

public final class FunctionCall implements FormulaNode {
    public final FormulaFunction function;
    public final ArrayList arguments;

    public FunctionCall(FormulaFunction function, ArrayList arguments) {
        this.function = function;
        this.arguments = arguments;
    }

    @Override
    public boolean isConstant() {
        for (Object argument : arguments) {
            // Each element must be a FormulaNode, or the cast throws ClassCastException.
            if (!((FormulaNode) argument).isConstant()) {
                return false;
            }
        }
        // An empty argument list falls through to true.
        return true;
    }
}
