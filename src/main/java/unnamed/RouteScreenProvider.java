/*
 * Builds the screen for one navigation destination. A provider holds a numeric route kind, a
 * service locator and a route. On each call to provideScreen it looks up the matching screen
 * factory through the locator, reads the route's arguments, takes each collaborator out of the
 * factory's dependencies holder, null-checks them and constructs the screen. Kinds 0 to 23 each
 * map to one Route subtype, and every other value falls through to the payment screen. The
 * provider keeps only its three final fields, so each call looks the factory up again, while
 * values held in Kotlin Lazy slots are initialised on first read and reused afterwards.
 */
package unnamed;

import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.CameraPurpose;
import com.sydelio.core.model.CustomerId;
import com.sydelio.core.model.IpCameraId;
import com.sydelio.core.model.UserId;
import com.sydelio.ui.navigation.Route;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import androidx.datastore.core.DataStore;
import kotlin.Lazy;
import kotlin.uuid.Uuid;

/**
 * All three fields are final and set once, so a given instance always builds the same kind of
 * screen from the same route object, however many times provideScreen is called.
 */
public final class RouteScreenProvider implements ScreenProvider {

    /**
     * Chooses the branch in provideScreen. The values 0 to 23 select specific screens, and every
     * other byte value, including negative ones, reaches the payment branch, which then requires
     * route to be a Route.Payment.
     */
    public final byte routeKind;
    /**
     * Source of the per-screen factories. Each branch builds a key from a factory class, passes it
     * to get and invokes the result to obtain the factory instance.
     */
    public final ServiceLocator serviceLocator;
    /**
     * Must be the Route subtype that matches routeKind, for example Route.Camera for kind 0;
     * otherwise the cast inside the chosen branch throws ClassCastException.
     */
    public final Route route;

    /**
     * The parameter order differs from the field order, with routeKind last. Nothing here checks
     * that the kind and the route agree, so callers must pass a matching pair.
     */
    public RouteScreenProvider(ServiceLocator serviceLocator, Route route, byte routeKind) {
        this.routeKind = routeKind;
        this.serviceLocator = serviceLocator;
        this.route = route;
    }

