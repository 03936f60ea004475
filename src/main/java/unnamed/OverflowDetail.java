package unnamed;

/**
 * The result overflows or is out of the price range.
 */
public final class OverflowDetail implements Detail {
    public static final OverflowDetail INSTANCE = new OverflowDetail();

    private OverflowDetail() {
    }
}
