/*
 * Runs two single-argument functions on the same argument, first and then second, discarding their
 * results and returning Unit. The mode decides how the argument and the first function are
 * checked.
 */
package unnamed;
import kotlin.Unit;

public final class ComposedFunction implements SingleArgLambda {
    public final byte mode;

    public final SingleArgLambda first;
    public final SingleArgLambda second;

    public ComposedFunction(SingleArgLambda first, SingleArgLambda second, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        SingleArgLambda second = this.second;
        SingleArgLambda first = this.first;
        switch (mode) {
            case 0:
                // Mode 0 rejects a null argument up front and treats a null first function as
                // absent, so only second runs.
                obj.getClass();
                if (first != null) {
                    first.invoke(obj);
                }

                second.invoke(obj);
                return unit;
            case 1:
                // Modes other than 0 call both functions without any null checks.
                first.invoke(obj);
                second.invoke(obj);
                return unit;
            default:
                first.invoke(obj);
                second.invoke(obj);
                return unit;
        }
    }
}
