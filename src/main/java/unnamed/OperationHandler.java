/*
 * A single-argument callback whose behaviour is picked by the id byte, bundling many small
 * unrelated lambdas: no-ops that return Unit, fixed results, text builders, Activity lookup from a
 * context chain, conversion of a page of location DTOs into changes, and HTTP logging hook setup.
 * invoke casts its argument to the type the chosen case expects, so a wrong argument type throws
 * ClassCastException. Some cases create further OperationHandler instances (ids 15 and 18) to pass
 * on as callbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.sydelio.core.model.Address;
import com.sydelio.core.model.LocationId;
import com.sydelio.data.network.model.LocationDTO;
import com.sydelio.receipts.MainActivity;

import io.ktor.client.plugins.logging.LogLevel;
import io.ktor.client.plugins.logging.LoggingFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OperationHandler implements SingleArgLambda {
    /**
     * Selects the case in invoke; values outside 0 to 28 go to the default branch.
     */
    public final byte id;

    public OperationHandler(byte b) {
        this.id = b;
    }

    /**
     * Always selects id 5; both arguments are ignored.
     */
    public OperationHandler(int i, OperationMarker marker) {
        this.id = 5;
    }

    @Override
    public final Object invoke(Object obj) {
        // The getClass() calls in the cases below are null checks that throw NullPointerException
        // on a null argument.
        switch (this.id) {
            // Cases 0 to 2 take an Integer and ignore its value, returning an empty-items
            // singleton, -1 or null.
            case 0:
                ((Integer)obj).getClass();
                return EmptyItems.INSTANCE;
            case 1:
                ((Integer)obj).getClass();
                return -1;
            case 2:
                ((Integer)obj).getClass();
                return null;
            // Cases 3 and 5 to 9 only cast the argument and return Unit, acting as no-op
            // callbacks.
            case 3:
                PlaceableBase placeableBase = (PlaceableBase)obj;
                return Unit.INSTANCE;
            case 4:
                List list2 = (List)obj;
                // Expects a list of at least two numbers; element 0 and element 1 become the two
                // LazyListState values.
                return new LazyListState(((Number)list2.get(0)).intValue(), ((Number)list2.get(1)).intValue());
            case 5:
                NodeEvent nodeEvent = (NodeEvent)obj;
                return Unit.INSTANCE;
            case 6:
                Config config = (Config)obj;
                return Unit.INSTANCE;
            case 7:
                List list3 = (List)obj;
                return Unit.INSTANCE;
            case 8:
                SettingsEntry settingsEntry = (SettingsEntry)obj;
                return Unit.INSTANCE;
            case 9:
                SemanticsPropertyReceiver rectangle0 = (SemanticsPropertyReceiver)obj;
                return Unit.INSTANCE;
            case 10:
                CoroutineContextHolder3 coroutineContextHolder3 = (CoroutineContextHolder3)obj;
                // Reads the current Context from the holder through the AndroidLocals.localContext
                // key.
                Context currentContext = (Context)coroutineContextHolder3.get(AndroidLocals.localContext);
                Activity activity = null;
                // Unwrap the context chain until an Activity is found
                while (currentContext instanceof ContextWrapper) {
                    if (currentContext instanceof Activity) {
                        activity = (Activity)currentContext;
                        break;
                    }
                    currentContext = ((ContextWrapper)currentContext).getBaseContext();
                }
                // Null when the loop reaches a context that is not a ContextWrapper before meeting
                // an Activity, or when the holder gave null.
                return activity;
            // Cases 11 and 12 differ only in the character appended, lower-case versus upper-case
            // t.
            case 11:
                TextSink textSink = (TextSink)obj;
                textSink.getClass();
                ComposeHelpers2.appendChar(textSink, 't');
                return Unit.INSTANCE;
            case 12:
                TextSink textSink2 = (TextSink)obj;
                textSink2.getClass();
                ComposeHelpers2.appendChar(textSink2, 'T');
                return Unit.INSTANCE;
            case 13:
                NamedSink namedSink = (NamedSink)obj;
                return Unit.INSTANCE;
            case 14:
                NamedSink namedSink2 = (NamedSink)obj;
                namedSink2.getClass();
                ComposeHelpers2.appendChar(namedSink2, ':');
                NamedSink.prepare(namedSink2);
                // The rest is written by a new handler with id 15, which appends '.' and then
                // resets the sink with a new kernel-table source.
                ComposeHelpers2.collectInto(namedSink2, "", new OperationHandler((byte) 15));
                return Unit.INSTANCE;
            case 15:
                NamedSink namedSink3 = (NamedSink)obj;
                namedSink3.getClass();
                ComposeHelpers2.appendChar(namedSink3, '.');
                ((AbstractNamedSink)namedSink3).reset(new SourceWrapper(new KernelTableSource()));
                return Unit.INSTANCE;
            case 16:
                Location location = (Location)obj;
                location.getClass();
                return location.getKey();
            case 17:
                List list4 = (List)obj;
                list4.getClass();
                // The first DTO of the page, or null for an empty page, supplies the paging cursor
                // returned below.
                LocationDTO locationDTO = (LocationDTO)CollectionUtils.firstOrNull(list4);
                List list5 = new ArrayList();
                List list6 = new ArrayList();
                // Splits the page: DTOs with a deletion time go to list5 as removals, the rest to
                // list6 as kept records.
                for (Object next : list4) {
                    if (((LocationDTO)next).getDeletedAt() != null) {
                        list5.add(next);
                        continue;
                    }
                    list6.add(next);
                }
                List changed = new ArrayList(CollectionUtils2.capacityFor(list6, 10));
                for (Object next : list6) {
                    LocationDTO locationDTO3 = (LocationDTO)next;
                    locationDTO3.getClass();
                    if (locationDTO3.getDeletedAt() != null) {
                        CoroutineErrors.checkFailed("Check failed.");
                        return null;
                    }
                    // Each kept DTO becomes a LocationEntity, with its six address fields grouped
                    // into one Address.
                    changed.add(new LocationEntity(locationDTO3.getId_PEmmp_o(), locationDTO3.getAccountId_8fulrJ0(), locationDTO3.getName(), new Address(locationDTO3.getAddress1(), locationDTO3.getAddress2(), locationDTO3.getTown(), locationDTO3.getRegion(), locationDTO3.getPostcode(), locationDTO3.getCountry()), locationDTO3.getPhoneNumber(), locationDTO3.getEmail(), locationDTO3.getDefaultPriceListId__4MS4F8()));
                }
                List removed = new ArrayList(CollectionUtils2.capacityFor(list5, 10));
                for (Object next : list5) {
                    // Removed locations are reported only by their boxed id.
                    removed.add(LocationId.box_impl(((LocationDTO)next).getId_PEmmp_o()));
                }
                LocationChanges locationChanges = new LocationChanges(changed, removed);
                // Returns the changes, the first DTO's modification time and id as the cursor, and
                // the raw page size, which counts kept and removed DTOs. Example: a page of 3 DTOs
                // with one deleted gives 2 entities, 1 removed id and a size of 3.
                return new TicketPage(locationChanges, locationDTO != null ? locationDTO.getModifiedAt() : null, locationDTO != null ? locationDTO.getId_PEmmp_o() : null, list4.size());
            case 18:
                Response response = (Response)obj;
                response.getClass();
                // True when the response body is not empty; case 19 installs this handler as the
                // response filter.
                return !LogBodyCheck.isEmpty(response.body());
            case 19:
                AuthManager authManager = (AuthManager)obj;
                authManager.getClass();
                // Reads the logging configuration; when no logWriter is set, a default
                // MultiWrapper writer is created.
                ConfigBuilder2 configBuilder = (ConfigBuilder2)authManager.config;
                LogWriter logWriter = configBuilder.logWriter;
                if (logWriter == null) {
                    logWriter = new MultiWrapper((byte) 22);
                }
                LogLevel level = configBuilder.level;
                ArrayList headers = configBuilder.headers;
                ArrayList parts = configBuilder.parts;
                boolean okHttpFormat;
                if (configBuilder.format == LoggingFormat.OkHttp) {
                    okHttpFormat = true;
                } else {
                    okHttpFormat = false;
                }
                // Registers four hooks built from the same settings; only the first receives the
                // headers list and the AuthManager.
                authManager.registerHook(MetadataTypeContext.TYPE_MFRA, new RequestLogger(okHttpFormat, logWriter, headers, parts, level, authManager, null));
                authManager.registerHook(MetadataTypeContext.TYPE_ILOC, new HttpLogger(okHttpFormat, logWriter, parts, level, null));
                authManager.registerHook(Phase.LOG_HOOK, new HttpLoggingFunction(okHttpFormat, level, parts, null));
                authManager.registerHook(MetadataTypeContext.TYPE_IPMA, new HttpLogger(okHttpFormat, level, logWriter, null));
                // Body logging in the non-OkHttp format also sets up a second plugin: its config
                // gets case 18 as the response filter and a level-aware validator, and its body
                // runs against a fresh AuthManager for the same client.
                if (!okHttpFormat && level.getBody()) {
                    DrawContextHolder drawContextHolder = GlobalHooks.plugin;
                    Object pluginConfig = ((Function0)drawContextHolder.configFactory).invoke();
                    ManagedTokenCache managedTokenCache = (ManagedTokenCache)pluginConfig;
                    managedTokenCache.responseFilter = new OperationHandler((byte) 18);
                    managedTokenCache.validateResponse = new SuspendWorker(level, null, (byte) 14);
                    PluginKey pluginKey = (PluginKey)drawContextHolder.key;
                    SingleArgLambda pluginBody = (SingleArgLambda)drawContextHolder.body;
                    ClientHandle client = authManager.client;
                    AuthManager pluginBuilder = new AuthManager(pluginKey, client, pluginConfig);
                    pluginBody.invoke(pluginBuilder);
                    // Install every hook the plugin body registered
                    for (HookEntry hookEntry : (ArrayList<HookEntry>)pluginBuilder.hooks) {
                        hookEntry.hook.install(client, hookEntry.handler);
                    }
                }
                return Unit.INSTANCE;
            case 20:
                SemanticsPropertyReceiver rectangle = (SemanticsPropertyReceiver)obj;
                rectangle.getClass();
                SetHolder setHolder = Groups.primary;
                SetHolder setHolder2 = Groups.secondary;
                // Stores the union of the primary and secondary groups' values as a new SetHolder.
                RectangleUtils.put(rectangle, new SetHolder(SetOps.union(setHolder.values, (Iterable)setHolder2.values)));
                return Unit.INSTANCE;
            case 21:
                SemanticsPropertyReceiver rectangle2 = (SemanticsPropertyReceiver)obj;
                rectangle2.getClass();
                // Stores the alternate group as it is, without combining it with another group.
                RectangleUtils.put(rectangle2, Groups.alternate);
                return Unit.INSTANCE;
            case 22:
                ((Long)obj).getClass();
                return Unit.INSTANCE;
            case 23:
                Byte valueOf4 = (Byte)obj;
                Object[] formatArgs = new Object[]{valueOf4};
                Set set = MainActivity.values;
                // Formats one byte as two lowercase hex digits, zero-padded: 10 gives "0a", and -1
                // gives "ff" because %x on a Byte uses its value plus 256 when negative.
                String formatted = String.format("%02x", Arrays.copyOf(formatArgs, 1));
                return formatted;
            case 24:
                String string = (String)obj;
                string.getClass();
                // Cases 24 to 26 join the string with a fixed prefix or suffix, e.g. "Kotlin" in
                // case 25 gives "Language: Kotlin".
                return "Code block, " + string;
            case 25:
                String string2 = (String)obj;
                string2.getClass();
                return "Language: " + string2;
            case 26:
                String string3 = (String)obj;
                string3.getClass();
                return string3 + " alert";
            case 27:
                Modifier modifier5 = (Modifier)obj;
                modifier5.getClass();
                // Returns the modifier with the default animated fade applied.
                return UtilityHelpers.animatedDefaultFade(modifier5);
            case 28:
                SemanticsPropertyReceiver rectangle4 = (SemanticsPropertyReceiver)obj;
                return Unit.INSTANCE;
            default:
                SemanticsPropertyReceiver rectangle5 = (SemanticsPropertyReceiver)obj;
                rectangle5.getClass();
                PropertyKey[] propertyKeyArr = RectangleUtils.delegatedProperties;
                // Sets the ShipmentFieldKeys.flag semantics property with Unit as its value,
                // marking the node with that flag.
                rectangle5.set(ShipmentFieldKeys.flag, Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
