/*
 * A three-argument composable lambda whose mode byte picks one of two bodies over the captured
 * value, state, extra and content. Mode 0 composes one item: it registers the item with an
 * ItemRegistry, stores the item's state in the registry's map under value, then calls the
 * composable content with a remembered ItemHolder. Any other mode builds a modifier: it remembers
 * drag offset, size, a coroutine scope and callbacks, then returns the incoming modifier chained
 * with a DragElement. Both bodies rely on a fixed order of rememberedValue and changed calls,
 * because the composer matches slots by position.
 */
package unnamed;

import com.sydelio.core.model.QuickWordId;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SnapshotStateKt;

public final class ComposeBlock extends Lambda implements Function3 {
    /**
     * 0 selects the item body and any other value the modifier body; the casts of value, state,
     * extra and content must match the chosen body.
     */
    public final byte mode;
    public final Object value;
    public final Object state;
    public final Object extra;
    public final FunctionBase content;

    public ComposeBlock(Object value, Object state, Object extra, FunctionBase content, byte mode) {
        super(3);
        this.mode = mode;
        this.value = value;
        this.state = state;
        this.extra = extra;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte mode = this.mode;
        Object state = this.state;
        // Sentinel that rememberedValue returns for a slot that has never been filled.
        Object marker = SentinelHolder.factory;
        Object value = this.value;
        FunctionBase content = this.content;
        Object extra = this.extra;
        int otherBit = 2;
        switch (mode) {
            case 0:
                {
                    ItemScope node = (ItemScope) first;
                    Composer composer = (Composer) second;
                    int flags = ((Number) third).intValue();
                    DeviceSlot slot = (DeviceSlot) state;
                    ItemRegistry holder = (ItemRegistry) extra;
                    // When the caller supplied neither the 2 nor the 4 bit for node, node is
                    // compared here, by instance if the 8 bit is set. The result sets 4 if it
                    // changed or 2 if not.
                    if ((flags & 6) == 0) {
                        flags |= ((flags & 8) == 0 ? ((ComposerImpl) composer).changed(node) : ((ComposerImpl) composer).changedInstance(node)) ? 4 : otherBit;
                    }
                    // Skipping is possible only when the masked flags equal 18: node unchanged
                    // (2), the 16 bit set and bit 1 clear. Flags of 18 give dirty false, and
                    // shouldExecute may then skip.
                    boolean dirty = (flags & 0x13) != 18;
                    int bit = flags & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(dirty, bit)) {
                        // The non-short-circuit | makes all three changed calls run, so each key
                        // consumes its slot on every pass. The registration is rebuilt when slot,
                        // value or holder differ from the last pass.
                        boolean slotChanged = impl.changed(slot) | impl.changedInstance(value) | impl.changedInstance(holder);
                        Object cached = impl.rememberedValue();
                        if (slotChanged || cached == marker) {
                            cached = new ItemRegistration(slot, value, holder, (byte) 0);
                            impl.updateRememberedValue(cached);
                        }
                        Effects.registerEffect(node, value, (SingleArgLambda) cached, impl);
                        ItemMap target = holder.items;
                        node.getClass();
                        // Runs on every executed pass, not only on rebuild, so holder.items maps
                        // value to the node's latest state.
                        target.set(value, ((ItemScopeImpl) node).state);
                        Object cachedNode = impl.rememberedValue();
                        // Remembered with no keys, so one ItemHolder instance lasts as long as
                        // this item stays in composition.
                        if (cachedNode == marker) {
                            cachedNode = new ItemHolder();
                            impl.updateRememberedValue(cachedNode);
                        }
                        ItemHolder nodeHolder = (ItemHolder) cachedNode;
                        ((ComposableLambdaImpl) content).invoke(nodeHolder, value, impl, Integer.valueOf(0));
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    SingleArgLambda block = (SingleArgLambda) extra;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) second;
                    ((Number) third).intValue();
                    Function0 thunk = (Function0) content;
                    DragState dragState = (DragState) value;
                    WordListState wordList = dragState.wordList;
                    modifier.getClass();
                    ComposerImpl impl = (ComposerImpl) composer;
                    // This outer group closes at the last endReplaceGroup before the return, and
                    // every inner start has a matching end. Unbalanced groups break the composer's
                    // slot bookkeeping.
                    impl.startReplaceGroup(231415144);
                    impl.startReplaceGroup(-1020090083);
                    Object cachedOffset = impl.rememberedValue();
                    if (cachedOffset == marker) {
                        // Starts at a zero packed offset; structural equality means writing an
                        // equal value does not invalidate readers.
                        cachedOffset = SnapshotStateKt.mutableStateOf(new OffsetKt(0L), SnapshotStateKt.structuralEqualityPolicy());
                        impl.updateRememberedValue(cachedOffset);
                    }
                    MutableState offset = (MutableState) cachedOffset;
                    impl.endReplaceGroup();
                    impl.startReplaceGroup(-1020087938);
                    Object cachedSize = impl.rememberedValue();
                    if (cachedSize == marker) {
                        cachedSize = SnapshotStateKt.mutableStateOf(new IntSize(0L), SnapshotStateKt.structuralEqualityPolicy());
                        impl.updateRememberedValue(cachedSize);
                    }
                    MutableState size = (MutableState) cachedSize;
                    impl.endReplaceGroup();
                    // Remembered once without keys, so the scope created from the composer
                    // survives recompositions.
                    Object cachedCanceller = impl.rememberedValue();
                    if (cachedCanceller == marker) {
                        CoroutineScope scope = Effects.createScope(impl);
                        ScopeCanceller canceller = new ScopeCanceller(scope);
                        impl.updateRememberedValue(canceller);
                        cachedCanceller = canceller;
                    }
                    CoroutineScope jobScope = ((ScopeCanceller) cachedCanceller).scope;
                    impl.startReplaceGroup(-1020083824);
                    Object cachedReset = impl.rememberedValue();
                    // No keys are needed because offset and size are themselves remembered for
                    // good, so the captured state objects never change.
                    if (cachedReset == marker) {
                        cachedReset = new ResetCallback(offset, size, (byte) 1);
                        impl.updateRememberedValue(cachedReset);
                    }
                    SingleArgLambda resetAction = (SingleArgLambda) cachedReset;
                    impl.endReplaceGroup();
                    Modifier withReset = JobCanceller.withCallback(modifier, resetAction);
                    QuickWordId wordId = dragState.wordId;
                    // Enabled when the DragThunk wrapper for this word yields true, or when
                    // wordList.activeState is false.
                    boolean enabled = (Boolean) PooledBuffers.createWrapper(new DragThunk(wordId, wordList, (byte) 2)).getValue() || !(Boolean) wordList.activeState.getValue();
                    JpegImageCodec codec = (JpegImageCodec) state;
                    impl.startReplaceGroup(-1020069521);
                    // SelectCallback captures the scope, block and drag state, so it is rebuilt
                    // when any of those changes. Offset and size are stable and need no key.
                    boolean jobChanged = impl.changedInstance(jobScope) | impl.changed(dragState) | impl.changed(block);
                    Object cachedAction = impl.rememberedValue();
                    if (jobChanged || cachedAction == marker) {
                        SelectCallback action = new SelectCallback(jobScope, block, dragState, offset, size, (byte) 0);
                        impl.updateRememberedValue(action);
                        cachedAction = action;
                    }
                    SingleArgLambda selectAction = (SingleArgLambda) cachedAction;
                    impl.endReplaceGroup();
                    impl.startReplaceGroup(-1020052768);
                    // The filter and the suspend handler below are keyed on the values they
                    // capture.
                    boolean filterChanged = impl.changed(dragState) | impl.changed(thunk);
                    Object cachedFilter = impl.rememberedValue();
                    if (filterChanged || cachedFilter == marker) {
                        cachedFilter = new DragThunk(dragState, thunk, (byte) 1);
                        impl.updateRememberedValue(cachedFilter);
                    }
                    Function0 filter = (Function0) cachedFilter;
                    impl.endReplaceGroup();
                    impl.startReplaceGroup(-1020048579);
                    boolean dragChanged = impl.changed(dragState);
                    Object cachedHandler = impl.rememberedValue();
                    if (dragChanged || cachedHandler == marker) {
                        cachedHandler = new DragHandler(dragState, (byte) 2);
                        impl.updateRememberedValue(cachedHandler);
                    }
                    Function2 suspendFn = (Function2) cachedHandler;
                    impl.endReplaceGroup();
                    // Each getClass call throws NullPointerException on a null before DragElement
                    // is built.
                    withReset.getClass();
                    selectAction.getClass();
                    filter.getClass();
                    suspendFn.getClass();
                    // Resulting order is the incoming modifier, then the reset callback, then
                    // DragElement.
                    Modifier result = ArrayUtils.then(withReset, new DragElement(wordList, filter, enabled, codec, selectAction, suspendFn));
                    impl.endReplaceGroup();
                    return result;
                }
        }
    }
}
