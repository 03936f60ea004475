package unnamed;

/**
 * The formula divides by zero.
 */
public final class DivisionByZeroDetail implements Detail {
    public static final DivisionByZeroDetail INSTANCE = new DivisionByZeroDetail();

    private DivisionByZeroDetail() {
    }
}
