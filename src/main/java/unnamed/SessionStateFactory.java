/*
 * Creates a view model when invoked, and the constructor that was used decides which one. Mode 1
 * builds a PricesViewModel from eight Lazy dependencies, and mode 0 builds an InventoryViewModel
 * from six Lazy dependencies and two producers that it invokes. No dependency is resolved in the
 * constructor; all are resolved during invoke. The account and user ids are read from their
 * ValueBox holders at the same time. Each invoke returns a new view model.
 */
package unnamed;

import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.UserId;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.uuid.Uuid;

public final class SessionStateFactory implements Function0 {
    /**
     * Mode 0 comes from the first constructor and mode 1 from the second, and invoke's switch
     * relies on this to know what first and second hold.
     */
    public final byte mode;
    /**
     * The same provider field holds different types in the two modes; for example, providerB is
     * the lookup repository in mode 1 but the commodity save source in mode 0.
     */
    public final Lazy providerB;
    public final Lazy providerC;
    public final Lazy providerD;
    public final Lazy providerE;
    public final Lazy providerF;
    public final Lazy providerG;
    /**
     * In mode 0 first is a NodeSupplier and second is a LazyFactory2, and invoke calls them
     * directly; in mode 1 both are Lazy objects stored under the ResultProducer type.
     */
    public final ResultProducer first;
    public final ResultProducer second;
    /**
     * The boxes are read again on every invoke, so each new view model receives the ids stored at
     * that moment.
     */
    public final ValueBox accountId;
    public final ValueBox userId;

    public SessionStateFactory(NodeSupplier first, Lazy providerB, Lazy providerC, Lazy providerD, Lazy providerE, Lazy providerF, LazyFactory2 second, Lazy providerG, ValueBox accountId, ValueBox userId) {
        this.mode = (byte) 0;
        this.first = first;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerD = providerD;
        this.providerE = providerE;
        this.providerF = providerF;
        this.second = second;
        this.providerG = providerG;
        this.accountId = accountId;
        this.userId = userId;
    }

    public SessionStateFactory(Lazy providerB, Lazy providerC, Lazy providerD, Lazy providerE, Lazy providerF, Lazy providerG, Lazy first, Lazy second, ValueBox accountId, ValueBox userId) {
        this.mode = (byte) 1;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerD = providerD;
        this.providerE = providerE;
        this.providerF = providerF;
        this.providerG = providerG;
        // These casts succeed only if the Lazy objects passed in also implement ResultProducer;
        // otherwise construction throws ClassCastException.
        this.first = (ResultProducer) first;
        this.second = (ResultProducer) second;
        this.accountId = accountId;
        this.userId = userId;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        ValueBox userIdBox = this.userId;
        ValueBox accountIdBox = this.accountId;
        ResultProducer secondProducer = this.second;
        ResultProducer firstProducer = this.first;
        Lazy lazyG = this.providerG;
        Lazy lazyF = this.providerF;
        Lazy lazyE = this.providerE;
        Lazy lazyD = this.providerD;
        Lazy lazyC = this.providerC;
        Lazy lazyB = this.providerB;
        switch (mode) {
            case 1:
                LookupRepository lookupRepository = (LookupRepository) lazyB.getValue();
                CommoditySaveSource commoditySaveSource = (CommoditySaveSource) lazyC.getValue();
                AccountOptions accountOptions = (AccountOptions) lazyD.getValue();
                PrintQueue printQueue = (PrintQueue) lazyE.getValue();
                CustomerRepository customerRepository = (CustomerRepository) lazyF.getValue();
                PriceVariableRepository priceVariableRepository = (PriceVariableRepository) lazyG.getValue();
                // first and second are cast back to Lazy here, which is valid only because mode 1
                // instances come from the second constructor.
                AccountRepository accountRepository = (AccountRepository) ((Lazy) firstProducer).getValue();
                LocationsRepository locationsRepository = (LocationsRepository) ((Lazy) secondProducer).getValue();
                // unbox_impl extracts the Uuid held inside the typed account id; the user id is
                // handled the same way.
                Uuid accountUuid = ((AccountId) accountIdBox.value).unbox_impl();
                Uuid userUuid = ((UserId) userIdBox.value).unbox_impl();
                // Every dependency is resolved before any of these checks runs, so a null value
                // raises NullPointerException only after all of the Lazy values have been
                // initialized.
                lookupRepository.getClass();
                commoditySaveSource.getClass();
                accountOptions.getClass();
                printQueue.getClass();
                customerRepository.getClass();
                priceVariableRepository.getClass();
                accountRepository.getClass();
                locationsRepository.getClass();
                accountUuid.getClass();
                userUuid.getClass();
                return new PricesViewModel(lookupRepository, commoditySaveSource, accountOptions, printQueue, customerRepository, priceVariableRepository, accountRepository, locationsRepository, accountUuid, userUuid);

            default:
                // Here the mapper is produced by invoking the supplier directly instead of by
                // reading a Lazy, so it is obtained on each invoke call.
                Mapper mapper = (Mapper) ((NodeSupplier) firstProducer).invoke();
                CommoditySaveSource commoditySaveSource2 = (CommoditySaveSource) lazyB.getValue();
                AccountRepository accountRepository2 = (AccountRepository) lazyC.getValue();
                LookupRepository lookupRepository2 = (LookupRepository) lazyD.getValue();
                PackageRepository2 packageRepository2 = (PackageRepository2) lazyE.getValue();
                ShipmentRepository shipmentRepository = (ShipmentRepository) lazyF.getValue();
                // The solver also comes from a direct invoke of the producer in second.
                SpringSolver springSolver = (SpringSolver) ((LazyFactory2) secondProducer).invoke();
                AccountOptions accountOptions2 = (AccountOptions) lazyG.getValue();
                Uuid accountUuid2 = ((AccountId) accountIdBox.value).unbox_impl();
                Uuid userUuid2 = ((UserId) userIdBox.value).unbox_impl();
                commoditySaveSource2.getClass();
                accountRepository2.getClass();
                lookupRepository2.getClass();
                packageRepository2.getClass();
                shipmentRepository.getClass();
                accountOptions2.getClass();
                accountUuid2.getClass();
                userUuid2.getClass();
                return new InventoryViewModel(mapper, commoditySaveSource2, accountRepository2, lookupRepository2, packageRepository2, shipmentRepository, springSolver, accountOptions2, accountUuid2, userUuid2);
        }
    }
}
