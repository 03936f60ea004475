/*
 * Deferred factory that builds an ItemCreationHandler from three provider values and a fourth
 * dependency made by the factory on each call. The kind byte picks between two variants that
 * differ only in the final flag given to the handler: 0 for kind 0 and 1 for every other value.
 * Each invoke resolves the dependencies again and returns a new handler.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class ProviderInvoker implements Function0 {
    /**
     * Selector read by invoke. Only 0 has its own branch, and every other value takes the default
     * branch.
     */
    public final byte kind;
    public final DoubleCheck firstProvider;
    public final DoubleCheck secondProvider;
    public final RepoLink factory;
    public final DoubleCheck thirdProvider;


    public ProviderInvoker(DoubleCheck firstProvider, DoubleCheck secondProvider, RepoLink factory, DoubleCheck thirdProvider, byte kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.factory = factory;
        this.thirdProvider = thirdProvider;
    }

    public final Object invoke() {
        byte kind = this.kind;
        DoubleCheck thirdProvider = this.thirdProvider;
        RepoLink factory = this.factory;
        DoubleCheck secondProvider = this.secondProvider;
        DoubleCheck firstProvider = this.firstProvider;

        // Both branches resolve dependencies in the same order: first provider, second provider,
        // factory, third provider. Any side effects of those calls therefore happen in that order
        // whichever kind is set.
        switch (kind) {
            default: {
                DoubleCheck importTicketService = firstProvider;
                TicketService ticketService = (TicketService) importTicketService.getValue();
                DoubleCheck networkMonitorProv = secondProvider;
                ServiceContext serviceContext = (ServiceContext) networkMonitorProv.getValue();
                RepoLink importItemsHandlerFactory = factory;
                MultiModeHandler importItemsHandler = (MultiModeHandler) importItemsHandlerFactory.invoke();
                DoubleCheck exportProv = thirdProvider;
                PermissionChecker permissionChecker = (PermissionChecker) exportProv.getValue();

                // getClass throws NullPointerException if a provider returned null. Only the three
                // provider values are checked this way.
                ticketService.getClass();
                serviceContext.getClass();
                permissionChecker.getClass();

                return new ItemCreationHandler(ticketService, serviceContext, importItemsHandler, permissionChecker, (byte) 1);
            }

            case 0: {
                DoubleCheck remoteProv = firstProvider;
                TicketService ticket = (TicketService) remoteProv.getValue();
                DoubleCheck localProv = secondProvider;
                ServiceContext context = (ServiceContext) localProv.getValue();
                RepoLink deviceIdFactory = factory;
                MultiModeHandler deviceId = (MultiModeHandler) deviceIdFactory.invoke();
                DoubleCheck lockProv = thirdProvider;
                PermissionChecker lock = (PermissionChecker) lockProv.getValue();

                ticket.getClass();
                context.getClass();
                lock.getClass();

                return new ItemCreationHandler(ticket, context, deviceId, lock, (byte) 0);
            }
        }
    }
}
