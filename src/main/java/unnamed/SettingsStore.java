package unnamed;

public final class SettingsStore {
    public final CoroutineContextHolder2 settings;
    public final TableInsertAdapter      changeListener;

    public SettingsStore(CoroutineContextHolder2 settings) {
        new ValueConverters((byte) 20);
        this.settings = settings;
        // The change listener is bound to this store when it is constructed.
        this.changeListener = new TableInsertAdapter(this, (byte) 18);
    }

}
