/*
 * Packs six one-argument callbacks into a single class, and kind selects which one invoke runs.
 * Kind 0 records a Measurer index check in a holder. Kind 1 compares an item's resolved index with
 * index. Kind 2 schedules prefetches outside snapshot observation. Kind 3 replaces one price tier
 * in a list state. Kind 4 configures an HTTP request from a RequestSpec. Any other kind inserts
 * the payload collection into the argument list. For each branch, the meaning of index and payload
 * depends on kind.
 */
package unnamed;

import io.ktor.util.reflect.TypeInfo;
import kotlin.jvm.internal.Intrinsics;
import com.sydelio.feature.catalog.EditingPriceTier;

import io.github.jan.supabase.postgrest.query.Count;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonElement;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunner implements SingleArgLambda {
    public final byte kind;
    public final int index;
    public final Object payload;

    public ActionRunner(Object obj, int i, byte b) {
        this.kind = b;
        this.payload = obj;
        this.index = i;
    }

    /**
     * Kind 5 reaches the default branch, which calls addAll(index, collection) on the list passed
     * to invoke.
     */
    public ActionRunner(int i, Collection collection) {
        this.kind = (byte) 5;
        this.index = i;
        this.payload = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean k;
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.payload;
        int i3 = this.index;
        switch (b) {
            case 0:
                // The result is stored in the payload holder and is also returned as the
                // callback's value.
                k = ((Measurer) obj).hasIndex(i3);
                ((ValueHolder4) obj3).value = k;
                break;
            case 1:
                ItemIndexResolver itemIndexResolver = (ItemIndexResolver) obj3;
                LazyMeasuredItem lazyMeasuredItem = (LazyMeasuredItem) obj;
                return itemIndexResolver.indexOf(lazyMeasuredItem) == i3;
            case 2:
                PrefetchOwner prefetchOwner = (PrefetchOwner) obj3;
                PrefetchRequest prefetchRequest = (PrefetchRequest) obj;
                PrefetchState prefetchState = prefetchOwner.state;
                // The current observer is saved, and scheduling runs with the snapshot entered
                // unobserved, so reads made during scheduling are not recorded. The finally block
                // restores the previous snapshot state even if schedule throws.
                SnapshotHandle snapshot = SnapshotScopes.currentSnapshot();
                SingleArgLambda observer = snapshot != null ? snapshot.observer() : null;
                SnapshotHandle previous = SnapshotScopes.enterUnobserved(snapshot);
                try {
                    prefetchState.getClass();
                    int i = prefetchRequest.itemCount;
                    // An itemCount of -1 is treated as 2. Indices index through index + count - 1
                    // are then scheduled, so index 10 with count -1 schedules 10 and 11.
                    if (i == -1) {
                        i = 2;
                    }
                    for (int i2 = 0; i2 < i; i2++) {
                        prefetchRequest.schedule(i3 + i2);
                    }
                } finally {
                    SnapshotScopes.restore(snapshot, previous, observer);
                }
                return unit;
            case 3:
                MutableState mutableState2 = (MutableState) obj3;
                EditingPriceTier editingPriceTier = (EditingPriceTier) obj;
                editingPriceTier.getClass();
                Iterable iterable = (List) mutableState2.getValue();
                // Builds a new list in the same order, with the element at position index swapped
                // for the argument. Setting a new list instance, rather than mutating the old one,
                // is what the state sees as a change. An index outside the list leaves every
                // element as it was.
                ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                int i4 = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int i5 = i4 + 1;
                    // Guards against the position counter wrapping past Integer.MAX_VALUE.
                    if (i4 < 0) {
                        ArrayLists.throwIndexOverflow();
                        throw null;
                    }
                    EditingPriceTier editingPriceTier2 = (EditingPriceTier) next;
                    if (i4 == i3) {
                        editingPriceTier2 = editingPriceTier;
                    }
                    arrayList.add(editingPriceTier2);
                    i4 = i5;
                }
                mutableState2.setValue(arrayList);
                return unit;
            case 4:
                RequestSpec spec = (RequestSpec) obj3;
                RequestBuilder requestBuilder = (RequestBuilder) obj;
                requestBuilder.getClass();
                QueryParameters parameters = requestBuilder.parameters;
                String str = spec.schema;
                // Kind 4 sets the method and a JSON content type, then sets the JSON body together
                // with its type info when a body is present.
                requestBuilder.setMethod(spec.method);
                RequestUtils.setContentType(requestBuilder, ContentTypes.jsonType);
                JsonElement jsonElement = spec.body;
                if (jsonElement != null) {
                    requestBuilder.body = jsonElement;
                    ClassRef classRef = ReflectionSupport.factory.classOf(JsonElement.class);
                    TypeRef typeRef = null;
                    try {
                        // If the full type cannot be resolved, the TypeInfo carries the class with
                        // a null type reference.
                        typeRef = ReflectionSupport.typeOf(JsonElement.class);
                    } catch (Throwable ignored) {
                        // Without a resolved type the body type carries only the class.
                    }
                    requestBuilder.setBodyType(new TypeInfo(classRef, false, typeRef));
                }
                // A non-blank schema goes into Accept-Profile for GET and HEAD, and into
                // Content-Profile for every other method.
                if (!StringSearch.isBlank(str)) {
                    ErrorCode2 errorCode22 = spec.method;
                    if (Intrinsics.areEqual(errorCode22, ErrorCode2.GET) || Intrinsics.areEqual(errorCode22, ErrorCode2.HEAD)) {
                        AppUtils2.addHeaderIfNotNull(requestBuilder, "Accept-Profile", str);
                    } else {
                        AppUtils2.addHeaderIfNotNull(requestBuilder, "Content-Profile", str);
                    }
                }
                CsvFormat csvFormat = CsvFormat.INSTANCE;
                JsonFormat jsonFormat = JsonFormat.INSTANCE;
                String str2;
                // The format is compared in turn against CSV, GeoJSON and JSON to choose the
                // Accept media type. A format that matches none of them raises an internal error.
                if (jsonFormat.equals(csvFormat)) {
                    str2 = "text/csv";
                } else if (jsonFormat.equals(GeoJsonFormat.INSTANCE)) {
                    str2 = "application/geo+json";
                } else if (jsonFormat.equals(jsonFormat)) {
                    str2 = "application/json";
                } else {
                    AppUtils.throwInternalError();
                    return null;
                }
                AppUtils2.addHeaderIfNotNull(requestBuilder, "Accept", str2);
                // The Prefer header lists count=<identifier> first when a count is set, followed
                // by the spec's own preferences, all joined by commas.
                IntListBuilder intListBuilder = new IntListBuilder();
                Count count = spec.count;
                if (count != null) {
                    count.getClass();
                    intListBuilder.add("count=" + count.getIdentifier());
                }
                intListBuilder.addAll(spec.preferences());
                AppUtils2.addHeaderIfNotNull(requestBuilder, "Prefer", CollectionUtils.joinToString(intListBuilder.build(), ",", null, null, null, 62));
                // Each custom header name gets every value from its list appended.
                for (Map.Entry entry : (Set<Map.Entry>) spec.headers.entrySet()) {
                    String str3 = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    requestBuilder.config.headers.appendAll(list, str3);
                }
                PackageMapper.appendParameters(parameters, spec.params);
                // Here index acts as a retry counter, and the parameter is added only for a count
                // above zero.
                if (i3 > 0) {
                    parameters.append("x-retry-count", String.valueOf(i3));
                }
                return unit;
            default:
                // The default branch returns whether the list changed.
                k = ((List) obj).addAll(i3, (Collection) obj3);
                break;
        }
        return k;
    }
}
