/*
 * Implements many unrelated single-argument callbacks in one class: kind picks the case, and first
 * and second hold the captured values, which invoke casts along with the input. Cases place layout
 * children, draw a ring, run REST response hooks, join URL segments, tag and rate-limit error
 * events, configure authentication, record composition reads, bind content to a host view's
 * lifecycle and fill format specifiers. Counters and holders captured in first or second keep
 * state across calls.
 */
package unnamed;

import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.UserId;
import com.sydelio.receipts.MainActivity;

import io.github.jan.supabase.auth.FlowType;
import io.sentry.kotlin.multiplatform.j;

import java.util.Set;

import kotlin.time.DurationUnit;
import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.unit.IntSize;
import kotlin.Unit;
import kotlin.text.MatchResult;
import kotlin.uuid.Uuid;

public final class SwitchLambda2 implements SingleArgLambda {
    public final byte kind;
    public final Object first;
    public final Object second;

    public SwitchLambda2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 1 and stores the arguments crosswise: the client goes in second and the callback
     * in first, as case 1 reads them.
     */
    public SwitchLambda2(RestClient restClient, SingleArgLambda criteriaBlock) {
        this.kind = 1;
        this.second = restClient;
        this.first = criteriaBlock;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                Integer it = (Integer) this.second;
                SingleArgLambda procedure = (SingleArgLambda) this.first;
                ConfigHolder5 processScope = (ConfigHolder5) input;
                processScope.getClass();
                processScope.matcher = procedure;
                processScope.maxDepth = it;
                return Unit.INSTANCE;
            case 1:
                RestClient restClient = (RestClient) this.second;
                SingleArgLambda singleArgLambda = (SingleArgLambda) this.first;
                ResponseData it2 = (ResponseData) input;
                it2.getClass();
                // The client's onResponse hook, when set, sees the response before the caller's
                // callback.
                SingleArgLambda onResponse = restClient.settings.hooks.onResponse;
                if (onResponse != null) {
                    onResponse.invoke(it2);
                }
                singleArgLambda.invoke(it2);
                return Unit.INSTANCE;
            case 2:
                String str = (String) this.second;
                RequestSender requestSender = (RestClient) this.first;
                String segment = (String) input;
                segment.getClass();
                // Example: a captured base of users and a segment of 42 give users/42, which the
                // client's urlMapper then transforms.
                return (String) requestSender.urlMapper.invoke(str + "/" + segment);
            case 3:
                BlockHolder blockHolder = (BlockHolder) this.second;
                MeasuredItem placeable = (MeasuredItem) this.first;
                PlaceableBase layoutScope = (PlaceableBase) input;
                PlaceableBase.placeAtWithLayer(layoutScope, placeable, 0, 0, blockHolder.block, 4);
                return Unit.INSTANCE;
            case 4:
                ValueHolder4 lastHourHolder = (ValueHolder4) this.first;
                Counter2 counter = (Counter2) this.second;
                j event = (j) input;
                event.getClass();
                // Tags the event with device name, account id and user id, each only when set.
                String deviceName = AbstractTokenBase.deviceName;
                if (deviceName != null) {
                    event.a("device.name", deviceName);
                }
                Uuid uuidAccountId = AbstractTokenBase.accountId;
                if (uuidAccountId != null) {
                    event.a("account.id", AccountId.toString_impl(uuidAccountId));
                }
                Uuid uuidUserId = AbstractTokenBase.userId;
                if (uuidUserId != null) {
                    event.a("account.user_id", UserId.toString_impl(uuidUserId));
                }
                Clock2 clock = SystemClockHolder.clock;
                long sinceLast = clock.now().minus((TimePoint) lastHourHolder.value);
                DurationCompanion durationCompanion = DurationFormatter.Companion;
                // Restart the event budget once an hour has passed
                if (DurationFormatter.compare(sinceLast, DurationConversions.toDuration(1, DurationUnit.HOURS)) > 0) {
                    lastHourHolder.value = clock.now();
                    counter.count = 0;
                }
                // At most 60 events pass per window, because after 60 this returns null instead of
                // the event. Example: a 61st event within the hour returns null, while one
                // arriving 61 minutes after the window start resets the count and passes as the
                // first.
                if (counter.count >= 60) {
                    return null;
                }
                counter.count++;
                return event;
            case 5:
                AppComponent2 component = (AppComponent2) this.first;
                MainActivity receiver = (MainActivity) this.second;
                ShowRequest request = (ShowRequest) input;
                Set selectedIds = MainActivity.selectedIds;
                request.getClass();
                // Publishes the activity holder to the print queue's status flow before returning
                // a flow built from the same queue and holder.
                PrintQueue printQueue = (PrintQueue) component.contextCombinedLazy.getValue();
                ActivityHolder holder = new ActivityHolder(receiver);
                printQueue.getClass();
                printQueue.statusFlow.setValue(holder);
                return new SearchResultFlow(new QueueActivityLambda(printQueue, holder), (byte) 1);
            case 6:
                OffsetData data2 = (OffsetData) this.first;
                MeasuredItem placeable2 = (MeasuredItem) this.second;
                PlaceableBase layoutScope2 = (PlaceableBase) input;
                // Offsets are rounded to pixels. Relative placement goes through
                // placeRelativeMirrored and absolute placement through placeWithAlpha.
                if (data2.relative) {
                    PlaceableBase.placeRelativeMirrored(layoutScope2, placeable2, layoutScope2.roundToPx(data2.x), layoutScope2.roundToPx(data2.y));
                } else {
                    layoutScope2.placeWithAlpha(placeable2, layoutScope2.roundToPx(data2.x), layoutScope2.roundToPx(data2.y), 0.0f);
                }
                return Unit.INSTANCE;
            case 7:
                ValueHolder2 mainDotColorHolder = (ValueHolder2) this.first;
                ValueHolder2 outlineExtraWidthHolder = (ValueHolder2) this.second;
                DrawingScope drawScope = (DrawingScope) input;
                float strokeWidth = drawScope.toPx(2.0f);
                long color = ((ColorFormatter) mainDotColorHolder.getValue()).packedValue;
                // The stroke is centred on the radius, so subtracting half the stroke keeps its
                // outer edge at half the ring size. Example: a half ring size of 10 px and a 2 px
                // stroke draw at radius 9, covering 8 to 10.
                float ringRadius = drawScope.toPx(Dimens.RING_SIZE / 2.0f);
                float halfStroke = strokeWidth / 2.0f;
                DrawingScope.drawCircle$default(drawScope, color, ringRadius - halfStroke, 0L, new StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30), 108);
                // A second circle is drawn only for a positive extra outline width, at that width
                // in pixels minus half the stroke, with the default stroke.
                if (DpAmount.compare(((DpAmount) outlineExtraWidthHolder.getValue()).value, 0.0f) > 0) {
                    DrawingScope.drawCircle$default(drawScope, ((ColorFormatter) mainDotColorHolder.getValue()).packedValue, drawScope.toPx(((DpAmount) outlineExtraWidthHolder.getValue()).value) - halfStroke, 0L, StrokeDefaults.DEFAULT, 108);
                }
                return Unit.INSTANCE;
            case 8:
                CompositionHandle composition = (CompositionHandle) this.first;
                MutableScatterSet observer = (MutableScatterSet) this.second;
                // Each read is recorded on the composition and, when an observer set exists, added
                // to it too.
                composition.record(input);
                if (observer != null) {
                    observer.add(input);
                }
                return Unit.INSTANCE;
            case 9:
                Counter low = (Counter) this.first;
                Counter high = (Counter) this.second;
                IntSize it3 = (IntSize) input;
                long ret = it3.packed;
                // Splits the packed size into its low and high 32 bits. Example: (100L << 32) |
                // 200 sets high to 100 and low to 200.
                low.setValue((int) (4294967295L & ret));
                high.setValue((int) (ret >> 32));
                return Unit.INSTANCE;
            case 10:
                MutableState brightState = (MutableState) this.first;
                NodeModifier greenState = (NodeModifier) this.second;
                ((ShowRequest) input).getClass();
                // The request is only null-checked; the returned lambda binds both captured
                // states.
                return new BoundLambda(brightState, greenState, (byte) 0);
            case 11:
                MeasuredItem offsetVisual = (MeasuredItem) this.first;
                OffsetSource offsetDelta2 = (OffsetValue) this.second;
                PlaceableBase layoutScope3 = (PlaceableBase) input;
                layoutScope3.getClass();
                // Places at x 0, with the current offset value as y.
                layoutScope3.placeWithAlpha(offsetVisual, 0, offsetDelta2.value, 0.0f);
                return Unit.INSTANCE;
            case 12:
                MeasuredItem placeable3 = (MeasuredItem) this.first;
                LayerHolder graphicsIntermediate = (LayerHolder) this.second;
                PlaceableBase layoutScope4 = (PlaceableBase) input;
                PlaceableBase.placeAtWithLayer(layoutScope4, placeable3, 0, 0, graphicsIntermediate.block, 4);
                return Unit.INSTANCE;
            case 13:
                AppConfig config = (AppConfig) this.first;
                SettingsStore dataStore = (SettingsStore) this.second;
                AuthConfigBuilder authConfig = (AuthConfigBuilder) input;
                authConfig.getClass();
                // Sets PKCE flow, fixed scheme and host values, a default HTTP engine and
                // automatic refresh.
                FlowType flowType = FlowType.PKCE;
                flowType.getClass();
                authConfig.flowType = flowType;
                authConfig.scheme = "receiptscan";
                authConfig.host = "login";
                authConfig.engine = new DefaultHttpEngine();
                authConfig.autoRefresh = true;
                // Makes the session and code verifier keys unique per backend host: after
                // trimTrailing with a slash, every slash and dot becomes a dash. Example: host
                // a.b/c yields keys sb-session-a-b-c and sb-code-verifier-a-b-c.
                String projectRef = StringSearch.trimTrailing(config.supabaseHost, "/").replace('/', '-');
                projectRef.getClass();
                String projectRef2 = projectRef.replace('.', '-');
                projectRef2.getClass();
                authConfig.sessionManager = new SessionStore(dataStore, "sb-session-" + projectRef2);
                String storageKey = "sb-code-verifier-" + projectRef2;
                StorageConfig storageConfig = new StorageConfig();
                storageConfig.dataStore = dataStore;
                storageConfig.key = new PreferenceKey(storageKey);
                authConfig.storage = storageConfig;
                return Unit.INSTANCE;
            case 14:
                StateFactory stateFactory = (StateFactory) this.first;
                ApiClient client = (ApiClient) input;
                client.getClass();
                // Delegates to the factory with the client and the second captured value.
                return stateFactory.createEmitter(client, this.second);
            case 15:
                ViewAttachHelper receiver2 = (ViewAttachHelper) this.first;
                View exception = (View) this.second;
                ShowRequest request2 = (ShowRequest) input;
                // Attaches the helper to the view and returns a lambda bound to both.
                receiver2.attach(exception);
                return new BoundLambda(receiver2, exception, (byte) 1);
            case 16:
                ViewCompositionWrapper wrappedComposition = (ViewCompositionWrapper) this.first;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.second;
                ComposeViewContext hostView = (ComposeViewContext) input;
                // Does nothing once the wrapper is disposed. With no lifecycle owner yet, it
                // stores the owner and observes it, or posts an AttachRunnable to the view's
                // thread when called from another thread. Later calls set the content at once if
                // the lifecycle is at least CREATED.
                if (!wrappedComposition.disposed) {
                    ScopeProvider scopeProvider = hostView.getScopeProvider();
                    View view = hostView.composeView;
                    LifecycleTracker lifecycle = scopeProvider.getLifecycleOwner();
                    // The latest content is saved on the wrapper even when this call does not set
                    // it on the composition.
                    wrappedComposition.original = content;
                    if (wrappedComposition.lifecycleOwner == null) {
                        // Observers must be added on the view's own thread
                        if (!ObjectChecks.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                            view.post(new AttachRunnable(wrappedComposition, lifecycle, (byte) 0));
                        } else {
                            wrappedComposition.lifecycleOwner = lifecycle;
                            lifecycle.addObserver(wrappedComposition);
                        }
                    } else if (lifecycle.state.isAtLeast(Lifecycle.State.CREATED)) {
                        CompositionHandle compositionImpl = wrappedComposition.composition;
                        ContentLambda5 contentLambda = new ContentLambda5(wrappedComposition, hostView, content, (byte) 5);
                        compositionImpl.setContent(new ComposableLambdaImpl(-1723985096, true, contentLambda));
                    }
                }
                return Unit.INSTANCE;
            default:
                // Replaces one format match. %% becomes a percent sign, and any other specifier
                // takes the next element's string form and advances the shared counter, giving the
                // text null for a null element or string. Once the elements run out, the match
                // becomes %s. Example: %s, %%, %s over {a} give a, %, %s.
                Counter2 loopIndexInt = (Counter2) this.first;
                Object[] elements = (Object[]) this.second;
                MatchResult match = (MatchResult) input;
                match.getClass();
                String result;
                if (match.getSpecifier().equals("%%")) {
                    result = "%";
                } else {
                    int index = loopIndexInt.count;
                    if (index < elements.length) {
                        loopIndexInt.count = index + 1;
                        Object element = elements[index];
                        if (element != null) {
                            result = element.toString();
                            if (result != null) {
                                return result;
                            }
                        }
                        result = "null";
                    } else {
                        result = "%s";
                    }
                }
                return result;
        }
    }
}
