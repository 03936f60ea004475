package unnamed;

// A choice between two values (ValueSetter kind 6 stores secondary when useSecondary is set, else primary); written
// from that one caller, with the members it reads.
public final class ChoiceValue {
    public final Object primary;
    public final Object secondary;
    public final boolean useSecondary;

    public ChoiceValue(Object primary, Object secondary, boolean useSecondary) {
        this.primary = primary;
        this.secondary = secondary;
        this.useSecondary = useSecondary;
    }
}
