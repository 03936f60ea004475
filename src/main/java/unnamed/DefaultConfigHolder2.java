package unnamed;

public abstract class DefaultConfigHolder2 {
    public static final CoroutineContextHolder DEFAULT = (CoroutineContextHolder) Globals.sharedContext.getValue();
}
