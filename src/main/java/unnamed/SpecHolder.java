package unnamed;

/**
 * Holds a spec; the two int arguments of the constructor are not stored.
 */
public final class SpecHolder
{
    /**
     * Shared default around SpecDefaults.DEFAULT_SPEC; the constructor discards its two zero
     * arguments.
     */
    public static final SpecHolder DEFAULT = new SpecHolder(SpecDefaults.DEFAULT_SPEC, 0, 0);

    public final SpecBase spec;

    public SpecHolder(SpecBase spec, int formatter, int validator)
    {
        this.spec = spec;
    }
}
