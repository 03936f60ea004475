/*
 * Holds up to five captured values plus a variant tag and, when Compose calls it with a Composer
 * and a boxed changed-flags Integer, switches on the tag to run one of seventeen composable
 * bodies. Each branch first casts the five slots to the types that branch expects, so whoever
 * builds an instance must put matching values in matching slots, or invoke throws
 * ClassCastException. Many branches forward straight to another composable with flags derived from
 * a constant. The others gate on shouldExecute, remember callbacks keyed on their inputs, or emit
 * layout nodes themselves. Every branch returns Unit.
 */
package unnamed;

import androidx.camera.viewfinder.core.ImplementationMode;
import androidx.compose.ui.node.LayoutNode;

import com.sydelio.core.model.CameraPurpose;
import com.sydelio.core.model.TicketSearchArguments;

import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.StringResource;
import kotlin.jvm.functions.Function2;

/**
 * Shared holder for several composable content lambdas; {@code variant} selects which body
 * {@link #invoke} runs with the captured values.
 */
public final class ComposeContentLambda implements Function2 {
    /**
     * Picks the branch in invoke: values 0 to 15 each have their own case, and any other value
     * falls through to the default branch.
     */
    public final byte variant;
    /**
     * The five slots are untyped; their meaning depends on variant. For example, first is a
     * CredentialStore in case 0 but a Map in case 1.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Stores each argument in the slot of the same name. Callers must order the values as the
     * chosen case reads them.
     */
    public ComposeContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Fills the same slots in the same order as the six-argument constructor above; the int
     * parameter is not stored in any field.
     */
    public ComposeContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, int mask, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * The MutableState goes into fifth, not second. Cases 0, 7, 8 and 12 read their state object
     * from fifth, so passing it here lands it where those branches look.
     */
    public ComposeContentLambda(Object first, MutableState observableValue, Object second, Object third, Object fourth, byte variant) {
        this.variant = variant;
        this.first = first;
        this.fifth = observableValue;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Compose calls this with the Composer first and the changed bits second. Each branch unboxes
     * the second argument, so it must be an Integer.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        // nodeFactory is only used by cases 5 and 12, as the factory passed to createNode when a
        // layout node is first inserted.
        NodeFactory nodeFactory = LayoutNode.S;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // Remembered slots are compared by identity against this sentinel to detect that nothing
        // has been stored yet.
        ProfileInstallerSupport empty = ComposerEmpty.VALUE;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object fifth = this.fifth;
        Object second = this.second;
        Object first = this.first;
        // Each case casts the locals copied from the fields above. The Composer is also taken from
        // composerArg in every case.
        switch (variant) {
            case 0:
                CredentialStore credentialStore = (CredentialStore) first;
                EnrollmentHost host = (EnrollmentHost) second;
                DeviceSlot slot = (DeviceSlot) third;
                PackageEditRoute route = (PackageEditRoute) fourth;
                MutableState messages = (MutableState) fifth;
                Composer composerRef = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The low two bits decide whether the body may be skipped. For example, changed =
                // 2 gives 2 & 3 = 2, so active is false and shouldExecute may skip; changed = 0 or
                // 1 gives active true.
                boolean active = (intValue & 3) != 2;
                final Composer composer = (Composer) composerRef;
                // When shouldExecute returns false, the else branch calls skipToGroupEnd so the
                // previous output is kept without re-running this body.
                if (composer.shouldExecute(active, intValue & 1)) {
                    // Only the head of the message list is handed to the snackbar; the rest stay
                    // queued in the state.
                    SnackbarMessage message = (SnackbarMessage) CollectionUtils.firstOrNull((List) messages.getValue());
                    AccountKey value = (AccountKey) host.messageHandlerState.getValue();
                    // changed() must run on every pass, even when a remembered value already
                    // exists, so the slot table records the current AccountKey for the next
                    // comparison.
                    boolean changed = composer.changed(value);
                    // Remembered values are rebuilt when their input changed or nothing is stored yet.
                    Object clearMessage = composer.rememberedValue();
                    // A new callback is bound to value whenever the AccountKey changes. Without
                    // the changed check, clearMessage would keep calling into the first key it
                    // saw.
                    if (changed || clearMessage == empty) {
                        clearMessage = new ReferenceDispatcher(1, value, AccountKey.class, "clearMessage", "clearMessage(Lcom/sydelio/ui/common/util/SnackbarMessage;)V", 0, (byte) 4);
                        composer.updateRememberedValue(clearMessage);
                    }
                    IdFactory.snackbar(message, credentialStore, (Function1) ((KFunction) clearMessage), composer, 48);
                    // There is no key here, so the items list is built once on first composition
                    // and reused on every later pass.
                    Object itemsValue = composer.rememberedValue();
                    if (itemsValue == empty) {
                        itemsValue = ChannelHelper.listOf(new ItemsBuilder());
                        composer.updateRememberedValue(itemsValue);
                    }
                    List list = (List) itemsValue;
                    // The route callback is recreated only when route differs from the last
                    // composition; otherwise the same PackageRouteProvider instance is passed
                    // again.
                    boolean routeChanged = composer.changed(route);
                    Object onRoute = composer.rememberedValue();
                    if (routeChanged || onRoute == empty) {
                        onRoute = new PackageRouteProvider(route, (byte) 8);
                        composer.updateRememberedValue(onRoute);
                    }
                    // The scaffold gets the slot, the remembered list and the route callback;
                    // every other optional parameter is null.
                    SharedHelpers.screenScaffold(slot, null, null, list, null, null, null, null, (Function0) onRoute, composer, 3072);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Map map = (Map) first;
                String str = (String) second;
                CameraPurpose cameraPurpose = (CameraPurpose) third;
                SettingsRepository settings = (SettingsRepository) fourth;
                DrawableResource drawable = (DrawableResource) fifth;
                Composer composerRef1 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeBits.updateChangedFlags(385);
                // The five captured values pass through unchanged in slot order, followed by the
                // composer and the flags.
                CameraPicker.cameraScreen(map, str, cameraPurpose, settings, drawable, composerRef1, flags);
                return unit;
            case 2:
                IterableHolder iterableHolder = (IterableHolder) first;
                Modifier modifierSet = (Modifier) second;
                ImplementationMode implementationMode = (ImplementationMode) third;
                BiasAlignment alignment = (BiasAlignment) fourth;
                ImageFormatHandler formatHandler = (ImageFormatHandler) fifth;
                // Like case 1, this forwards every slot directly; the flags come from constant 49.
                Composer composerRef2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags2 = ComposeBits.updateChangedFlags(49);
                DigitCharacters.viewfinder(iterableHolder, modifierSet, implementationMode, alignment, formatHandler, composerRef2, flags2);
                return unit;
            case 3:
                CustomerEditScreen editScreen = (CustomerEditScreen) first;
                Function1 callback = (Function1) second;
                Function1 callback2 = (Function1) third;
                Function1 callback3 = (Function1) fourth;
                Function0 thunk = (Function0) fifth;
                Composer composerRef3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The three Function1 callbacks and the thunk keep their slot order when handed to
                // the edit screen.
                LicenseScanScreens.editScreen(editScreen, callback, callback2, callback3, thunk, composerRef3, ComposeBits.updateChangedFlags(9));
                return unit;
            case 4:
                PopupPositionProvider positionProvider = (PopupPositionProvider) first;
                ContentStyle style = (ContentStyle) second;
                ComposableLambdaImpl header = (ComposableLambdaImpl) third;
                ComposableLambdaImpl header2 = (ComposableLambdaImpl) fourth;
                ComposableLambdaImpl header3 = (ComposableLambdaImpl) fifth;
                Composer composerRef4 = (Composer) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                boolean active4 = (intValue4 & 3) != 2;
                Composer composer4 = (Composer) composerRef4;
                if (composer4.shouldExecute(active4, intValue4 & 1)) {
                    // The modifier chain starts from emptyModifier, applies horizontal spacing,
                    // then vertical spacing. The popup content is a composable wrapping the three
                    // header lambdas, created with a fixed integer key on composer4.
                    LayoutRenderer.render(androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.m(emptyModifier, Spacing.horizontal), 0.0f, Spacing.vertical, 1), positionProvider, style.containerColor, 0L, 0.0f, 0.0f, null, ComposableLambdas.composable(1782015378, new HeaderLambda(header, header2, header3, (byte) 0), composer4), composer4, 12582918, 104);
                    return unit;
                }
                composer4.skipToGroupEnd();
                return unit;
            case 5:
                ComposableLambdaImpl leading = (ComposableLambdaImpl) first;
                ComposableLambdaImpl trailing = (ComposableLambdaImpl) second;
                ComposableLambdaImpl bottom = (ComposableLambdaImpl) third;
                ContentStyle style5 = (ContentStyle) fourth;
                ContentLambda contentLambda = (ContentLambda) fifth;
                Composer composerRef5 = (Composer) composerArg;
                int intValue5 = ((Integer) changedArg).intValue();
                boolean active5 = (intValue5 & 3) != 2;
                int changedBit = intValue5 & 1;
                final Composer composer5 = (Composer) composerRef5;
                if (composer5.shouldExecute(active5, changedBit)) {
                    // This branch emits a column node holding a row and an optional divider. Both
                    // nodes are created by hand, so every startReusableNode below needs a matching
                    // endNode.
                    Modifier columnModifier = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f);
                    ColumnMeasurePolicy columnPolicy = BoxLayouts.columnMeasurePolicy(Equality.top, ReceiptLayout.startAlignment, composer5, 0);
                    int hashCode = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer5.getCurrentCompositionLocalMap();
                    Modifier materialized = PopupLayout.applyLayout(composer5, columnModifier);
                    ComposeUiNode.COMPANION.getClass();
                    // A node is created only while the composer is inserting; on recomposition
                    // useNode reattaches the existing one. After that, the four setters update its
                    // policy, locals, key hash and modifier.
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(nodeFactory);
                    } else {
                        composer5.useNode();
                    }
                    ComposerInsertions.set(composer5, ReceiptLayout.setMeasurePolicy, columnPolicy);
                    ComposerInsertions.set(composer5, ReceiptLayout.setLocalMap, localMap);
                    Integer integer = hashCode;
                    ComposerInsertions.set(composer5, ReceiptLayout.setKeyHash, integer);
                    // Applies the composite key hash after it is stored, so the node sees the hash
                    // set on the line above.
                    ComposerInsertions.applyKeyHash(composer5);
                    ComposerInsertions.set(composer5, ReceiptLayout.setModifier, materialized);
                    // Arrangement worked through: leading and trailing both set gives
                    // spaceBetween; leading set with trailing null gives start; leading null gives
                    // end whatever trailing is.
                    Alignment arrangement = leading != null ? trailing != null ? Equality.spaceBetween : Equality.start : Equality.end;
                    Modifier rowModifier = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f);
                    MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(arrangement, ReceiptLayout.centerVertically, composer5, 48);
                    int hashCode2 = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer5.getCurrentCompositionLocalMap();
                    Modifier materialized2 = PopupLayout.applyLayout(composer5, rowModifier);
                    // The row node opens while the column is still open, so it becomes the
                    // column's child.
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(nodeFactory);
                    } else {
                        composer5.useNode();
                    }
                    ComposerInsertions.set(composer5, ReceiptLayout.setMeasurePolicy, rowPolicy);
                    ComposerInsertions.set(composer5, ReceiptLayout.setLocalMap, localMap2);
                    // Stores hashCode2 through a single helper, where the column used set followed
                    // by applyKeyHash.
                    IndexMath.setKeyHash(hashCode2, composer5, ReceiptLayout.setKeyHash, composer5);
                    ComposerInsertions.set(composer5, ReceiptLayout.setModifier, materialized2);
                    // Each branch opens a replace group with its own key, even when empty. This
                    // keeps group starts and ends balanced and gives the two shapes separate
                    // slot-table identities.
                    if (leading != null) {
                        composer5.startReplaceGroup(1552443252);
                        ContentLambda contentLambda2 = contentLambda;
                        // The leading lambda is wrapped as a composable and shown through the chip
                        // row together with the captured contentLambda.
                        ChipRow.showChip(contentLambda2, ComposableLambdas.composable(-818278020, new SheetLambda(leading, (byte) 4), composer5), composer5, 48);
                        composer5.endReplaceGroup();
                    } else {
                        composer5.startReplaceGroup(1552633530);
                        composer5.endReplaceGroup();
                    }
                    // Both branches open a group, and the single endReplaceGroup after the if
                    // closes whichever one was opened.
                    if (trailing == null) {
                        composer5.startReplaceGroup(1552672465);
                    } else {
                        composer5.startReplaceGroup(-504103120);
                        trailing.invoke(composer5, 0);
                    }
                    composer5.endReplaceGroup();
                    // Closes the row, so the divider emitted next is a sibling of the row inside
                    // the column.
                    composer5.endNode();
                    // The divider is drawn if any of the three lambdas is non-null. For example,
                    // with only bottom set the divider still appears under an empty row.
                    if (bottom != null || leading != null || trailing != null) {
                        composer5.startReplaceGroup(555152128);
                        IdFactory.divider(0.0f, 0, 3, style5.dividerColor, composer5, null);
                        composer5.endReplaceGroup();
                    } else {
                        composer5.startReplaceGroup(555234774);
                        composer5.endReplaceGroup();
                    }
                    // Closes the column node opened at the start of this branch.
                    composer5.endNode();
                    return unit;
                }
                composer5.skipToGroupEnd();
                return unit;
            case 6:
                ValueState valueState = (ValueState) first;
                RowLabel rowLabel = (RowLabel) second;
                ItemInfo itemInfo = (ItemInfo) third;
                ContentStyle style6 = (ContentStyle) fourth;
                ClickHandler clickHandler = (ClickHandler) fifth;
                Composer composerRef6 = (Composer) composerArg;
                int intValue6 = ((Integer) changedArg).intValue();
                boolean active6 = (intValue6 & 3) != 2;
                int changedBit6 = intValue6 & 1;
                Composer composer6 = (Composer) composerRef6;
                if (composer6.shouldExecute(active6, changedBit6)) {
                    // The selected time, the month start and the displayed index are read from
                    // valueState on each execution and passed as plain values.
                    Long selected = valueState.selectedMillis();
                    long startMillis = ((CalendarMonth) valueState.monthState.getValue()).startMillis;
                    int index = valueState.displayedIndex();
                    // Both callbacks are keyed on valueState identity, so a new ValueState
                    // instance rebuilds both. changedInstance runs separately before each remember
                    // so each has its own slot.
                    boolean stateChanged = composer6.changedInstance(valueState);
                    Object firstCallback = composer6.rememberedValue();
                    if (stateChanged || firstCallback == empty) {
                        firstCallback = new ValueLambda(valueState, (byte) 1);
                        composer6.updateRememberedValue(firstCallback);
                    }
                    Function1 onFirst = (Function1) firstCallback;
                    boolean stateChanged2 = composer6.changedInstance(valueState);
                    Object secondCallback = composer6.rememberedValue();
                    if (stateChanged2 || secondCallback == empty) {
                        secondCallback = new ValueLambda(valueState, (byte) 2);
                        composer6.updateRememberedValue(secondCallback);
                    }
                    // valueState supplies its range and current picker mode directly; the two
                    // remembered callbacks are passed in the onFirst, second order.
                    ShowRoute.pickerContent(selected, startMillis, index, onFirst, (Function1) secondCallback, rowLabel, valueState.range, itemInfo, (PickerMode) valueState.modeState.getValue(), style6, clickHandler, composer6, 0);
                    return unit;
                }
                composer6.skipToGroupEnd();
                return unit;
            case 7:
                Function1 onAction = (Function1) first;
                MutableState state = (MutableState) fifth;
                MutableState state2 = (MutableState) second;
                MutableState state3 = (MutableState) third;
                Function0 thunk7 = (Function0) fourth;
                Composer composerRef7 = (Composer) composerArg;
                int intValue7 = ((Integer) changedArg).intValue();
                boolean active7 = (intValue7 & 3) != 2;
                int changedBit7 = intValue7 & 1;
                Composer composer7 = (Composer) composerRef7;
                if (composer7.shouldExecute(active7, changedBit7)) {
                    // The non-short-circuit | makes all five changedInstance calls run on every
                    // pass, so each slot gets compared and updated. With || a true result would
                    // skip the later calls and leave their slots out of step.
                    boolean anyChanged = composer7.changedInstance(onAction) | composer7.changedInstance(state) | composer7.changedInstance(state2) | composer7.changedInstance(state3) | composer7.changedInstance(thunk7);
                    Object task = composer7.rememberedValue();
                    if (anyChanged || task == empty) {
                        // Argument order differs from slot order: the thunk goes second and the
                        // state taken from fifth goes third.
                        DispatchTask5 dispatchTask = new DispatchTask5(onAction, thunk7, state, state2, state3, (byte) 4);
                        composer7.updateRememberedValue(dispatchTask);
                        task = dispatchTask;
                    }
                    // The remembered task is the banner's only callback; the remaining arguments
                    // are fixed.
                    ErrorBanner.show((Function0) task, null, false, composer7, 0, 6);
                    return unit;
                }
                composer7.skipToGroupEnd();
                return unit;
            case 8:
                List items = (List) first;
                MutableState listState = (MutableState) fifth;
                MutableState listState2 = (MutableState) second;
                List items2 = (List) third;
                MutableState listState3 = (MutableState) fourth;
                Composer composerRef8 = (Composer) composerArg;
                int intValue8 = ((Integer) changedArg).intValue();
                boolean active8 = (intValue8 & 3) != 2;
                int changedBit8 = intValue8 & 1;
                Composer composer8 = (Composer) composerRef8;
                if (composer8.shouldExecute(active8, changedBit8)) {
                    Modifier listModifier = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f);
                    // 16 on all four sides, while the SpacedAligned below puts 8 between items.
                    Padding2 padding = new Padding2(16.0f, 16.0f, 16.0f, 16.0f);
                    // The item content captures both lists and all three states in a new lambda.
                    // That lambda is wrapped with a fixed key, so the lazy column can recompose it
                    // on its own.
                    ResultUtils.lazyColumn(listModifier, null, new SpacedAligned(8.0f, true, new CoroutineErrors((byte) 0)), null, padding, ComposableLambdas.composable(1898403249, new ScreenContentLambda3(items, listState, listState2, items2, listState3, (byte) 5), composer8), composer8, 221574, 10);
                    return unit;
                }
                composer8.skipToGroupEnd();
                return unit;
            case 9:
                FilterState filterState = (FilterState) first;
                Function1 callback9 = (Function1) second;
                List list9 = (List) third;
                List list9b = (List) fourth;
                Function0 thunk9 = (Function0) fifth;
                Composer composerRef9 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Forwards every slot to the filter content without checking shouldExecute.
                int flags9 = ComposeBits.updateChangedFlags(1);
                CommonUtils4.filterContent(filterState, callback9, list9, list9b, thunk9, composerRef9, flags9);
                return unit;
            case 10:
                String text = (String) first;
                BaseSource source = (BaseSource) second;
                Modifier modifier10 = (Modifier) third;
                ContentLambda content10 = (ContentLambda) fourth;
                ImageDetector detector = (ImageDetector) fifth;
                Composer composerRef10 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags10 = ComposeBits.updateChangedFlags(1);
                // The text, source, modifier, content lambda and detector keep their slot order.
                CloseableUtils.imageContent(text, source, modifier10, content10, detector, composerRef10, flags10);
                return unit;
            case 11:
                PaymentScreen paymentScreen = (PaymentScreen) first;
                Function0 thunk11 = (Function0) second;
                Function0 thunk11b = (Function0) third;
                Function0 thunk11c = (Function0) fourth;
                Function0 thunk11d = (Function0) fifth;
                Composer composerRef11 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags11 = ComposeBits.updateChangedFlags(9);
                // The four thunks go to the payment content in slot order after the screen itself.
                Strings.paymentContent(paymentScreen, thunk11, thunk11b, thunk11c, thunk11d, composerRef11, flags11);
                return unit;
            case 12:
                Modifier modifier12 = (Modifier) first;
                MutableState state12 = (MutableState) fifth;
                ComposableLambdaImpl content12 = (ComposableLambdaImpl) second;
                FlowBuilder flowBuilder = (FlowBuilder) third;
                Function0 thunk12 = (Function0) fourth;
                Composer composerRef12 = (Composer) composerArg;
                int intValue12 = ((Integer) changedArg).intValue();
                boolean active12 = (intValue12 & 3) != 2;
                int changedBit12 = intValue12 & 1;
                Composer composer12 = (Composer) composerRef12;
                if (composer12.shouldExecute(active12, changedBit12)) {
                    // The setter has no key and is built once around state12. Later passes reuse
                    // it even if a different state object is captured.
                    Object setter = composer12.rememberedValue();
                    if (setter == empty) {
                        setter = new ValueSetterLambda(state12, (byte) 18);
                        composer12.updateRememberedValue(setter);
                    }
                    // The remembered setter is attached to the captured modifier as a callback
                    // before the box node is created.
                    Modifier boxModifier = SharedHelpers.withCallback(modifier12, (Function1) setter);
                    // The box policy aligns children to the top start; the boolean is forwarded to
                    // the policy lookup.
                    BoxMeasurePolicy boxPolicy = LayoutUtils.getOrDefaultValue(ReceiptLayout.topStart, true);
                    int hashCode3 = Long.hashCode(composer12.getCompositeKeyHashCode());
                    CompositionLocalMap localMap3 = composer12.getCurrentCompositionLocalMap();
                    Modifier materialized3 = PopupLayout.applyLayout(composer12, boxModifier);
                    ComposeUiNode.COMPANION.getClass();
                    // Same node protocol as case 5: create while inserting, otherwise reuse, then
                    // apply policy, locals, key hash and modifier.
                    composer12.startReusableNode();
                    if (composer12.getInserting()) {
                        composer12.createNode(nodeFactory);
                    } else {
                        composer12.useNode();
                    }
                    ComposerInsertions.set(composer12, ReceiptLayout.setMeasurePolicy, boxPolicy);
                    ComposerInsertions.set(composer12, ReceiptLayout.setLocalMap, localMap3);
                    Integer integer2 = hashCode3;
                    ComposerInsertions.set(composer12, ReceiptLayout.setKeyHash, integer2);
                    ComposerInsertions.applyKeyHash(composer12);
                    ComposerInsertions.set(composer12, ReceiptLayout.setModifier, materialized3);
                    // content12 is composed before the flow content, so it becomes the box's first
                    // child and the flow content follows.
                    content12.invoke(composer12, 0);
                    flowBuilder.content(thunk12, composer12, 6);
                    // Closes the box node; both children must be emitted before this call.
                    composer12.endNode();
                    return unit;
                }
                composer12.skipToGroupEnd();
                return unit;
            case 13:
                List list13 = (List) first;
                StringResource stringResource = (StringResource) second;
                SettingsRepository settings13 = (SettingsRepository) third;
                String str13 = (String) fourth;
                DrawableResource drawable13 = (DrawableResource) fifth;
                Composer composerRef13 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Forwards to the results content with flags derived from the constant 3073.
                SearchUiHelpers.resultsContent(list13, stringResource, settings13, str13, drawable13, composerRef13, ComposeBits.updateChangedFlags(3073));
                return unit;
            case 14:
                ButtonRow buttonRow = (ButtonRow) first;
                Function0 thunk14 = (Function0) second;
                Function0 thunk14b = (Function0) third;
                Function0 thunk14c = (Function0) fourth;
                Function0 thunk14d = (Function0) fifth;
                Composer composerRef14 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags14 = ComposeBits.updateChangedFlags(1);
                // The button row and its four thunks pass through in slot order.
                ComposeHelpers.buttonContent(buttonRow, thunk14, thunk14b, thunk14c, thunk14d, composerRef14, flags14);
                return unit;
            case 15:
                Modifier modifier15 = (Modifier) first;
                TicketSearchArguments arguments = (TicketSearchArguments) second;
                ListScope listScope = (ListScope) third;
                Function1 callback15 = (Function1) fourth;
                Function0 thunk15 = (Function0) fifth;
                Composer composerRef15 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The modifier leads here, followed by the search arguments, list scope, callback
                // and thunk.
                SearchUiHelpers.ticketSearchContent(modifier15, arguments, listScope, callback15, thunk15, composerRef15, ComposeBits.updateChangedFlags(513));
                return unit;
            // Any variant other than 0 to 15 lands here, including negative byte values. third and
            // fourth are read straight from the fields and passed as uncast Objects.
            default:
                EntryState entryState = (EntryState) first;
                EntryOptions entryOptions = (EntryOptions) second;
                EntryHandler entryHandler = (EntryHandler) fifth;
                Composer composerRef16 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags16 = ComposeBits.updateChangedFlags(1);
                EntryViews.entryContent(entryState, entryOptions, this.third, this.fourth, entryHandler, composerRef16, flags16);
                return unit;
        }
    }
}
