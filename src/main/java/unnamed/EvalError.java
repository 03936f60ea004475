package unnamed;

import com.sydelio.core.common.formula.FormulaErrorKind;

/** A formula that could not be evaluated, with the kind of failure and its message. */
public final class EvalError implements ValueMarker {
    public final FormulaErrorKind kind;
    public final String message;

    public EvalError(FormulaErrorKind kind, String message) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public String toString() {
        return "EvalError(kind=" + kind + ", message=" + message + ")";
    }
}
