/*
 * Packs many one-argument callbacks into one Function1. The constructor captures two values and a
 * byte tag, and invoke switches on the tag to pick a branch that casts both captures and the
 * argument to that branch's types. The branches cover screen lookup with a per-argument map cache,
 * listener and subscription setup that returns a disposer or closing task, GIF
 * application-extension copying, colour-wheel touch mapping, grid span packing, filter refreshes
 * and error logging. Between calls it keeps no state of its own, only what a branch writes into
 * its captured objects.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import co.touchlab.kermit.Severity;

import com.sydelio.core.model.PackageStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.future.FutureKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import co.touchlab.kermit.Logger;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.staggeredgrid.SpanRange;
import androidx.compose.runtime.snapshots.StateRecord;
import kotlin.Unit;

public final class LambdaDispatcher2 implements Function1 {
    /**
     * Chooses the branch of invoke. Ids 0 to 28 have their own cases, and any other value falls
     * into the default logging branch.
     */
    public final byte $id;
    /**
     * In invoke these captures are read as obj and $this$catchImpl. Their real types depend on
     * $id, so pairing them with the wrong id fails on the branch's first cast.
     */
    public final Object $captured_value$1;
    public final Object $captured_value$2;

    public LambdaDispatcher2(Object capturedValue1, Object capturedValue2, byte id) {
        this.$id = id;
        this.$captured_value$1 = capturedValue1;
        this.$captured_value$2 = capturedValue2;
    }

    /**
     * Builds a branch-2 dispatcher. Only dateSource and cancelActions are kept; force and the
     * three strings are not stored anywhere.
     */
    public LambdaDispatcher2(boolean force, String obj, String rng, String obj1, ValidationAction dateSource, ActionParams cancelActions) {
        this.$id = 2;
        this.$captured_value$1 = dateSource;
        this.$captured_value$2 = cancelActions;
    }

    @Override
    public final Object invoke(Object e) {
        // Returned as null only by branches 0 and 7, when their failure call returns instead of
        // throwing.
        Object $this$collect = null;
        // The shared result for branches that act only through side effects.
        Unit ignoredResultOkio = Unit.INSTANCE;
        Object $this$catchImpl = this.$captured_value$2;
        Object obj = this.$captured_value$1;
        switch (this.$id) {
            case 0: {
                ValueTriple registry = (ValueTriple) obj;
                LinkedHashMap observablePropertyContext = (LinkedHashMap) $this$catchImpl;
                LinkedHashMap screenJobs = (LinkedHashMap) registry.second;
                Class screenClass = e.getClass();
                // Specs are looked up by the argument's Kotlin class, so one spec serves every
                // instance of a screen class.
                Object found = screenJobs.get(KotlinClassFactory.INSTANCE.getOrCreateKotlinClass(screenClass));
                ScreenSpec spec;
                if (found instanceof ScreenSpec) {
                    spec = (ScreenSpec) found;
                } else {
                    spec = null;
                }
                ((LinkedHashMap) registry.third).get(e);
                // The cache is keyed by the argument itself. A screen's map is computed once by
                // keyFunction and reused on later calls for an equal key.
                Object cacheSnapshot = observablePropertyContext.get(e);
                if (cacheSnapshot == null) {
                    // The map falls back to EmptyMapValue both when no spec exists and when
                    // keyFunction yields null.
                    if (spec == null || (cacheSnapshot = (Map) spec.keyFunction.invoke(e)) == null) {
                        cacheSnapshot = EmptyMapValue.INSTANCE;
                    }
                    // The cache entry is written before spec is checked, so an unknown screen
                    // still leaves an empty map in the cache.
                    observablePropertyContext.put(e, cacheSnapshot);
                }
                Map snapshot = (Map) cacheSnapshot;
                if (spec != null) {
                    // BoundsHolder gets the argument, the object its spec's factory builds from
                    // it, the cached map and the spec's modifier.
                    $this$collect = new BoundsHolder(e, spec.factory.invoke(e), snapshot, spec.modifier);
                } else {
                    CoroutineErrors.fail(StringFormatter.format(e, "Unknown screen "));
                }
                return $this$collect;
            }
            case 1: {
                ListenerOwner $this$catchImpl2 = (ListenerOwner) obj;
                ListenerToken $this$invokeSuspend_u24lambda_u2431 = (ListenerToken) $this$catchImpl;
                Throwable it = (Throwable) e;
                // Branch 1 is an error handler: it removes the token from its owner's registry and
                // ignores the throwable.
                $this$catchImpl2.registry.remove($this$invokeSuspend_u24lambda_u2431);
                return ignoredResultOkio;
            }
            case 2: {
                ValidationAction it2 = (ValidationAction) obj;
                ActionParams action = (ActionParams) $this$catchImpl;
                SemanticsPropertyReceiver it3 = (SemanticsPropertyReceiver) e;
                // Branch 2 sets the semantics type to 6 and attaches an action that carries both
                // captured values.
                RectangleUtils.setType(it3, 6);
                RectangleUtils.setAction(it3, new DispatchTask2(it2, action));
                return ignoredResultOkio;
            }
            case 3: {
                View $this$collect2 = (View) obj;
                Function0 listener = (Function0) $this$catchImpl;
                ShowRequest request = (ShowRequest) e;
                ViewListener it4 = new ViewListener($this$collect2, listener);
                // Branch 3 ignores the request and returns a Disposer tagged 10 around a new
                // listener for the captured view and callback.
                return new Disposer(it4, (byte) 10);
            }
            case 4: {
                UseCaseRunner _this = (UseCaseRunner) obj;
                Event3 query = (Event3) $this$catchImpl;
                Throwable it5 = (Throwable) e;
                // Branch 4 runs the query again whatever the throwable was.
                _this.execute(query);
                return ignoredResultOkio;
            }
            case 5:
                return FutureKt.d((CompletableFuture) obj, (Deferred) $this$catchImpl, (Throwable) e);
            case 6: {
                ArrayList $this$collect3 = (ArrayList) obj;
                ByteStream stream = (ByteStream) $this$catchImpl;
                byte extension = (Byte) e;
                // Branch 6 reads one block for the given extension byte, appends it, and answers
                // false.
                $this$collect3.add(BlockReader.readBlock(stream, extension));
                return Boolean.FALSE;
            }
            case 7: {
                ByteStream $this$use = (ByteStream) obj;
                ByteBufferWriter output = (ByteBufferWriter) $this$catchImpl;
                byte blockSize = (Byte) e;
                // In branch 7 the byte selects the path. For -2, everything left is copied with no
                // header written. Any other value except -1 gets a 0x21 header plus that byte
                // before the rest is copied. For -1, the application extension is parsed.
                if (blockSize == -2) {
                    AtomicFactory.writeRemaining($this$use, output);
                } else if (blockSize != -1) {
                    // 33 is 0x21, the GIF extension introducer, and the label byte follows it.
                    output.writeByte((byte) 33);
                    output.writeByte(blockSize);
                    AtomicFactory.writeRemaining($this$use, output);
                } else {
                    Byte byteRepresentation = $this$use.readByte();
                    if (byteRepresentation == null) {
                        DispatchHelper.failMalformed("Unexpected end of file behind a GIF application extension.", (Throwable) null);
                        return $this$collect;
                    }
                    byte lengthByte = byteRepresentation;
                    // Masking turns the signed length byte into 0 to 255; for example, byte -56
                    // becomes 200.
                    int byteSize = lengthByte & 255;
                    // A zero-length block writes its header and length byte, then the rest is
                    // copied unchanged.
                    if (byteSize == 0) {
                        output.writeByte((byte) 33);
                        output.writeByte((byte) -1);
                        output.writeByte(lengthByte);
                        AtomicFactory.writeRemaining($this$use, output);
                    } else {
                        // At most 8 bytes are read up front, which is enough to compare against
                        // the 8-character identifier.
                        byte[] bytes = $this$use.readBytes(Math.min(byteSize, 8));
                        // The identifier counts only when a full 8 bytes were read; a shorter
                        // block is never treated as XMP.
                        boolean isXmp = bytes.length == 8 && ByteConverter.decodeAscii(bytes).equals("XMP Data");
                        // For example, a length of 11 reads 8 bytes now and leaves 3 to transfer,
                        // while a length of 5 reads 5 and leaves 0.
                        long remaining = byteSize - bytes.length;
                        if (isXmp) {
                            DispatchHelper.failUnsupported("The update cannot merge the XMP application extension behind the first frame. The source file was not modified, but the output written so far is incomplete and must be discarded.", (Throwable) null);
                            return $this$collect;
                        }
                        output.writeByte((byte) 33);
                        output.writeByte((byte) -1);
                        output.writeByte(lengthByte);
                        output.write(bytes);
                        // The block's remaining data bytes are copied first, then everything after
                        // them.
                        CommonUtils4.transferBytes($this$use, output, remaining);
                        AtomicFactory.writeRemaining($this$use, output);
                    }
                }
                return Boolean.FALSE;
            }
            case 8:
                return HandlerContext.h((HandlerContext) obj, (ContinuationJob) $this$catchImpl, (Throwable) e);
            case 9: {
                Activity activity = (Activity) obj;
                View specifiedRoot = (View) $this$catchImpl;
                ((ShowRequest) e).getClass();
                // Branch 9 makes the window draw behind the system bars, hides the bars, and
                // returns a ClosingTask tagged 2 that holds the activity and the layout.
                WindowHelper.setDecorFits(activity.getWindow(), false);
                DialogLayout dialogLayout = new DialogLayout(activity.getWindow(), specifiedRoot);
                ComposeUtils2 composeUtils2 = (ComposeUtils2) dialogLayout.utils;
                composeUtils2.hideBars();
                composeUtils2.applyBarsBehavior();
                return new ClosingTask(activity, dialogLayout, (byte) 2);
            }
            case 10: {
                MutableState touchOriginOffset = (MutableState) obj;
                MutableState circleRadiusPx = (MutableState) $this$catchImpl;
                // An Offset packs x into the high 32 bits and y into the low 32 bits, so the two
                // halves are decoded as floats separately.
                long touchLocalOffset = Offset.minus(((Offset) e).packed, ((Offset) touchOriginOffset.getValue()).packed);
                int lowBits = (int) (touchLocalOffset & 4294967295L);
                float deltaY = Float.intBitsToFloat(lowBits);
                int highBits = (int) (touchLocalOffset >> 32);
                float angle = (float) Math.atan2(deltaY, Float.intBitsToFloat(highBits));
                // Converting radians to degrees and negating maps the angle into 0 to 360. A touch
                // straight right gives hue 0, and a touch straight below, with y pointing down,
                // gives 270.
                float hue = (-(57.295776f * angle) + 360.0f) % 360.0f;
                float deltaX = Float.intBitsToFloat(highBits);
                // Saturation is the distance relative to the radius, capped at 1. With radius 100,
                // a touch 50 away gives 0.5 and a touch 200 away gives 1.
                float sat = Math.min((float) Math.sqrt(deltaY * deltaY + deltaX * deltaX) / ((Number) circleRadiusPx.getValue()).floatValue(), 1.0f);
                float distance = ((Number) circleRadiusPx.getValue()).floatValue() * sat;
                double angleRadians = angle;
                float offsetX = (float) Math.cos(angleRadians) * distance;
                float offsetY = (float) Math.sin(angleRadians) * distance;
                // The returned point lies on the same ray but within the radius. With radius 100,
                // a touch at (200, 0) from the origin comes back as (100, 0) plus the origin.
                long below = Offset.plus((long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(offsetY) & 4294967295L,
                        ((Offset) touchOriginOffset.getValue()).packed);
                Pair result;
                try {
                    long color = ColorConverter.toPackedColor(hue, sat, 1.0f, 0.0f, 24);
                    result = new Pair(new ColorFormatter(color), new Offset(below));
                } catch (IllegalArgumentException e2) {
                    long color = ColorConverter.toPackedColor(0.0f, 0.0f, 0.0f, 0.0f, 24);
                    result = new Pair(new ColorFormatter(color), new Offset(below));
                }
                return result;
            }
            case 11: {
                Function1 onMessage = (Function1) obj;
                ResultDispatcher completion = (ResultDispatcher) $this$catchImpl;
                ActionResult message = (ActionResult) e;
                message.getClass();
                // onMessage always sees the message before completion does.
                onMessage.invoke(message);
                completion.invoke(message);
                return ignoredResultOkio;
            }
            case 12: {
                GlobalHandlers $this$IncompatibleParams3 = (GlobalHandlers) obj;
                FrameNode node = (FrameNode) $this$catchImpl;
                ContentDrawer drawer = (ContentDrawer) e;
                // The node's content is drawn first, then a path tinted with the animated colour's
                // current value goes on top.
                drawer.drawContent();
                AnimationBuilderFrame builderFrame = node.sizeAnimatable;
                builderFrame.getClass();
                long it8 = ((ColorFormatter) builderFrame.currentValue()).value;
                DrawHelpers.drawPathWithFilter(drawer, $this$IncompatibleParams3, new ColorFilterRef(it8), 0.0f, null, null, 60);
                return ignoredResultOkio;
            }
            case 13: {
                ForEachWrapper domainEventFilter = (ForEachWrapper) obj;
                StateRegistry subscription = (StateRegistry) $this$catchImpl;
                ShowRequest request = (ShowRequest) e;
                // Branch 13 registers the subscription and raises the flag, then returns a
                // ClosingTask tagged 3 that holds both.
                domainEventFilter.observers.register(subscription);
                domainEventFilter.flag.setValue(Boolean.TRUE);
                return new ClosingTask(domainEventFilter, subscription, (byte) 3);
            }
            case 14: {
                Function1 action2 = (Function1) obj;
                InventoryRow pendingAction = (InventoryRow) $this$catchImpl;
                InfoListItem onConfirm = (InfoListItem) e;
                // The content and the three item lambdas (factory variants 0, 1 and 2, appended in
                // that order) all share the same pending row.
                onConfirm.content = new LambdaWrapper(action2, pendingAction, (byte) 23);
                ActionFactory actionFactory = new ActionFactory(pendingAction, (byte) 0);
                ComposableLambdaImpl actionCallback2 = new ComposableLambdaImpl(61663576, true, actionFactory);
                onConfirm.items.add(actionCallback2);
                ActionFactory actionFactory2 = new ActionFactory(pendingAction, (byte) 1);
                ComposableLambdaImpl actionCallback22 = new ComposableLambdaImpl(132623169, true, actionFactory2);
                onConfirm.items.add(actionCallback22);
                ActionFactory actionFactory3 = new ActionFactory(pendingAction, (byte) 2);
                ComposableLambdaImpl actionCallback23 = new ComposableLambdaImpl(1703857952, true, actionFactory3);
                onConfirm.items.add(actionCallback23);
                return ignoredResultOkio;
            }
            case 15: {
                PackageStatus status = (PackageStatus) obj;
                MutableState $dstr$statusMutableState = (MutableState) $this$catchImpl;
                Boolean isSelected = (Boolean) e;
                // The state is replaced by the set with the status added when the argument is
                // true, and removed when it is false.
                $dstr$statusMutableState.setValue(isSelected.booleanValue() ? StatusSetOps.add((Set) $dstr$statusMutableState.getValue(), status) : StatusSetOps.remove((Set) $dstr$statusMutableState.getValue(), status));
                return ignoredResultOkio;
            }
            case 16: {
                ArrayList entries = (ArrayList) obj;
                JetpackPinListener service = (JetpackPinListener) $this$catchImpl;
                RequestSink $this$existingReleases = (RequestSink) e;
                $this$existingReleases.getClass();
                // The item count is taken from the list now. The mapper and factory capture the
                // list itself, not a copy.
                int $this$existingDownloadCount = entries.size();
                ListItemMapper key = new ListItemMapper(entries, (byte) 1);
                ListItemFactory action3 = new ListItemFactory(entries, service, (byte) 0);
                $this$existingReleases.enqueue($this$existingDownloadCount, null, key, new ComposableLambdaImpl(-1117249557, true, action3));
                return ignoredResultOkio;
            }
            case 17: {
                SpanLookup gridSlots = (SpanLookup) obj;
                HexFormatBuilder gridLayoutInfo = (HexFormatBuilder) $this$catchImpl;
                // Branch 17 expands the span range of a line into (index, packed constraints)
                // pairs. Each item's column starts where the previous item's width ended.
                SpanRange span = gridSlots.lookup((Integer) e);
                int currentRow = span.start;
                List spans = (List) span.spans;
                ArrayList destination = new ArrayList<>(spans.size());
                int spanTotal = spans.size();
                int currentColumn = 0;
                for (int index = 0; index < spanTotal; index++) {
                    int columnCount = (int) ((GridItemSpan) spans.get(index)).packedValue;
                    Integer row = currentRow;
                    long packed = gridLayoutInfo.packSpan(currentColumn, columnCount);
                    destination.add(new Pair(row, new SpanConstraints(packed)));
                    currentRow++;
                    // For example, a start of 5 with widths [1, 2] gives (5, pack(0,1)) and (6,
                    // pack(1,2)).
                    currentColumn += columnCount;
                }
                return destination;
            }
            case 18: {
                HexFormatBuilder spanRange = (HexFormatBuilder) obj;
                MeasuredItemLayout gridLayoutInfo2 = (MeasuredItemLayout) $this$catchImpl;
                int slot = (Integer) e;
                SpanLookup gridSlots2 = (SpanLookup) spanRange.spanLookup;
                int span3Count = gridSlots2.laneCount;
                // Branch 18 places the slot at column 0 with the width the lookup gives for it.
                int span = gridSlots2.spanFor(slot);
                long packed = spanRange.packSpan(0, span);
                return gridLayoutInfo2.createMeasuredItem(slot, 0, span, gridLayoutInfo2.spanCount, packed);
            }
            case 19: {
                ElementHolder holder = (ElementHolder) obj;
                ShowRequest request = (ShowRequest) e;
                // Branch 19 attaches the captured value to the holder's owner and returns a
                // ClosingTask tagged 4 for the pair.
                holder.owner.attach($this$catchImpl);
                return new ClosingTask(holder, $this$catchImpl, (byte) 4);
            }
            case 20: {
                LoadMode mode = (LoadMode) obj;
                StateRecord domainEventFilter2 = (StateRecord) $this$catchImpl;
                Map subscription2 = (Map) e;
                return new ElementHolder(mode, subscription2, domainEventFilter2);
            }
            case 21: {
                List contentPlaceables = (List) obj;
                IntrinsicMeasurePolicy contentAlignment = (IntrinsicMeasurePolicy) $this$catchImpl;
                PlacementContext placeable = (PlacementContext) e;
                ArrayList placeableMeasurable = ArrayUtils.collectPlaceables(contentPlaceables, (Function0) contentAlignment.alignment);
                // A null list places nothing. An entry with no alignment function is placed at
                // offset 0.
                if (placeableMeasurable != null) {
                    int size = placeableMeasurable.size();
                    for (int index = 0; index < size; index++) {
                        Pair it9 = (Pair) placeableMeasurable.get(index);
                        LayoutChild child = (LayoutChild) it9.getFirst();
                        Function0 alignment = (Function0) it9.getSecond();
                        PlacementContext.placeAt(placeable, child, alignment != null ? ((IntOffsetValue) alignment.invoke()).value : 0L);
                    }
                }
                return ignoredResultOkio;
            }
            case 22: {
                ValueHolder4 capturedSection = (ValueHolder4) obj;
                Function1 onForceRefresh = (Function1) $this$catchImpl;
                Article it10 = (Article) e;
                it10.getClass();
                // The section keeps the article before the refresh callback runs, so the callback
                // can already read the new value.
                capturedSection.value = it10;
                onForceRefresh.invoke(it10);
                return ignoredResultOkio;
            }
            case 23: {
                ((Function2) obj).invoke((String) $this$catchImpl, (PackedSize) e);
                return ignoredResultOkio;
            }
            case 24: {
                ChannelHolder $this$IncompatibleParams5 = (ChannelHolder) obj;
                Channel newChannel = (Channel) $this$catchImpl;
                Object newChannelThread = e;
                // Every call appends a new event; duplicates are not merged.
                $this$IncompatibleParams5.events.add(new ChannelEvent(newChannel, newChannelThread));
                return ignoredResultOkio;
            }
            case 25: {
                StateMap _this2 = (StateMap) obj;
                Function1 onChanged = (Function1) $this$catchImpl;
                Map conditions = (Map) e;
                conditions.getClass();
                // For each key, the first filter whose key matches is searched for linearly. A key
                // with no matching filter is skipped.
                for (String conditionKey : (Set<String>) conditions.keySet()) {
                    Iterator iterator = _this2.items.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!Intrinsics.areEqual(((BaseFilter) candidate).key, conditionKey));
                    BaseFilter item = (BaseFilter) candidate;
                    // The filter refreshes whenever its entry is non-null, whether the value is
                    // true or false.
                    if (item != null && (Boolean) conditions.get(conditionKey) != null) {
                        item.refresh();
                    }
                }
                // The listener always receives the whole map once, after all refreshes.
                onChanged.invoke(conditions);
                return ignoredResultOkio;
            }
            case 26: {
                StateMap _this3 = (StateMap) obj;
                Filter filter = (Filter) $this$catchImpl;
                ((ShowRequest) e).getClass();
                _this3.filter = filter;
                // Branch 26 installs the filter and returns a Disposer tagged 15 around the map.
                return new Disposer(_this3, (byte) 15);
            }
            case 27: {
                BaseFilter $this$post = (BaseFilter) obj;
                Function1 callback2 = (Function1) $this$catchImpl;
                Boolean isSelected2 = (Boolean) e;
                isSelected2.getClass();
                // The filter refreshes before the callback sees the selection.
                $this$post.refresh();
                callback2.invoke(isSelected2);
                return ignoredResultOkio;
            }
            case 28: {
                LabelSource labelSource = (LabelSource) obj;
                String expectedLabel = (String) $this$catchImpl;
                // Branch 28 answers whether the label at the given index equals the expected text.
                return labelSource.labelAt((Integer) e).equals(expectedLabel);
            }
            default: {
                Logger _this4 = (Logger) obj;
                AccountOptions snackbarProvider = (AccountOptions) $this$catchImpl;
                FailureHandler result = (FailureHandler) e;
                String message = result.toString();
                Exception throwable2 = result.getException();
                String tag = _this4.getTag();
                Severity severity = Severity.Error;
                // Logging happens only when the logger's configured minimum level is at or below
                // Error. The snackbar is shown either way.
                if (_this4.config.level().compareTo(severity) <= 0) {
                    _this4.log(severity, tag, message, throwable2);
                }
                snackbarProvider.apply(CommonUtils6.indefiniteSnackbar(result));
                return ignoredResultOkio;
            }
        }
    }
}
