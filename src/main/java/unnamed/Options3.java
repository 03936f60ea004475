// The options PreviewConstants.DEFAULT_OPTIONS holds: one flag, set when they are made.
package unnamed;

public final class Options3 {
    public final boolean enabled;

    public Options3(boolean enabled) {
        this.enabled = enabled;
    }
}
