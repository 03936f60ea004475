package unnamed;

public final class EnumSetting extends StateHolderBase {
    public final Enum value;

    /**
     * Pairs a key with one enum value, fixed after construction.
     */
    public EnumSetting(SourceElement2 key, Enum value) {
        super(key);
        this.value = value;
    }
}
