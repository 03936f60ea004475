/*
 * Builds one of three use cases from the same four dependencies, picked by kind: 0 gives
 * ItemsUseCase, 1 gives FirstUseCase, and any other value gives CreateItemUseCase. Three
 * dependencies come from DoubleCheck.getValue and the dispatcher from invoking the SettingsSource.
 * Each call of invoke constructs a new use case.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class VariantFactory implements Function0 {
    public final byte kind;
    public final DoubleCheck primary;
    public final DoubleCheck secondary;
    public final SettingsSource supplier;
    public final DoubleCheck tertiary;

    public VariantFactory(
            DoubleCheck primary,
            DoubleCheck secondary,
            SettingsSource supplier,
            DoubleCheck tertiary,
            byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.supplier = supplier;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        DoubleCheck tertiary = this.tertiary;
        SettingsSource supplier = this.supplier;
        DoubleCheck secondary = this.secondary;
        DoubleCheck primary = this.primary;

        switch (kind) {
            case 0: {
                // Dependencies are fetched in the order primary, secondary, supplier, tertiary,
                // each cast to the type the constructor takes; a value of another type fails here
                // with ClassCastException.
                ItemCacheStore repository = (ItemCacheStore) primary.getValue();
                TicketService analytics = (TicketService) secondary.getValue();
                DiscoveryState dispatcher = (DiscoveryState) supplier.invoke();
                PermissionChecker monitor = (PermissionChecker) tertiary.getValue();

                // getClass on a null reference throws NullPointerException, so a null repository,
                // analytics or monitor stops construction here; the dispatcher is passed on
                // without this check.
                repository.getClass();
                analytics.getClass();
                monitor.getClass();

                return new ItemsUseCase(repository, analytics, dispatcher, monitor);
            }

            case 1: {
                ItemCacheStore repository = (ItemCacheStore) primary.getValue();
                TicketService analytics = (TicketService) secondary.getValue();
                DiscoveryState dispatcher = (DiscoveryState) supplier.invoke();
                PermissionChecker monitor = (PermissionChecker) tertiary.getValue();

                repository.getClass();
                analytics.getClass();
                monitor.getClass();

                return new FirstUseCase(repository, analytics, dispatcher, monitor);
            }

            // Every kind other than 0 and 1 lands here.
            default: {
                ItemCacheStore repository = (ItemCacheStore) primary.getValue();
                TicketService analytics = (TicketService) secondary.getValue();
                DiscoveryState dispatcher = (DiscoveryState) supplier.invoke();
                PermissionChecker monitor = (PermissionChecker) tertiary.getValue();

                repository.getClass();
                analytics.getClass();
                monitor.getClass();

                return new CreateItemUseCase(repository, analytics, dispatcher, monitor);
            }
        }
    }
}
