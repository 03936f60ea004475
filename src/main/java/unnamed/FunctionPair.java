package unnamed;

/**
 * Holds two single-argument lambdas, fixed at construction.
 */
public final class FunctionPair {
    public final SingleArgLambda first;

    public final SingleArgLambda second;

    public FunctionPair(SingleArgLambda a, SingleArgLambda b) {
        this.first = a;
        this.second = b;
    }
}
