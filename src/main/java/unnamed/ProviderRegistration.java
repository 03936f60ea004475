package unnamed;

/**
 * Has no members; loading the class is what triggers the registration.
 */
public final class ProviderRegistration {
    // Registers the provider as soon as this class is loaded.
    static {
        ProviderRegistry.register(new ProviderEntry((byte)4));
    }
}