    // routeKind selects which screen is built; the route is cast to the matching Route subtype.
    @Override
    public final Screen provideScreen(EffectScope effectScope, ScreenState2 screenState) {
        byte routeKind = this.routeKind;
        Route route = this.route;
        ServiceLocator serviceLocator = this.serviceLocator;
        // Calling getClass on a null reference throws NullPointerException, so this rejects a null
        // effectScope before any factory is resolved; the same idiom guards the dependency values
        // in every branch below.
        effectScope.getClass();
        // Each branch follows the same sequence: resolve the factory, read the route arguments,
        // take the collaborators from the factory's dependencies, null-check them, construct the
        // screen, pass it to checkCast, then return it. Because the checks come before the
        // constructor, a null dependency aborts before any screen object exists.
        switch (routeKind) {
            case 0:
                {
                    // The factory is resolved fresh on every call. keyOf builds a lookup key from
                    // the class, get returns a provider and invoke yields the instance, so a
                    // missing registration fails here before the route is touched.
                    CameraScreenFactory cameraScreenFactory = (CameraScreenFactory) serviceLocator.get(Reflection.factory.keyOf(CameraScreenFactory.class)).invoke();
                    // The cast happens after the factory lookup. If routeKind is 0 but the route
                    // is some other subtype, ClassCastException is thrown here after the factory
                    // has already been resolved.
                    CameraPurpose cameraPurpose = ((Route.Camera) route).getCameraPurpose();
                    cameraScreenFactory.getClass();
                    // The purpose is checked before any dependency is resolved, so a null route
                    // argument never triggers Lazy initialisation of the repositories read below.
                    cameraPurpose.getClass();
                    // The dependencies holder is a ScanRequest read straight from the factory's
                    // field. Its four slots are Kotlin Lazy values.
                    ScanRequest scanRequest = cameraScreenFactory.dependencies;
                    // Lazy.getValue initialises the value on first access and returns the same
                    // instance on later reads, so only the first camera screen built pays the
                    // construction cost of each collaborator.
                    CameraRepository cameraRepository = (CameraRepository) ((Lazy) scanRequest.cameraRepositoryFlow).getValue();
                    AccountKey accountKey = (AccountKey) ((Lazy) scanRequest.accountKeyFlow).getValue();
                    FileStorage fileStorage = (FileStorage) ((Lazy) scanRequest.fileStorageFlow).getValue();
                    CoroutineScope coroutineScope = (CoroutineScope) ((Lazy) scanRequest.scopeFlow).getValue();
                    // These four checks run only after all four values have been obtained, so a
                    // null from any slot aborts before the CameraScreen constructor runs.
                    cameraRepository.getClass();
                    accountKey.getClass();
                    fileStorage.getClass();
                    coroutineScope.getClass();
                    // The constructor takes the repository, key, file storage and scope first, and
                    // the route's purpose last.
                    CameraScreen cameraScreen = new CameraScreen(cameraRepository, accountKey, fileStorage, coroutineScope, cameraPurpose);
                    // The new screen is passed to Transactions.checkCast together with the effect
                    // scope before it is returned. Every branch ends with this step.
                    Transactions.checkCast(effectScope, cameraScreen);
                    return cameraScreen;
                }
            case 1:
                {
                    CategoryScreenFactory categoryScreenFactory = (CategoryScreenFactory) serviceLocator.get(Reflection.factory.keyOf(CategoryScreenFactory.class)).invoke();
                    Uuid id_b32m1Us = ((Route.Category) route).getId_b32m1Us();
                    // The dependencies here are a Source whose slots are read from second onwards.
                    // This branch never reads the first slot.
                    Source source = categoryScreenFactory.dependencies;
                    // The repositories and the key come from Lazy slots. The account and user IDs
                    // come from IdHolder slots whose value is a boxed AccountId or UserId.
                    LookupRepository lookupRepository = (LookupRepository) ((Lazy) source.second).getValue();
                    LocationsRepository locationsRepository = (LocationsRepository) ((Lazy) source.third).getValue();
                    AccountKey accountKey = (AccountKey) ((Lazy) source.fourth).getValue();
                    // unbox_impl turns the AccountId wrapper into its underlying Uuid. If the slot
                    // holds any other type, the cast throws ClassCastException.
                    Uuid accountId = ((AccountId) ((IdHolder) source.fifth).value).unbox_impl();
                    Uuid userId = ((UserId) ((IdHolder) source.sixth).value).unbox_impl();
                    // All five values, including the unboxed IDs, are checked before the screen is
                    // built.
                    lookupRepository.getClass();
                    locationsRepository.getClass();
                    accountKey.getClass();
                    accountId.getClass();
                    userId.getClass();
                    // The order is repositories, key, account id, user id, then the category id
                    // from the route. accountId and userId are both Uuid, so swapping them would
                    // still compile and silently mix the two IDs.
                    CategoryScreen categoryScreen = new CategoryScreen(lookupRepository, locationsRepository, accountKey, accountId, userId, id_b32m1Us);
                    Transactions.checkCast(effectScope, categoryScreen);
                    return categoryScreen;
                }
            case 2:
                {
                    CommodityScreenFactory commodityScreenFactory = (CommodityScreenFactory) serviceLocator.get(Reflection.factory.keyOf(CommodityScreenFactory.class)).invoke();
                    Uuid id_ME_nO4c = ((Route.Commodity) route).getId_ME_nO4c();
                    // The holder is a Deferred3 using slots second through eighth. The commodity
                    // inventory and user settings branches use the same holder type, but each slot
                    // holds a different type there, so a slot number alone does not identify a
                    // dependency.
                    Deferred3 deferred3 = commodityScreenFactory.dependencies;
                    CommoditySaveSource commoditySaveSource = (CommoditySaveSource) ((Lazy) deferred3.second).getValue();
                    AccountService accountService = (AccountService) ((Lazy) deferred3.third).getValue();
                    LookupRepository lookupRepository = (LookupRepository) ((Lazy) deferred3.fourth).getValue();
                    LocationsRepository locationsRepository = (LocationsRepository) ((Lazy) deferred3.fifth).getValue();
                    AccountKey accountKey = (AccountKey) ((Lazy) deferred3.sixth).getValue();
                    // The seventh and eighth slots carry the account and user IDs. Both are
                    // unboxed to Uuid before being passed on.
                    Uuid accountId = ((AccountId) ((IdHolder) deferred3.seventh).value).unbox_impl();
                    Uuid userId = ((UserId) ((IdHolder) deferred3.eighth).value).unbox_impl();
                    commoditySaveSource.getClass();
                    accountService.getClass();
                    lookupRepository.getClass();
                    locationsRepository.getClass();
                    accountKey.getClass();
                    accountId.getClass();
                    userId.getClass();
                    // Eight arguments, with the route's commodity id last, after the account and
                    // user IDs.
                    CommodityScreen commodityScreen = new CommodityScreen(commoditySaveSource, accountService, lookupRepository, locationsRepository, accountKey, accountId, userId, id_ME_nO4c);
                    Transactions.checkCast(effectScope, commodityScreen);
                    return commodityScreen;
                }
            case 3:
                {
                    BuyerEditScreenFactory buyerEditScreenFactory = (BuyerEditScreenFactory) serviceLocator.get(Reflection.factory.keyOf(BuyerEditScreenFactory.class)).invoke();
                    Uuid id_1L9xDGE = ((Route.BuyerEdit) route).getId_1L9xDGE();
                    // The EditDependencies slots are typed so that first is read with getValue and
                    // second and third expose value directly. No casts to Lazy or IdHolder are
                    // needed, unlike the Source and Deferred3 branches.
                    EditDependencies editDependencies = buyerEditScreenFactory.dependencies;
                    ResultFetcher resultFetcher = (ResultFetcher) editDependencies.first.getValue();
                    // The user ID is read from second and the account ID from third, the reverse
                    // of the Source layout used by the category branch.
                    Uuid userId = ((UserId) editDependencies.second.value).unbox_impl();
                    Uuid accountId = ((AccountId) editDependencies.third.value).unbox_impl();
                    resultFetcher.getClass();
                    userId.getClass();
                    accountId.getClass();
                    // BuyerEditScreen takes userId before accountId. Both are Uuid, so reversing
                    // them would compile and silently swap the identities.
                    BuyerEditScreen buyerEditScreen = new BuyerEditScreen(resultFetcher, userId, accountId, id_1L9xDGE);
                    Transactions.checkCast(effectScope, buyerEditScreen);
                    return buyerEditScreen;
                }
            case 4:
                {
                    CustomerViewScreenFactory customerViewScreenFactory = (CustomerViewScreenFactory) serviceLocator.get(Reflection.factory.keyOf(CustomerViewScreenFactory.class)).invoke();
                    Uuid customerId_bwKENHc = ((Route.CustomerView) route).getCustomerId_bwKENHc();
                    // The factory and the customer id are checked before any dependency is
                    // resolved, so a null route argument never initialises the Lazy slots.
                    customerViewScreenFactory.getClass();
                    customerId_bwKENHc.getClass();
                    DeferredHolder deferredHolder = customerViewScreenFactory.dependencies;
                    ScanController scanController = (ScanController) ((Lazy) deferredHolder.first).getValue();
                    TicketRepository ticketRepository = (TicketRepository) ((Lazy) deferredHolder.second).getValue();
                    // The renderer comes from invoking a NodeSupplier rather than reading a Lazy.
                    // Whether it is a new instance on each call depends on that supplier.
                    ReportRenderer reportRenderer = (ReportRenderer) ((NodeSupplier) deferredHolder.third).invoke();
                    BatchDispatcher batchDispatcher = (BatchDispatcher) ((Lazy) deferredHolder.fourth).getValue();
                    AccountKey accountKey = (AccountKey) ((Lazy) deferredHolder.fifth).getValue();
                    PrintQueue printQueue = (PrintQueue) ((Lazy) deferredHolder.sixth).getValue();
                    // As in the commodity layout, the account and user IDs sit in the seventh and
                    // eighth slots.
                    Uuid accountId = ((AccountId) ((IdHolder) deferredHolder.seventh).value).unbox_impl();
                    Uuid userId = ((UserId) ((IdHolder) deferredHolder.eighth).value).unbox_impl();
                    scanController.getClass();
                    ticketRepository.getClass();
                    batchDispatcher.getClass();
                    accountKey.getClass();
                    printQueue.getClass();
                    accountId.getClass();
                    userId.getClass();
                    // Nine arguments, ending with the account id, the user id and then the route's
                    // customer id.
                    CustomerViewScreen customerViewScreen = new CustomerViewScreen(scanController, ticketRepository, reportRenderer, batchDispatcher, accountKey, printQueue, accountId, userId, customerId_bwKENHc);
                    Transactions.checkCast(effectScope, customerViewScreen);
                    return customerViewScreen;
                }
            case 5:
                {
                    VehicleEditScreenFactory vehicleEditScreenFactory = (VehicleEditScreenFactory) serviceLocator.get(Reflection.factory.keyOf(VehicleEditScreenFactory.class)).invoke();
                    // The route is cast once, and both ids are read from the same VehicleEdit
                    // instance.
                    Route.VehicleEdit vehicleEdit = (Route.VehicleEdit) route;
                    Uuid vehicleId_YXQmomE = vehicleEdit.getVehicleId_YXQmomE();
                    Uuid customerId_ApWKpWM = vehicleEdit.getCustomerId_ApWKpWM();
                    Source source = vehicleEditScreenFactory.dependencies;
                    AccountFetcher accountFetcher = (AccountFetcher) ((Lazy) source.second).getValue();
                    // The third and fourth slots each yield a PackageSource through
                    // LazyFactory2.invoke. They reach the constructor in slot order, so exchanging
                    // the slots would exchange the two sources.
                    PackageSource packageSource = (PackageSource) ((LazyFactory2) source.third).invoke();
                    PackageSource packageSource2 = (PackageSource) ((LazyFactory2) source.fourth).invoke();
                    Uuid accountId = ((AccountId) ((IdHolder) source.fifth).value).unbox_impl();
                    Uuid userId = ((UserId) ((IdHolder) source.sixth).value).unbox_impl();
                    accountFetcher.getClass();
                    accountId.getClass();
                    userId.getClass();
                    // The two route ids follow the account and user IDs, vehicle id first and
                    // customer id second. All four are Uuid, so their positions must match the
                    // constructor exactly.
                    VehicleEditScreen vehicleEditScreen = new VehicleEditScreen(accountFetcher, packageSource, packageSource2, accountId, userId, vehicleId_YXQmomE, customerId_ApWKpWM);
                    Transactions.checkCast(effectScope, vehicleEditScreen);
                    return vehicleEditScreen;
                }
            case 6:
                {
                    VehicleSelectScreenFactory vehicleSelectScreenFactory = (VehicleSelectScreenFactory) serviceLocator.get(Reflection.factory.keyOf(VehicleSelectScreenFactory.class)).invoke();
                    // The list is taken from the route as it is. A null list fails the check two
                    // lines down, while an empty list passes through unchanged to the screen.
                    List<CustomerId> customerIds = ((Route.VehicleSelect) route).getCustomerIds();
                    vehicleSelectScreenFactory.getClass();
                    customerIds.getClass();
                    // This screen needs a single collaborator, read from the first slot of the
                    // factory's dependencies.
                    AccountFetcher accountFetcher = (AccountFetcher) vehicleSelectScreenFactory.dependencies.first.getValue();
                    accountFetcher.getClass();
                    // The screen receives the same list object that the route holds.
                    VehicleSelectScreen vehicleSelectScreen = new VehicleSelectScreen(accountFetcher, customerIds);
                    Transactions.checkCast(effectScope, vehicleSelectScreen);
                    return vehicleSelectScreen;
                }
            case 7:
                {
                    BuyerViewScreenFactory buyerViewScreenFactory = (BuyerViewScreenFactory) serviceLocator.get(Reflection.factory.keyOf(BuyerViewScreenFactory.class)).invoke();
                    Uuid id_5dyb_jM = ((Route.BuyerView) route).getId_5dyb_jM();
                    buyerViewScreenFactory.getClass();
                    id_5dyb_jM.getClass();
                    // From the MultiModeHandler holder only the second and third slots are read,
                    // giving the fetcher and the shipment repository.
                    MultiModeHandler multiModeHandler = buyerViewScreenFactory.dependencies;
                    ResultFetcher resultFetcher = (ResultFetcher) ((Lazy) multiModeHandler.second).getValue();
                    ShipmentRepository shipmentRepository = (ShipmentRepository) ((Lazy) multiModeHandler.third).getValue();
                    resultFetcher.getClass();
                    shipmentRepository.getClass();
                    // Three arguments: the fetcher, the shipment repository, then the buyer id
                    // from the route.
                    BuyerViewScreen buyerViewScreen = new BuyerViewScreen(resultFetcher, shipmentRepository, id_5dyb_jM);
                    Transactions.checkCast(effectScope, buyerViewScreen);
                    return buyerViewScreen;
                }
            case 8:
                {
                    CarrierEditScreenFactory carrierEditScreenFactory = (CarrierEditScreenFactory) serviceLocator.get(Reflection.factory.keyOf(CarrierEditScreenFactory.class)).invoke();
                    Uuid id_56KJbxg = ((Route.CarrierEdit) route).getId_56KJbxg();
                    // This branch has the same shape as buyer edit: an EditDependencies holder
                    // with the repository in first, the user ID in second and the account ID in
                    // third.
                    EditDependencies editDependencies = carrierEditScreenFactory.dependencies;
                    CarrierStore itemRepository2 = (CarrierStore) editDependencies.first.getValue();
                    Uuid userId = ((UserId) editDependencies.second.value).unbox_impl();
                    Uuid accountId = ((AccountId) editDependencies.third.value).unbox_impl();
                    itemRepository2.getClass();
                    userId.getClass();
                    accountId.getClass();
                    // As with BuyerEditScreen, userId is passed before accountId. Both are Uuid,
                    // so the order is enforced only by position.
                    CarrierEditScreen carrierEditScreen = new CarrierEditScreen(itemRepository2, userId, accountId, id_56KJbxg);
                    Transactions.checkCast(effectScope, carrierEditScreen);
                    return carrierEditScreen;
                }
            case 9:
                {
                    CarrierViewScreenFactory carrierViewScreenFactory = (CarrierViewScreenFactory) serviceLocator.get(Reflection.factory.keyOf(CarrierViewScreenFactory.class)).invoke();
                    Uuid id_2hAVJao = ((Route.CarrierView) route).getId_2hAVJao();
                    carrierViewScreenFactory.getClass();
                    id_2hAVJao.getClass();
                    // This mirrors the buyer view branch, but the holder is a ColumnConverters and
                    // its second slot supplies a CarrierStore.
                    ColumnConverters columnConverters = carrierViewScreenFactory.dependencies;
                    CarrierStore itemRepository2 = (CarrierStore) ((Lazy) columnConverters.second).getValue();
                    ShipmentRepository shipmentRepository = (ShipmentRepository) ((Lazy) columnConverters.third).getValue();
                    itemRepository2.getClass();
                    shipmentRepository.getClass();
                    // Three arguments: the store, the shipment repository, then the carrier id.
                    CarrierViewScreen carrierViewScreen = new CarrierViewScreen(itemRepository2, shipmentRepository, id_2hAVJao);
                    Transactions.checkCast(effectScope, carrierViewScreen);
                    return carrierViewScreen;
                }
            case 10:
                {
                    CustomerEditScreenFactory customerEditScreenFactory = (CustomerEditScreenFactory) serviceLocator.get(Reflection.factory.keyOf(CustomerEditScreenFactory.class)).invoke();
                    Uuid customerId_ApWKpWM = ((Route.CustomerEdit) route).getCustomerId_ApWKpWM();
                    // CustomerEditDependencies supplies fifteen slots. Together with the route's
                    // customer id they make the sixteen constructor arguments.
                    CustomerEditDependencies customerEditDependencies = customerEditScreenFactory.dependencies;
                    AccountKey accountKey = (AccountKey) ((Lazy) customerEditDependencies.first).getValue();
                    ScanController scanController = (ScanController) ((Lazy) customerEditDependencies.second).getValue();
                    CustomerRepository customerRepository = (CustomerRepository) ((Lazy) customerEditDependencies.third).getValue();
                    // Slots are read out of numeric order (eleventh after third, twelfth after
                    // fifth) so that the locals line up with the constructor's parameter order.
                    // The holder's numbering does not follow the parameter list.
                    PackageSource packageSource = (PackageSource) ((LazyFactory2) customerEditDependencies.eleventh).invoke();
                    BarcodeDecoder barcodeDecoder = (BarcodeDecoder) ((Lazy) customerEditDependencies.fourth).getValue();
                    AppConfig appConfig = (AppConfig) ((Lazy) customerEditDependencies.fifth).getValue();
                    // The page rotator comes from invoking a ResultProducer, not from a Lazy read.
                    PageRotator pageRotator = (PageRotator) ((ResultProducer) customerEditDependencies.twelfth).invoke();
                    ScanSource scanSource = (ScanSource) ((Lazy) customerEditDependencies.sixth).getValue();
                    SettingsRepository settingsRepository = (SettingsRepository) ((Lazy) customerEditDependencies.seventh).getValue();
                    ScannerLicenseRepository scannerLicenseRepository = (ScannerLicenseRepository) ((Lazy) customerEditDependencies.eighth).getValue();
                    FileStorage fileStorage = (FileStorage) ((Lazy) customerEditDependencies.ninth).getValue();
                    CoroutineScope coroutineScope = (CoroutineScope) ((Lazy) customerEditDependencies.tenth).getValue();
                    // The thirteenth slot's value is the IdGenerator itself and is used without
                    // unboxing, unlike the two ID slots after it.
                    IdGenerator idGenerator = (IdGenerator) ((IdHolder) customerEditDependencies.thirteenth).value;
                    Uuid accountId = ((AccountId) ((IdHolder) customerEditDependencies.fourteenth).value).unbox_impl();
                    Uuid userId = ((UserId) ((IdHolder) customerEditDependencies.fifteenth).value).unbox_impl();
                    // Every check here finishes before the constructor is called, so a null in any
                    // of these slots throws NullPointerException and no screen is created.
                    accountKey.getClass();
                    scanController.getClass();
                    customerRepository.getClass();
                    barcodeDecoder.getClass();
                    appConfig.getClass();
                    pageRotator.getClass();
                    scanSource.getClass();
                    settingsRepository.getClass();
                    scannerLicenseRepository.getClass();
                    fileStorage.getClass();
                    coroutineScope.getClass();
                    idGenerator.getClass();
                    accountId.getClass();
                    userId.getClass();
                    // accountKey comes first and the customer id last. The three trailing IDs are
                    // all Uuid, so their positions must match the constructor exactly.
                    CustomerEditScreen customerEditScreen = new CustomerEditScreen(accountKey, scanController, customerRepository, packageSource, barcodeDecoder, appConfig, pageRotator, scanSource, settingsRepository, scannerLicenseRepository,
                            fileStorage, coroutineScope, idGenerator, accountId, userId, customerId_ApWKpWM);
                    Transactions.checkCast(effectScope, customerEditScreen);
                    return customerEditScreen;
                }
            case 11:
                {
                    CustomerMergeScreenFactory customerMergeScreenFactory = (CustomerMergeScreenFactory) serviceLocator.get(Reflection.factory.keyOf(CustomerMergeScreenFactory.class)).invoke();
                    Route.CustomerMerge customerMerge = (Route.CustomerMerge) route;
                    // Both customer ids come from the same CustomerMerge route. They reach the
                    // constructor as first then second, so that order decides which customer
                    // occupies which position.
                    Uuid customerId1_bwKENHc = customerMerge.getCustomerId1_bwKENHc();
                    Uuid customerId2_bwKENHc = customerMerge.getCustomerId2_bwKENHc();
                    customerMergeScreenFactory.getClass();
                    customerId1_bwKENHc.getClass();
                    customerId2_bwKENHc.getClass();
                    // Only the user ID is taken from the AnimationState holder. No account ID is
                    // passed to the merge screen.
                    AnimationState animationState = customerMergeScreenFactory.dependencies;
                    ScanController scanController = (ScanController) ((Lazy) animationState.second).getValue();
                    // The log context comes from invoking a NodeSupplier. Its result is passed to
                    // the constructor as is.
                    LogContext logContext = (LogContext) ((NodeSupplier) animationState.third).invoke();
                    Uuid userId = ((UserId) ((IdHolder) animationState.fourth).value).unbox_impl();
                    scanController.getClass();
                    userId.getClass();
                    CustomerMergeScreen customerMergeScreen = new CustomerMergeScreen(scanController, logContext, userId, customerId1_bwKENHc, customerId2_bwKENHc);
                    Transactions.checkCast(effectScope, customerMergeScreen);
                    return customerMergeScreen;
                }
            case 12:
                {
                    // This branch hands construction to the factory's create method, passing only
                    // the route's ignored customer id. Dependency resolution happens inside create
                    // rather than here.
                    CustomerSelectScreen customerSelectScreen = ((CustomerSelectFactory) serviceLocator.get(Reflection.factory.keyOf(CustomerSelectFactory.class)).invoke())
                            .create(((Route.CustomerSelect) route).getIgnoredCustomerId_ApWKpWM());
                    Transactions.checkCast(effectScope, customerSelectScreen);
                    return customerSelectScreen;
                }
            case 13:
                {
                    CommodityInventoryScreenFactory commodityInventoryScreenFactory = (CommodityInventoryScreenFactory) serviceLocator.get(Reflection.factory.keyOf(CommodityInventoryScreenFactory.class)).invoke();
                    Uuid id_kcPZbmk = ((Route.CommodityInventory) route).getId_kcPZbmk();
                    commodityInventoryScreenFactory.getClass();
                    id_kcPZbmk.getClass();
                    // This is the same Deferred3 holder type as in the commodity branch, but here
                    // third holds a PackageUseCase and fifth is a NodeSupplier that yields the
                    // weight calculator.
                    Deferred3 deferred3 = commodityInventoryScreenFactory.dependencies;
                    CommoditySaveSource commoditySaveSource = (CommoditySaveSource) ((Lazy) deferred3.second).getValue();
                    PackageUseCase packageUseCase = (PackageUseCase) ((Lazy) deferred3.third).getValue();
                    AccountService accountService = (AccountService) ((Lazy) deferred3.fourth).getValue();
                    // The weight calculator is produced by invoking the supplier each time this
                    // branch runs.
                    WeightCalculator weightCalculator = (WeightCalculator) ((NodeSupplier) deferred3.fifth).invoke();
                    AccountKey accountKey = (AccountKey) ((Lazy) deferred3.sixth).getValue();
                    Uuid accountId = ((AccountId) ((IdHolder) deferred3.seventh).value).unbox_impl();
                    Uuid userId = ((UserId) ((IdHolder) deferred3.eighth).value).unbox_impl();
                    commoditySaveSource.getClass();
                    packageUseCase.getClass();
                    accountService.getClass();
                    accountKey.getClass();
                    accountId.getClass();
                    userId.getClass();
                    // Eight arguments, ending with account id, user id and the inventory's
                    // commodity id.
                    CommodityInventoryScreen commodityInventoryScreen = new CommodityInventoryScreen(commoditySaveSource, packageUseCase, accountService, weightCalculator, accountKey, accountId, userId, id_kcPZbmk);
                    Transactions.checkCast(effectScope, commodityInventoryScreen);
                    return commodityInventoryScreen;
                }
            case 14:
                {
                    ReconcileScreenFactory reconcileScreenFactory = (ReconcileScreenFactory) serviceLocator.get(Reflection.factory.keyOf(ReconcileScreenFactory.class)).invoke();
                    Uuid commodityId_kcPZbmk = ((Route.Reconcile) route).getCommodityId_kcPZbmk();
                    reconcileScreenFactory.getClass();
                    commodityId_kcPZbmk.getClass();
                    // In the ColorSet holder, first to fourth are read directly with getValue, and
                    // fifth and sixth expose value, so no casts to Lazy or IdHolder are required.
                    ColorSet colorSet = reconcileScreenFactory.dependencies;
                    CommoditySaveSource commoditySaveSource = (CommoditySaveSource) colorSet.first.getValue();
                    PackageUseCase packageUseCase = (PackageUseCase) colorSet.second.getValue();
                    CashDrawerService cashDrawerService = (CashDrawerService) colorSet.third.getValue();
                    ReconciliationRepository reconciliationRepository = (ReconciliationRepository) colorSet.fourth.getValue();
                    // The fifth slot holds the account ID and the sixth the user ID. Both are
                    // unboxed to Uuid.
                    Uuid accountId = ((AccountId) colorSet.fifth.value).unbox_impl();
                    Uuid userId = ((UserId) colorSet.sixth.value).unbox_impl();
                    commoditySaveSource.getClass();
                    packageUseCase.getClass();
                    cashDrawerService.getClass();
                    reconciliationRepository.getClass();
                    accountId.getClass();
                    userId.getClass();
                    // The commodity id from the route is the last of seven arguments.
                    ReconcileScreen reconcileScreen = new ReconcileScreen(commoditySaveSource, packageUseCase, cashDrawerService, reconciliationRepository, accountId, userId, commodityId_kcPZbmk);
                    Transactions.checkCast(effectScope, reconcileScreen);
                    return reconcileScreen;
                }
            case 15:
                {
                    ShipmentScreenFactory shipmentScreenFactory = (ShipmentScreenFactory) serviceLocator.get(Reflection.factory.keyOf(ShipmentScreenFactory.class)).invoke();
                    Uuid bolId_mIkfS14 = ((Route.Shipment) route).getBolId_mIkfS14();
                    shipmentScreenFactory.getClass();
                    bolId_mIkfS14.getClass();
                    // MapperContext supplies seven services in first through seventh and the
                    // account and user IDs in eighth and ninth.
                    MapperContext mapperContext = shipmentScreenFactory.dependencies;
                    ShipmentRepository shipmentRepository = (ShipmentRepository) ((Lazy) mapperContext.first).getValue();
                    PackageUseCase packageUseCase = (PackageUseCase) ((Lazy) mapperContext.second).getValue();
                    AccountService accountService = (AccountService) ((Lazy) mapperContext.third).getValue();
                    BatchDispatcher batchDispatcher = (BatchDispatcher) ((Lazy) mapperContext.fourth).getValue();
                    AccountKey accountKey = (AccountKey) ((Lazy) mapperContext.fifth).getValue();
                    PrintQueue printQueue = (PrintQueue) ((Lazy) mapperContext.sixth).getValue();
                    ScanSource scanSource = (ScanSource) ((Lazy) mapperContext.seventh).getValue();
                    Uuid accountId = ((AccountId) ((IdHolder) mapperContext.eighth).value).unbox_impl();
                    Uuid userId = ((UserId) ((IdHolder) mapperContext.ninth).value).unbox_impl();
                    shipmentRepository.getClass();
                    packageUseCase.getClass();
                    accountService.getClass();
                    batchDispatcher.getClass();
                    accountKey.getClass();
                    printQueue.getClass();
                    scanSource.getClass();
                    accountId.getClass();
                    userId.getClass();
                    // The shipment route produces an ItemStyle built from the nine resolved values
                    // plus the route's bolId_mIkfS14, which is passed last.
                    ItemStyle itemStyle = new ItemStyle(shipmentRepository, packageUseCase, accountService, batchDispatcher, accountKey, printQueue, scanSource, accountId, userId, bolId_mIkfS14);
                    Transactions.checkCast(effectScope, itemStyle);
                    return itemStyle;
                }
            case 16:
                {
                    ItemEditScreenFactory itemEditScreenFactory = (ItemEditScreenFactory) serviceLocator.get(Reflection.factory.keyOf(ItemEditScreenFactory.class)).invoke();
                    Uuid itemId_OWdSPKk = ((Route.ItemEdit) route).getItemId_OWdSPKk();
                    itemEditScreenFactory.getClass();
                    itemId_OWdSPKk.getClass();
                    // The JobArgs holder exposes sixteen slots, read directly with getValue or
                    // value. The route's item id becomes the seventeenth constructor argument.
                    JobArgs jobArgs = itemEditScreenFactory.dependencies;
                    LookupRepository lookupRepository = (LookupRepository) jobArgs.first.getValue();
                    CommoditySaveSource commoditySaveSource = (CommoditySaveSource) jobArgs.second.getValue();
                    LocationsRepository locationsRepository = (LocationsRepository) jobArgs.third.getValue();
                    CashDrawerService cashDrawerService = (CashDrawerService) jobArgs.fourth.getValue();
                    TicketRepository ticketRepository = (TicketRepository) jobArgs.fifth.getValue();
                    AccountService accountService = (AccountService) jobArgs.sixth.getValue();
                    ItemEditUseCase itemEditUseCase = (ItemEditUseCase) jobArgs.seventh.getValue();
                    FirstUseCase firstUseCase = (FirstUseCase) jobArgs.eighth.getValue();
                    CreateItemUseCase createItemUseCase = (CreateItemUseCase) jobArgs.ninth.getValue();
                    ScanHandler scanHandler = (ScanHandler) jobArgs.tenth.getValue();
                    TicketAuditor ticketAuditor = (TicketAuditor) jobArgs.eleventh.getValue();
                    AccountKey accountKey = (AccountKey) jobArgs.twelfth.getValue();
                    PrintQueue printQueue = (PrintQueue) jobArgs.thirteenth.getValue();
                    CoroutineScope coroutineScope = (CoroutineScope) jobArgs.fourteenth.getValue();
                    // The fifteenth and sixteenth slots hold the account and user IDs.
                    Uuid accountId = ((AccountId) jobArgs.fifteenth.value).unbox_impl();
                    Uuid userId = ((UserId) jobArgs.sixteenth.value).unbox_impl();
                    // Each of the sixteen values read above is checked here, in reading order,
                    // before the screen is built.
                    lookupRepository.getClass();
                    commoditySaveSource.getClass();
                    locationsRepository.getClass();
                    cashDrawerService.getClass();
                    ticketRepository.getClass();
                    accountService.getClass();
                    itemEditUseCase.getClass();
                    firstUseCase.getClass();
                    createItemUseCase.getClass();
                    scanHandler.getClass();
                    ticketAuditor.getClass();
                    accountKey.getClass();
                    printQueue.getClass();
                    coroutineScope.getClass();
                    accountId.getClass();
                    userId.getClass();
                    // The parameter order follows the slot order, first to sixteenth, with the
                    // item id appended last.
                    ItemEditScreen itemEditScreen = new ItemEditScreen(lookupRepository, commoditySaveSource, locationsRepository, cashDrawerService, ticketRepository, accountService, itemEditUseCase, firstUseCase, createItemUseCase, scanHandler,
                            ticketAuditor, accountKey, printQueue, coroutineScope, accountId, userId, itemId_OWdSPKk);
                    Transactions.checkCast(effectScope, itemEditScreen);
                    return itemEditScreen;
                }
            case 17:
                {
                    PackageEditScreenFactory packageEditScreenFactory = (PackageEditScreenFactory) serviceLocator.get(Reflection.factory.keyOf(PackageEditScreenFactory.class)).invoke();
                    Uuid packageId_y8K_ikI = ((Route.PackageEdit) route).getPackageId_y8K_ikI();
                    packageEditScreenFactory.getClass();
                    packageId_y8K_ikI.getClass();
                    // In the ImageBuffers holder, first to ninth are services, with sixth a
                    // LazyFactory2 invoked for the package source. tenth and eleventh are the IDs.
                    ImageBuffers imageBuffers = packageEditScreenFactory.dependencies;
                    LookupRepository lookupRepository = (LookupRepository) ((Lazy) imageBuffers.first).getValue();
                    CommoditySaveSource commoditySaveSource = (CommoditySaveSource) ((Lazy) imageBuffers.second).getValue();
                    ShipmentRepository shipmentRepository = (ShipmentRepository) ((Lazy) imageBuffers.third).getValue();
                    PackageUseCase packageUseCase = (PackageUseCase) ((Lazy) imageBuffers.fourth).getValue();
                    AccountService accountService = (AccountService) ((Lazy) imageBuffers.fifth).getValue();
                    PackageSource packageSource = (PackageSource) ((LazyFactory2) imageBuffers.sixth).invoke();
                    AccountKey accountKey = (AccountKey) ((Lazy) imageBuffers.seventh).getValue();
                    PrintQueue printQueue = (PrintQueue) ((Lazy) imageBuffers.eighth).getValue();
                    CoroutineScope coroutineScope = (CoroutineScope) ((Lazy) imageBuffers.ninth).getValue();
                    Uuid accountId = ((AccountId) ((IdHolder) imageBuffers.tenth).value).unbox_impl();
                    Uuid userId = ((UserId) ((IdHolder) imageBuffers.eleventh).value).unbox_impl();
                    lookupRepository.getClass();
                    commoditySaveSource.getClass();
                    shipmentRepository.getClass();
                    packageUseCase.getClass();
                    accountService.getClass();
                    accountKey.getClass();
                    printQueue.getClass();
                    coroutineScope.getClass();
                    accountId.getClass();
                    userId.getClass();
                    // Twelve arguments, with the package id from the route last.
                    PackageEditScreen packageEditScreen = new PackageEditScreen(lookupRepository, commoditySaveSource, shipmentRepository, packageUseCase, accountService, packageSource, accountKey, printQueue, coroutineScope, accountId, userId,
                            packageId_y8K_ikI);
                    Transactions.checkCast(effectScope, packageEditScreen);
                    return packageEditScreen;
                }
            case 18:
                {
                    IpCameraEditScreenFactory ipCameraEditScreenFactory = (IpCameraEditScreenFactory) serviceLocator.get(Reflection.factory.keyOf(IpCameraEditScreenFactory.class)).invoke();
                    // The id is an IpCameraId rather than a Uuid, so it is passed on in its
                    // wrapper type without unboxing.
                    IpCameraId id = ((Route.IPCameraEdit) route).getId();
                    ipCameraEditScreenFactory.getClass();
                    id.getClass();
                    // The camera repository is the only collaborator, read from the first slot.
                    CameraRepository cameraRepository = (CameraRepository) ipCameraEditScreenFactory.dependencies.first.getValue();
                    cameraRepository.getClass();
                    IpCameraEditScreen ipCameraEditScreen = new IpCameraEditScreen(cameraRepository, id);
                    Transactions.checkCast(effectScope, ipCameraEditScreen);
                    return ipCameraEditScreen;
                }
            case 19:
                {
                    LocationScreenFactory locationScreenFactory = (LocationScreenFactory) serviceLocator.get(Reflection.factory.keyOf(LocationScreenFactory.class)).invoke();
                    Uuid id_PEmmp_o = ((Route.Location) route).getId_PEmmp_o();
                    locationScreenFactory.getClass();
                    id_PEmmp_o.getClass();
                    // This uses the same ColorSet layout as the reconcile branch, but its four
                    // service slots hold location, customer and locations repositories and the
                    // account key. The holder type is shared; the contents are not.
                    ColorSet colorSet = locationScreenFactory.dependencies;
                    LocationRepository locationRepository = (LocationRepository) colorSet.first.getValue();
                    CustomerRepository customerRepository = (CustomerRepository) colorSet.second.getValue();
                    LocationsRepository locationsRepository = (LocationsRepository) colorSet.third.getValue();
                    AccountKey accountKey = (AccountKey) colorSet.fourth.getValue();
                    Uuid accountId = ((AccountId) colorSet.fifth.value).unbox_impl();
                    Uuid userId = ((UserId) colorSet.sixth.value).unbox_impl();
                    locationRepository.getClass();
                    customerRepository.getClass();
                    locationsRepository.getClass();
                    accountKey.getClass();
                    accountId.getClass();
                    userId.getClass();
                    // Seven arguments, with the location id from the route last.
                    LocationScreen locationScreen = new LocationScreen(locationRepository, customerRepository, locationsRepository, accountKey, accountId, userId, id_PEmmp_o);
                    Transactions.checkCast(effectScope, locationScreen);
                    return locationScreen;
                }
            case 20:
                {
                    UserSettingsScreenFactory userSettingsScreenFactory = (UserSettingsScreenFactory) serviceLocator.get(Reflection.factory.keyOf(UserSettingsScreenFactory.class)).invoke();
                    // The route carries its own user id, separate from the userId read from the
                    // dependencies below.
                    Uuid userId_XPTyfEI = ((Route.UserSettings) route).getUserId_XPTyfEI();
                    Deferred3 deferred3 = userSettingsScreenFactory.dependencies;
                    LocationsRepository locationsRepository = (LocationsRepository) ((Lazy) deferred3.second).getValue();
                    PackageSource packageSource = (PackageSource) ((LazyFactory2) deferred3.third).invoke();
                    AccountKey accountKey = (AccountKey) ((Lazy) deferred3.fourth).getValue();
                    FileStorage fileStorage = (FileStorage) ((Lazy) deferred3.fifth).getValue();
                    CoroutineScope coroutineScope = (CoroutineScope) ((Lazy) deferred3.sixth).getValue();
                    Uuid accountId = ((AccountId) ((IdHolder) deferred3.seventh).value).unbox_impl();
                    Uuid userId = ((UserId) ((IdHolder) deferred3.eighth).value).unbox_impl();
                    locationsRepository.getClass();
                    accountKey.getClass();
                    fileStorage.getClass();
                    coroutineScope.getClass();
                    accountId.getClass();
                    userId.getClass();
                    // Both user IDs are passed: the one from the eighth slot, then the route's
                    // userId_XPTyfEI last. Both are Uuid, so exchanging their positions would
                    // compile.
                    UserSettingsScreen userSettingsScreen = new UserSettingsScreen(locationsRepository, packageSource, accountKey, fileStorage, coroutineScope, accountId, userId, userId_XPTyfEI);
                    Transactions.checkCast(effectScope, userSettingsScreen);
                    return userSettingsScreen;
                }
            case 21:
                {
                    SignatureScreenFactory signatureScreenFactory = (SignatureScreenFactory) serviceLocator.get(Reflection.factory.keyOf(SignatureScreenFactory.class)).invoke();
                    Uuid ticketId_AMnUi8Y = ((Route.Signature) route).getTicketId_AMnUi8Y();
                    signatureScreenFactory.getClass();
                    ticketId_AMnUi8Y.getClass();
                    // The CameraComponents holder is read from second to eleventh. sixth is a
                    // ProviderFunction and seventh a LazyFactory2, and both are invoked rather
                    // than read as Lazy.
                    CameraComponents cameraComponents = signatureScreenFactory.dependencies;
                    TicketRepository ticketRepository = (TicketRepository) ((Lazy) cameraComponents.second).getValue();
                    SettingsRepository settingsRepository = (SettingsRepository) ((Lazy) cameraComponents.third).getValue();
                    TicketPaymentRepository ticketPaymentRepository = (TicketPaymentRepository) ((Lazy) cameraComponents.fourth).getValue();
                    TillStationRepository tillStationRepository = (TillStationRepository) ((Lazy) cameraComponents.fifth).getValue();
                    // The SurfaceNodeProcessor comes from invoking the ProviderFunction in the
                    // sixth slot.
                    SurfaceNodeProcessor surfaceNodeProcessor = (SurfaceNodeProcessor) ((ProviderFunction) cameraComponents.sixth).invoke();
                    PackageSource packageSource = (PackageSource) ((LazyFactory2) cameraComponents.seventh).invoke();
                    AccountKey accountKey = (AccountKey) ((Lazy) cameraComponents.eighth).getValue();
                    PrintQueue printQueue = (PrintQueue) ((Lazy) cameraComponents.ninth).getValue();
                    Uuid accountId = ((AccountId) ((IdHolder) cameraComponents.tenth).value).unbox_impl();
                    Uuid userId = ((UserId) ((IdHolder) cameraComponents.eleventh).value).unbox_impl();
                    ticketRepository.getClass();
                    settingsRepository.getClass();
                    ticketPaymentRepository.getClass();
                    tillStationRepository.getClass();
                    accountKey.getClass();
                    printQueue.getClass();
                    accountId.getClass();
                    userId.getClass();
                    // Eleven arguments, with the ticket id from the route last.
                    SignatureScreen signatureScreen = new SignatureScreen(ticketRepository, settingsRepository, ticketPaymentRepository, tillStationRepository, surfaceNodeProcessor, packageSource, accountKey, printQueue, accountId, userId,
                            ticketId_AMnUi8Y);
                    Transactions.checkCast(effectScope, signatureScreen);
                    return signatureScreen;
                }
            case 22:
                {
                    ItemMoveScreenFactory itemMoveScreenFactory = (ItemMoveScreenFactory) serviceLocator.get(Reflection.factory.keyOf(ItemMoveScreenFactory.class)).invoke();
                    Uuid itemId_OWdSPKk = ((Route.ItemMove) route).getItemId_OWdSPKk();
                    itemMoveScreenFactory.getClass();
                    itemId_OWdSPKk.getClass();
                    // GeoArgs supplies three services and only the user ID. No account ID reaches
                    // the move screen.
                    GeoArgs geoArgs = itemMoveScreenFactory.dependencies;
                    CashDrawerService cashDrawerService = (CashDrawerService) geoArgs.first.getValue();
                    TicketRepository ticketRepository = (TicketRepository) geoArgs.second.getValue();
                    SettingsRepository settingsRepository = (SettingsRepository) geoArgs.third.getValue();
                    Uuid userId = ((UserId) geoArgs.fourth.value).unbox_impl();
                    cashDrawerService.getClass();
                    ticketRepository.getClass();
                    settingsRepository.getClass();
                    userId.getClass();
                    // Five arguments, with the item id last.
                    ItemMoveScreen itemMoveScreen = new ItemMoveScreen(cashDrawerService, ticketRepository, settingsRepository, userId, itemId_OWdSPKk);
                    Transactions.checkCast(effectScope, itemMoveScreen);
                    return itemMoveScreen;
                }
            case 23:
                {
                    TicketScreenFactory ticketScreenFactory = (TicketScreenFactory) serviceLocator.get(Reflection.factory.keyOf(TicketScreenFactory.class)).invoke();
                    Uuid ticketId_AMnUi8Y = ((Route.Ticket) route).getTicketId_AMnUi8Y();
                    ticketScreenFactory.getClass();
                    ticketId_AMnUi8Y.getClass();
                    // The ticket screen draws on the largest holder: twenty-four slots in
                    // ApiClient plus the ticket id from the route.
                    ApiClient apiClient = ticketScreenFactory.dependencies;
                    BatchDispatcher batchDispatcher = (BatchDispatcher) apiClient.first.getValue();
                    // The second, sixth, eighth, ninth, tenth and sixteenth slots are invoked. The
                    // others, apart from the two ID slots at the end, are read with getValue.
                    SurfaceNodeProcessor surfaceNodeProcessor = (SurfaceNodeProcessor) apiClient.second.invoke();
                    TicketRepository ticketRepository = (TicketRepository) apiClient.third.getValue();
                    TicketInspector ticketInspector = (TicketInspector) apiClient.fourth.getValue();
                    TicketAuditor ticketAuditor = (TicketAuditor) apiClient.fifth.getValue();
                    MultiModeHandler multiModeHandler = (MultiModeHandler) apiClient.sixth.invoke();
                    CustomerRepository customerRepository = (CustomerRepository) apiClient.seventh.getValue();
                    // Two ItemCreationHandler values come from eighth and ninth, and two
                    // MultiModeHandler values from sixth and sixteenth. Each pair is passed in
                    // slot order, so exchanging the slots exchanges their roles.
                    ItemCreationHandler itemCreationHandler = (ItemCreationHandler) apiClient.eighth.invoke();
                    ItemCreationHandler itemCreationHandler2 = (ItemCreationHandler) apiClient.ninth.invoke();
                    PackageSource packageSource = (PackageSource) apiClient.tenth.invoke();
                    CashDrawerService cashDrawerService = (CashDrawerService) apiClient.eleventh.getValue();
                    AccountService accountService = (AccountService) apiClient.twelfth.getValue();
                    LocationsRepository locationsRepository = (LocationsRepository) apiClient.thirteenth.getValue();
                    QuickWordRepository quickWordRepository = (QuickWordRepository) apiClient.fourteenth.getValue();
                    // The AndroidX DataStore is used here as a raw type, without a type argument.
                    DataStore dataStore = (DataStore) apiClient.fifteenth.getValue();
                    MultiModeHandler multiModeHandler2 = (MultiModeHandler) apiClient.sixteenth.invoke();
                    ScanController scanController = (ScanController) apiClient.seventeenth.getValue();
                    AccountKey accountKey = (AccountKey) apiClient.eighteenth.getValue();
                    PrintQueue printQueue = (PrintQueue) apiClient.nineteenth.getValue();
                    SettingsRepository settingsRepository = (SettingsRepository) apiClient.twentieth.getValue();
                    NetworkMonitor networkMonitor = (NetworkMonitor) apiClient.twentyFirst.getValue();
                    ScanSource scanSource = (ScanSource) apiClient.twentySecond.getValue();
                    // The twenty-third and twenty-fourth slots hold the account and user IDs.
                    Uuid accountId = ((AccountId) apiClient.twentyThird.value).unbox_impl();
                    Uuid userId = ((UserId) apiClient.twentyFourth.value).unbox_impl();
                    batchDispatcher.getClass();
                    ticketRepository.getClass();
                    ticketInspector.getClass();
                    ticketAuditor.getClass();
                    customerRepository.getClass();
                    cashDrawerService.getClass();
                    accountService.getClass();
                    locationsRepository.getClass();
                    quickWordRepository.getClass();
                    dataStore.getClass();
                    scanController.getClass();
                    accountKey.getClass();
                    printQueue.getClass();
                    settingsRepository.getClass();
                    networkMonitor.getClass();
                    scanSource.getClass();
                    accountId.getClass();
                    userId.getClass();
                    // Twenty-five arguments in slot order, with the ticket id appended last.
                    TicketScreen ticketScreen = new TicketScreen(batchDispatcher, surfaceNodeProcessor, ticketRepository, ticketInspector, ticketAuditor, multiModeHandler, customerRepository, itemCreationHandler, itemCreationHandler2, packageSource, cashDrawerService, accountService,
                            locationsRepository, quickWordRepository, dataStore, multiModeHandler2, scanController, accountKey, printQueue, settingsRepository, networkMonitor, scanSource, accountId, userId,
                            ticketId_AMnUi8Y);
                    Transactions.checkCast(effectScope, ticketScreen);
                    return ticketScreen;
                }
            // Reached for any routeKind outside 0 to 23. In that case the route must be a
            // Route.Payment, or the cast below throws ClassCastException.
            default:
                {
                    PaymentScreenFactory paymentScreenFactory = (PaymentScreenFactory) serviceLocator.get(Reflection.factory.keyOf(PaymentScreenFactory.class)).invoke();
                    Route.Payment payment = (Route.Payment) route;
                    Uuid ticketId_AMnUi8Y = payment.getTicketId_AMnUi8Y();
                    // The flag is a primitive boolean, so it needs no null check. It is passed as
                    // the final constructor argument, after the ticket id.
                    boolean expiredLicenseAcknowledged = payment.getExpiredLicenseAcknowledged();
                    paymentScreenFactory.getClass();
                    ticketId_AMnUi8Y.getClass();
                    // HttpArgs holds twelve services in first to twelfth and the account and user
                    // IDs in thirteenth and fourteenth.
                    HttpArgs httpArgs = paymentScreenFactory.dependencies;
                    TicketRepository ticketRepository = (TicketRepository) httpArgs.first.getValue();
                    AccountService accountService = (AccountService) httpArgs.second.getValue();
                    TillStationRepository tillStationRepository = (TillStationRepository) httpArgs.third.getValue();
                    TillSessionRepository tillSessionRepository = (TillSessionRepository) httpArgs.fourth.getValue();
                    OfflineTillMovementRepository offlineTillMovementRepository = (OfflineTillMovementRepository) httpArgs.fifth.getValue();
                    DataPair dataPair = (DataPair) httpArgs.sixth.getValue();
                    LocationsRepository locationsRepository = (LocationsRepository) httpArgs.seventh.getValue();
                    SettingsRepository settingsRepository = (SettingsRepository) httpArgs.eighth.getValue();
                    TicketPaymentService ticketPaymentService = (TicketPaymentService) httpArgs.ninth.getValue();
                    DataStore dataStore = (DataStore) httpArgs.tenth.getValue();
                    TicketFetcher ticketFetcher = (TicketFetcher) httpArgs.eleventh.getValue();
                    TicketAuditor ticketAuditor = (TicketAuditor) httpArgs.twelfth.getValue();
                    Uuid accountId = ((AccountId) httpArgs.thirteenth.value).unbox_impl();
                    Uuid userId = ((UserId) httpArgs.fourteenth.value).unbox_impl();
                    ticketRepository.getClass();
                    accountService.getClass();
                    tillStationRepository.getClass();
                    tillSessionRepository.getClass();
                    offlineTillMovementRepository.getClass();
                    dataPair.getClass();
                    locationsRepository.getClass();
                    settingsRepository.getClass();
                    ticketPaymentService.getClass();
                    dataStore.getClass();
                    ticketFetcher.getClass();
                    ticketAuditor.getClass();
                    accountId.getClass();
                    userId.getClass();
                    // Sixteen arguments: the twelve services, the two IDs, the ticket id and the
                    // acknowledgement flag, in that order.
                    PaymentScreen paymentScreen = new PaymentScreen(ticketRepository, accountService, tillStationRepository, tillSessionRepository, offlineTillMovementRepository, dataPair, locationsRepository, settingsRepository, ticketPaymentService, dataStore,
                            ticketFetcher, ticketAuditor, accountId, userId, ticketId_AMnUi8Y, expiredLicenseAcknowledged);
                    Transactions.checkCast(effectScope, paymentScreen);
                    return paymentScreen;
                }
        }
    }
}
