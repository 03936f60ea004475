package unnamed;

/**
 * The formula is not a constant price (or does not parse) where only a constant is allowed.
 */
public final class GenericDetail implements Detail {
    public static final GenericDetail INSTANCE = new GenericDetail();

    private GenericDetail() {
    }
}
