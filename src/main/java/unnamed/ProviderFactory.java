/*
 * Builds a new object on each invoke, choosing what to build by variant and pulling its four
 * inputs from the held providers at call time, so nothing is resolved at construction. Variant 0
 * makes an AcsBluetoothNfcReader, variant 1 a CameraRepositoryImpl, and variant 2 and any other
 * value an EntitySyncSource. Each branch casts source, secondDep and thirdDep to a specific
 * provider type, so a variant paired with the wrong providers fails with a ClassCastException.
 */
package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {
    public final byte variant;
    public final Function0 source;
    public final DoubleCheck firstDep;
    public final ResultProducer secondDep;
    public final ResultProducer thirdDep;

    /**
     * secondDep is declared DoubleCheck here but stored as ResultProducer, and branches 0 to 2
     * cast it back to DoubleCheck.
     */
    public ProviderFactory(Function0 source, DoubleCheck firstDep, DoubleCheck secondDep, ResultProducer thirdDep, byte variant) {
        this.variant = variant;
        this.source = source;
        this.firstDep = firstDep;
        this.secondDep = secondDep;
        this.thirdDep = thirdDep;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte variant = this.variant;
        ResultProducer secondDep = this.secondDep;
        DoubleCheck firstDep = this.firstDep;
        ResultProducer thirdDep = this.thirdDep;
        Function0 source = this.source;
        switch (variant) {
            case 0:
                // source must be a ScopedValue whose value field holds the Context.
                Context context = (Context) ((ScopedValue) source).value;
                DevicePreferences sharedPreferences = (DevicePreferences) firstDep.getValue();
                CoroutineScope coroutineScope = (CoroutineScope) ((DoubleCheck) secondDep).getValue();
                EventChannel eventChannels = (EventChannel) ((DoubleCheck) thirdDep).getValue();
                return new AcsBluetoothNfcReader(context, sharedPreferences, coroutineScope, eventChannels);
            case 1:
                CameraConfig2 config = (CameraConfig2) ((LazyProvider) source).invoke();
                AppContext appContext = (AppContext) firstDep.getValue();
                SettingsRepository settingsRepository = (SettingsRepository) ((DoubleCheck) secondDep).getValue();
                SnapshotContext exceptionHandler2 = (SnapshotContext) ((DoubleCheck) thirdDep).getValue();
                return new CameraRepositoryImpl(config, appContext, settingsRepository, exceptionHandler2);
            case 2:
                PriceListRepository entityLoader = (PriceListRepository) ((LazyProvider) source).invoke();
                DxaHolder userRepository = (DxaHolder) firstDep.getValue();
                SuspendDelegate userRemoteSource = (SuspendDelegate) ((DoubleCheck) secondDep).getValue();
                Continuation2 exceptionHandler3 = (Continuation2) ((LazyProvider) thirdDep).invoke();
                return new EntitySyncSource(entityLoader, userRepository, userRemoteSource, exceptionHandler3);
            default:
                // Unlike branch 2, the user repository comes from secondDep and the remote source
                // from firstDep, matching how the four-argument constructor stores them.
                EntityLoader entityLoader2 = (EntityLoader) ((CacheDaoFactory) source).invoke();
                UserRepository userRepository2 = (UserRepository) ((CacheDaoFactory) secondDep).invoke();
                UserRemoteDataSource userRemoteSource2 = (UserRemoteDataSource) firstDep.getValue();
                Continuation2 exceptionHandler4 = (Continuation2) ((LazyProvider) thirdDep).invoke();
                return new EntitySyncSource(entityLoader2, userRepository2, userRemoteSource2, exceptionHandler4);
        }
    }

    /**
     * Fixes variant 3 so that invoke takes the default branch; the second factory goes into
     * secondDep and the DoubleCheck into firstDep.
     */
    public ProviderFactory(CacheDaoFactory entityLoaderFactory, CacheDaoFactory userRepositoryFactory, DoubleCheck firstDep, LazyProvider thirdDep) {
        this.variant = 3;
        this.source = entityLoaderFactory;
        this.secondDep = userRepositoryFactory;
        this.firstDep = firstDep;
        this.thirdDep = thirdDep;
    }
}
