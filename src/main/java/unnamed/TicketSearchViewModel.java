package unnamed;

import android.os.Bundle;

import com.sydelio.core.model.TicketSearchArguments;

import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class TicketSearchViewModel extends BaseViewModel {
    public final TicketRepository repository;
    public final Uuid scope;
    public final Flow savedSearchFlow;
    public final AccountFlowMapper savedStateBinder;
    public final MutableStateFlow searchArgumentsState;
    public final StateFlow searchArguments;
    public final Flow debouncedArguments;
    public final SharedFlow ticketResults;
    public final BundleWriter savedArgumentsDelegate;
    public int stateVersion;
    public static final PropertyKey[] properties = {new PropertyReferenceImpl(TicketSearchViewModel.class, "savedSearchArguments",
            "getSavedSearchArguments()Lcom/sydelio/core/model/TicketSearchArguments;", 0)};
    public static final byte STABILITY;

    public final void setSearchArguments(TicketSearchArguments args) {
        this.searchArgumentsState.setValue(args);
        PropertyKey property = properties[0];
        BundleWriter delegate = this.savedArgumentsDelegate;
        if (Intrinsics.areEqual(delegate.value, MetadataTypeContext.TYPE_FTYP)) {
            String key = delegate.keyOf(this, property);
            Source source = delegate.schema.request;
            ((LinkedHashMap)source.providers).put(key, delegate);
        }

        delegate.value = args;
    }

    public TicketSearchViewModel(TicketRepository repository, LookupRepository lookupRepository, CommoditySaveSource commoditySaveSource, SettingsRepository settingsRepository, Uuid scope, RequestHolder savedStateHandle) {
        super();
        this.repository = repository;
        this.scope = scope;
        this.savedSearchFlow = lookupRepository.observeCategory(scope);
        this.savedStateBinder = commoditySaveSource.observeCommodities(scope);
        ValueProvider defaultArguments = new ValueProvider((byte) 21);
        SerializerDefaults defaults = SerializerDefaults.DEFAULT;
        XmlDocument document = defaults.document;
        ValueSerializer serializer = TicketSearchArguments.Companion.serializer();
        this.savedArgumentsDelegate = new BundleWriter(savedStateHandle, serializer, defaults, defaultArguments);
        PropertyKey property = properties[0];
        Source source = savedStateHandle.request;
        if (Intrinsics.areEqual(this.savedArgumentsDelegate.value, MetadataTypeContext.TYPE_FTYP)) {
            String key = this.savedArgumentsDelegate.keyOf(this, property);
            ((LinkedHashMap)source.providers).put(key, this.savedArgumentsDelegate);
            LinkedHashMap values = (LinkedHashMap)source.values;
            LinkedHashMap flows = (LinkedHashMap)source.flows;
            Object storedValue;
            try {
                MutableStateFlow storedFlow = (MutableStateFlow)flows.get(key);
                storedValue = storedFlow != null ? storedFlow.getValue() : null;
                if (storedValue == null) {
                    storedValue = values.get(key);
                }
            } catch (ClassCastException e) {
                values.remove(key);
                ((LinkedHashMap)source.liveValues).remove(key);
                flows.remove(key);
                storedValue = null;
            }

            Bundle bundle = (Bundle)storedValue;
            Object restored;
            if (bundle == null) {
                restored = this.savedArgumentsDelegate.descriptor.invoke();
            } else {
                SerializerType type = (SerializerType)this.savedArgumentsDelegate.target;
                restored = (new BundleReader(bundle, this.savedArgumentsDelegate.converter)).decode(type);
            }

            this.savedArgumentsDelegate.value = restored;
        }

        this.searchArgumentsState = StateFlowKt.MutableStateFlow((TicketSearchArguments)this.savedArgumentsDelegate.value);
        this.searchArguments = FlowKt.asStateFlow(this.searchArgumentsState);
        this.debouncedArguments = FlowKt.combine(FlowKt.debounce(FlowKt.distinctUntilChanged(new CollectorFlow(this.searchArgumentsState, (byte)3)), new DebounceSelector((byte)26)), FlowKt.distinctUntilChanged(new CollectorFlow(this.searchArgumentsState, (byte)4)), new CombineTransform(3, null, (byte)9));
        this.ticketResults = FlowLauncher.share(FlowKt.transformLatest(FlowKt.combine(settingsRepository.observeLocations(), this.debouncedArguments, new CombineTransform(3, null, (byte)10)), new LatestTransform(null, this, (byte)12)), CloseableUtils.scopeOf(this));
    }

    static {
        STABILITY = 8;
    }
}
