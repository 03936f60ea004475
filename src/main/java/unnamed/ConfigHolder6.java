/*
 * Gets a CameraManagerWrapper from the holder's provider. getEngine casts the provider to
 * Provider2, asks it for an engine, and passes both the provider and the engine through
 * Checks.checkNotNull.
 */
package unnamed;

public final class ConfigHolder6 {
    public final ImageDetector holder;
    public final ConfigHolder6 self = this;

    public ConfigHolder6(final ImageDetector holder) {
        this.holder = holder;
    }

    public final CameraManagerWrapper getEngine() {
        final Provider2 provider2 = (Provider2)this.holder.provider;
        Checks.checkNotNull(provider2);
        final CameraManagerWrapper engine = provider2.provide();
        Checks.checkNotNull(engine);
        return engine;
    }
}
