package unnamed;

import javax.inject.Provider;

// Holds the three providers a ProviderDispatch picks from by its kind (0, 1, anything else); ProviderDispatch is its only user.
public final class ProviderModule {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public ProviderModule(Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }
}
