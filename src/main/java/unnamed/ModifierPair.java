package unnamed;

/**
 * Stores both parts exactly as given, with no null checks.
 */
public final class ModifierPair {
    public final ReadableSource first;
    public final SingleArgLambda second;

    public ModifierPair(ReadableSource readableSource, SingleArgLambda singleArgLambda) {
        this.first = readableSource;
        this.second = singleArgLambda;
    }
}
