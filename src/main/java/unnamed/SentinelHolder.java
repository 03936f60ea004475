package unnamed;

public final class SentinelHolder {
    /**
     * Identity marker. A remembered slot that still holds it has never been filled.
     */
    public static final ProfileInstallerSupport EMPTY = new ProfileInstallerSupport((byte) 0);
}
