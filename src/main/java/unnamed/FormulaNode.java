package unnamed;

/**
 * A node of a parsed price formula (com.sydelio.core.common.formula). Values are fixed-point
 * longs with eight decimals; FormulaEvaluator.evaluate walks the tree.
 */
public interface FormulaNode {
    /** Whether the node's value depends on no variable. */
    boolean isConstant();
}
