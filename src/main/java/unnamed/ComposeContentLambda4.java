/*
 * Packs five Compose bodies into one Function2. Each constructor stores up to eight captured
 * values in untyped slots plus a kind tag, and invoke switches on kind, casts the slots back and
 * runs the matching body. Kinds 0 and 1 forward to renderRows and SearchCardRenderer.render. Kind
 * 2 treats its arguments as an edited field and its text, applies the input and may queue a
 * recalculation. Kind 3 emits an icon, indicator and icon row, and any other kind builds a
 * full-size column with a search bar and ticket search content.
 */
package unnamed;

import androidx.compose.foundation.layout.b;
import androidx.compose.material3.SearchBarValue;
import androidx.compose.ui.node.LayoutNode;

import com.sydelio.core.model.TicketSearchArguments;
import com.sydelio.feature.itemeditor.PackageActiveField;

import java.util.List;

import kotlinx.datetime.LocalDate;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.text.input.TextFieldState;

public final class ComposeContentLambda4 implements Function2 {
    /**
     * Set by the constructor: the first, second and fourth constructors fix it at 0, 1 and 3. Only
     * the general constructor takes kind as an argument, so it alone can select kind 2 or the
     * default branch.
     */
    public final byte kind;
    /**
     * The eight Object slots have no fixed meaning, and their names fit only some kinds. For any
     * given kind, the casts in invoke decide what type each slot must hold, so a constructor and
     * its case must agree on every slot.
     */
    public final Object content;
    public final Object theme;
    public final Object header;
    public final Object searchState;
    public final Object state;
    public final Object extra;
    public final Object callbacks;
    public final Object items;

    /**
     * Kind 0 stores the list, currency value, two dates, three lambdas and a model holder for
     * renderRows. The trailing int is not kept.
     */
    public ComposeContentLambda4(List list, CurrencyValue currencyValue, LocalDate localDate, LocalDate localDate2, SingleArgLambda singleArgLambda, SingleArgLambda singleArgLambda2, ModelHolder modelHolder, SingleArgLambda singleArgLambda3, int i) {
        this.kind = (byte) 0;
        this.content = list;
        this.header = currencyValue;
        this.searchState = localDate;
        this.state = localDate2;
        this.theme = singleArgLambda;
        this.extra = singleArgLambda2;
        this.items = modelHolder;
        this.callbacks = singleArgLambda3;
    }

    /**
     * Kind 1 stores the values for SearchCardRenderer.render, with the Long kept in content. The
     * trailing int is again dropped.
     */
    public ComposeContentLambda4(Long l, SingleArgLambda singleArgLambda, SearchHeaderConfig searchHeaderConfig, SearchState searchState, ItemInfo itemInfo, ExtraConfig extraConfig, CallbackSet callbackSet, ClickHandler clickHandler, int i) {
        this.kind = (byte) 1;
        this.content = l;
        this.theme = singleArgLambda;
        this.header = searchHeaderConfig;
        this.searchState = searchState;
        this.state = itemInfo;
        this.extra = extraConfig;
        this.callbacks = callbackSet;
        this.items = clickHandler;
    }

    /**
     * Stores every slot as given. For kind 2, invoke expects these types in constructor argument
     * order: a RefreshGate, a SnapshotStateMap, two MutableStates, a PackageEditScreen, a state
     * holding a Boolean, an AppConfig and a SyncContext.
     */
    public ComposeContentLambda4(Object content, Object header, Object searchState, Object state, Object theme, MutableState extra, Object callbacks, Object items, byte kind) {
        this.kind = kind;
        this.content = content;
        this.header = header;
        this.searchState = searchState;
        this.state = state;
        this.theme = theme;
        this.extra = extra;
        this.callbacks = callbacks;
        this.items = items;
    }

    /**
     * Kind 3 stores the padding, the leading-icon lambda, a search-bar state holder, the
     * trailing-icon lambda, the icon colors, the lambda handed to Indicator, a position provider
     * and the indicator's data state. The boolean z is not stored.
     */
    public ComposeContentLambda4(PaddingValues shapeSpec, ComposableLambdaImpl modifier2, StateHolder4 stateHolder4, ComposableLambdaImpl modifier22, IconSet iconSet, ComposableLambdaImpl modifier23, PopupPositionProvider popupPositionProvider, boolean z, MutableState observableValue) {
        this.kind = (byte) 3;
        this.content = shapeSpec;
        this.header = modifier2;
        this.searchState = stateHolder4;
        this.state = modifier22;
        this.theme = iconSet;
        this.extra = modifier23;
        this.callbacks = popupPositionProvider;
        this.items = observableValue;
    }

    /**
     * The meaning of obj and changedBits depends on kind. For the rendering kinds they are the
     * composer and Compose's changed-flags Integer; for kind 2 they are the edited
     * PackageActiveField and its new String. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object changedBits) {
        byte kind = this.kind;
        // Factory for each layout node this method creates while the composer is inserting.
        NodeFactory factory = LayoutNode.S;
        Unit resultNone = Unit.INSTANCE;
        Object objItems = this.items;
        Object objCallbacks = this.callbacks;
        Object objExtra = this.extra;
        Object objTheme = this.theme;
        Object objState = this.state;
        Object objSearchState = this.searchState;
        Object objHeader = this.header;
        Object objContent = this.content;
        switch (kind) {
            case 0: {
                List viewModels = (List) objContent;
                CurrencyValue iconSet = (CurrencyValue) objHeader;
                LocalDate timeRange = (LocalDate) objSearchState;
                LocalDate flashProps = (LocalDate) objState;
                SingleArgLambda iconColors = (SingleArgLambda) objTheme;
                SingleArgLambda timeRangeInfo = (SingleArgLambda) objExtra;
                ModelHolder flashItems = (ModelHolder) objItems;
                SingleArgLambda montserratFontFamily = (SingleArgLambda) objCallbacks;
                Composer composer = (Composer) obj;
                // The incoming changedBits is not forwarded; the callee always receives
                // ComposeBits.spreadBits(1) as its flags, and kind 1 does the same.
                HexUtil.renderRows(viewModels, iconSet, timeRange, flashProps, iconColors, timeRangeInfo, flashItems, montserratFontFamily, composer, ComposeBits.spreadBits(1));
                return resultNone;
            }
            case 1: {
                Long time = (Long) objContent;
                SingleArgLambda flashData = (SingleArgLambda) objTheme;
                SearchHeaderConfig searchData = (SearchHeaderConfig) objHeader;
                SearchState searchState = (SearchState) objSearchState;
                ItemInfo forwardClick = (ItemInfo) objState;
                ExtraConfig searchTheme = (ExtraConfig) objExtra;
                CallbackSet callbacks = (CallbackSet) objCallbacks;
                ClickHandler fonts = (ClickHandler) objItems;
                Composer composer = (Composer) obj;
                SearchCardRenderer.render(time, flashData, searchData, searchState, forwardClick, searchTheme, callbacks, fonts, composer, ComposeBits.spreadBits(1));
                return resultNone;
            }
            case 2: {
                RefreshGate asyncRunner = (RefreshGate) objContent;
                SnapshotStateMap values = (SnapshotStateMap) objHeader;
                MutableState state = (MutableState) objSearchState;
                MutableState state2 = (MutableState) objState;
                PackageEditScreen activeField = (PackageEditScreen) objTheme;
                AccountStateHolder isProcessing = (MutableState) objExtra;
                AppConfig validator = (AppConfig) objCallbacks;
                SyncContext onRecalculate = (SyncContext) objItems;
                PackageActiveField field = (PackageActiveField) obj;
                String filtered = (String) changedBits;
                // The input is applied first, so the GROSS check below reads state2 after
                // applyInputValue has run.
                MappingHelper.applyInputValue(values, state, state2, activeField, filtered, false);
                // A recalculation is handed to refreshIfIdle only when all four conditions hold:
                // the field is GROSS, the form state's e flag is true, its d collection is empty
                // and the Boolean state is true. Editing any other field never reaches this call.
                if (field == PackageActiveField.GROSS && ((FormState) state2.getValue()).e && ((FormState) state2.getValue()).d.isEmpty() && ((Boolean) isProcessing.getValue()).booleanValue()) {
                    asyncRunner.refreshIfIdle(new FieldChangeAction(validator, onRecalculate, activeField, state2, null, (byte) 1));
                }
                return resultNone;
            }
            case 3: {
                PaddingValues modifier = (PaddingValues) objContent;
                ComposableLambdaImpl iconPrimary = (ComposableLambdaImpl) objHeader;
                StateHolder4 gap = (StateHolder4) objSearchState;
                ComposableLambdaImpl iconSecondary = (ComposableLambdaImpl) objState;
                IconSet inactiveTrackColor = (IconSet) objTheme;
                ComposableLambdaImpl activeTrackColor = (ComposableLambdaImpl) objExtra;
                PopupPositionProvider inactiveTickColor = (PopupPositionProvider) objCallbacks;
                AccountStateHolder data = (MutableState) objItems;
                NodeComposer composer = (NodeComposer) obj;
                int intValue3 = (Integer) changedBits;
                // The low two bits of the flags, together with bit 0, go to shouldExecute. For
                // flags of 2 the first argument is false. A skipped body must call skipToGroupEnd
                // so the slot table stays aligned.
                if (composer.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    Modifier modifier2 = Equality.applyShape(LayoutConstants.INSTANCE, modifier);
                    BiasAlignment biasAlignment2 = ComposeKeys.IconAlignment;
                    HorizontalBias horizontalArrangement = ComposeKeys.RowVerticalAlignment;
                    HorizontalMeasurePolicy m = RowMeasurePolicies.create(Equality.defaultAlignment, horizontalArrangement, composer, 48);
                    int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
                    Modifier modifierPublic = PopupLayout.materialize(composer, modifier2);
                    ComposeEnvironment.INSTANCE.getClass();
                    // Each node here follows the reusable-node sequence: start, create when
                    // inserting or reuse otherwise, then set the measure policy, composition
                    // locals, key hash and modifier, emit the children and call endNode. Leaving
                    // out an endNode would unbalance the node tree.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerInsertions.set(composer, ComposeKeys.SetMeasurePolicy, m);
                    ComposerInsertions.set(composer, ComposeKeys.SetCompositionLocalMap, currentCompositionLocalScope);
                    RouteKey key = ComposeKeys.SetCompositeKeyHash;
                    ComposerInsertions.set(composer, key, compoundKeyHash);
                    ComposerInsertions.endNode(composer);
                    ComposerInsertions.set(composer, ComposeKeys.SetModifier, modifierPublic);
                    // Group keys that differ by one keep the no-icon and icon branches in separate
                    // replaceable groups. Toggling the icon then replaces its slots instead of
                    // reusing mismatched ones, so both branches must end their group.
                    if (iconPrimary == null) {
                        composer.startReplaceableGroup(-1469475485);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(-1469475484);
                        // The leading icon box is padded by Gap on the first edge only, and its
                        // tint comes from the theme's iconPrimary through applyColor.
                        Modifier modifierPadding = Equality.padding(LayoutConstants.INSTANCE, MaterialMotionDefaults.Gap, 0.0f, 0.0f, 0.0f, 14);
                        MeasurePolicy rowMeasurePolicyRowMeasurePolicy = LocalProviders.rowMeasurePolicy(biasAlignment2, false);
                        int compoundKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap currentCompositionLocalScope2 = composer.getCurrentCompositionLocalMap();
                        Modifier modifierPublic2 = PopupLayout.materialize(composer, modifierPadding);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerInsertions.set(composer, ComposeKeys.SetMeasurePolicy, rowMeasurePolicyRowMeasurePolicy);
                        ComposerInsertions.set(composer, ComposeKeys.SetCompositionLocalMap, currentCompositionLocalScope2);
                        RouteKey key2 = ComposeKeys.SetCompositeKeyHash;
                        IndexMath.setCompositeKeyHash(compoundKeyHash2, composer, key2, composer);
                        ComposerInsertions.set(composer, ComposeKeys.SetModifier, modifierPublic2);
                        long color = inactiveTrackColor.iconPrimary;
                        RetryDefaults flashData = ColorLocals.DEFAULT;
                        long tintColor = IndexMath.applyColor(color, flashData);
                        Equality.icon(tintColor, iconPrimary, composer, 8);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    // Hidden while the bar is expanded but its expand animation has not finished.
                    boolean visible = !(((Boolean) gap.expanded.getValue()).booleanValue() && ((SearchBarValue) gap.currentValue.getValue()) == SearchBarValue.Expanded && (((Number) gap.searchBarState.progress.getValue()).floatValue() == 1.0f ? SearchBarValue.Expanded : SearchBarValue.Collapsed) != SearchBarValue.Expanded);
                    // Example: expanded true, currentValue Expanded and progress 0.6 map to
                    // Collapsed, so visible is false and alpha is 0. At progress 1.0 the mapped
                    // value is Expanded and visible is true again, as it always is when expanded
                    // is false.
                    float alpha = visible ? 1.0f : 0.0f;
                    // Hiding uses an animated alpha, so the indicator node is always emitted and
                    // only fades in or out.
                    Modifier animatedAlpha = TypographyDefaults.animatedAlpha(new FractionSpec(1.0f, true), alpha);
                    MeasurePolicy rowMeasurePolicyRowMeasurePolicy2 = LocalProviders.rowMeasurePolicy(biasAlignment2, false);
                    int compoundKeyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalScope3 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierPublic3 = PopupLayout.materialize(composer, animatedAlpha);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerInsertions.set(composer, ComposeKeys.SetMeasurePolicy, rowMeasurePolicyRowMeasurePolicy2);
                    ComposerInsertions.set(composer, ComposeKeys.SetCompositionLocalMap, currentCompositionLocalScope3);
                    IndexMath.setCompositeKeyHash(compoundKeyHash3, composer, key, composer);
                    ComposerInsertions.set(composer, ComposeKeys.SetModifier, modifierPublic3);
                    // Reading data's value here ties this scope to that state, so a new TimeRange
                    // recomposes the indicator. The size bounds and center alignment are applied
                    // to the modifier before it is passed in.
                    MaterialMotionDefaults.Indicator(gap, activeTrackColor, ComposeKeys.BoxScope.align(b.s(Equality.paddingFromBounds(LayoutConstants.INSTANCE, MaterialMotionDefaults.Padding, MaterialMotionDefaults.Inset), MaterialMotionDefaults.SizeLowerBound, MaterialMotionDefaults.SizeUpperBound), ComposeKeys.ContentAlignment), inactiveTickColor, (TimeRange) data.getValue(), composer, 0);
                    // Ends the indicator box; the outer row stays open for the trailing icon.
                    composer.endNode();
                    if (iconSecondary == null) {
                        composer.startReplaceableGroup(-1468061699);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(-1468061698);
                        // Unlike the leading icon, the trailing one is wrapped in a keyed
                        // composable lambda before it is passed to icon. Its box is padded by Gap
                        // on the third edge instead of the first.
                        ComposableLambdaImpl composable = ComposableLambdas.composableLambda(862714396, new SearchIconLambda(iconSecondary, (byte) 23), composer);
                        Modifier modifierPadding2 = Equality.padding(LayoutConstants.INSTANCE, 0.0f, 0.0f, MaterialMotionDefaults.Gap, 0.0f, 11);
                        MeasurePolicy rowMeasurePolicyRowMeasurePolicy3 = LocalProviders.rowMeasurePolicy(biasAlignment2, false);
                        int compoundKeyHash4 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap currentCompositionLocalScope4 = composer.getCurrentCompositionLocalMap();
                        Modifier modifierPublic4 = PopupLayout.materialize(composer, modifierPadding2);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerInsertions.set(composer, ComposeKeys.SetMeasurePolicy, rowMeasurePolicyRowMeasurePolicy3);
                        ComposerInsertions.set(composer, ComposeKeys.SetCompositionLocalMap, currentCompositionLocalScope4);
                        IndexMath.setCompositeKeyHash(compoundKeyHash4, composer, key, composer);
                        ComposerInsertions.set(composer, ComposeKeys.SetModifier, modifierPublic4);
                        long color2 = inactiveTrackColor.iconSecondary;
                        RetryDefaults flashData2 = ColorLocals.DEFAULT;
                        long tintColor2 = IndexMath.applyColor(color2, flashData2);
                        Equality.icon(tintColor2, composable, composer, 56);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    // Closes the outer row that was started before the leading icon.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return resultNone;
            }
            default: {
                // Every kind outside 0 to 3 comes here. The slots hold a Function0, two
                // ClickHandlers, a view model with a results flow, a lambda, two MutableStates and
                // a TextFieldState.
                Function0 contentPadding = (Function0) objContent;
                ClickHandler paddingValues = (ClickHandler) objHeader;
                ClickHandler historyIdEditState = (ClickHandler) objSearchState;
                TicketSearchViewModel focusRequester = (TicketSearchViewModel) objState;
                SingleArgLambda isExpanded = (SingleArgLambda) objTheme;
                MutableState item = (MutableState) objExtra;
                TextFieldState forwarder = (TextFieldState) objCallbacks;
                MutableState mutableState2 = (MutableState) objItems;
                NodeComposer composer = (NodeComposer) obj;
                int scrollBehavior = (Integer) changedBits;
                if (!composer.shouldExecute((scrollBehavior & 3) != 2, scrollBehavior & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    LayoutConstants arrangement = LayoutConstants.INSTANCE;
                    Modifier modifierFillMaxSize = b.c(arrangement, 1.0f);
                    // The listener is built once and reused until contentPadding changes or the
                    // slot still holds EMPTY. Only contentPadding is compared, even though
                    // historyIdEditState is also captured.
                    boolean zChanged = composer.changed(contentPadding);
                    Object objRememberedValue = composer.rememberedValue();
                    ProfileInstallerSupport empty = ComposerEmpty.EMPTY;
                    if (zChanged || objRememberedValue == empty) {
                        objRememberedValue = new DispatchLambda(contentPadding, historyIdEditState, (byte) 16);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    // The full-size column gets the remembered listener first, then the scroll
                    // handler built from paddingValues, and finally decorate with true.
                    Modifier modifierScanningScrollHandler = MappingHelper.decorate(ScrollModifiers.withScrollHandler(BubbleHelpers.withListener(modifierFillMaxSize, (SingleArgLambda) objRememberedValue), paddingValues), true, null);
                    ColumnMeasurePolicy verticalMeasurePolicy = ColumnPolicyFactory.create(Equality.verticalCenter, ComposeKeys.ColumnHorizontalAlignment, composer, 0);
                    int compoundKeyHash5 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalScope5 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierPublic5 = PopupLayout.materialize(composer, modifierScanningScrollHandler);
                    ComposeEnvironment.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerInsertions.set(composer, ComposeKeys.SetMeasurePolicy, verticalMeasurePolicy);
                    ComposerInsertions.set(composer, ComposeKeys.SetCompositionLocalMap, currentCompositionLocalScope5);
                    RouteKey key3 = ComposeKeys.SetCompositeKeyHash;
                    ComposerInsertions.set(composer, key3, compoundKeyHash5);
                    ComposerInsertions.endNode(composer);
                    ComposerInsertions.set(composer, ComposeKeys.SetModifier, modifierPublic5);
                    // Inside the column, a full-width row is inset by the search bar's window
                    // insets and then padded with 16 and 8.
                    Modifier localsFillMaxSize = b.e(arrangement, 1.0f);
                    SearchBarDefaults searchBarDefaults = SearchBarDefaults.INSTANCE;
                    Modifier localsPadding = Equality.paddingFromBounds(PopupLayout.withInsets(localsFillMaxSize, SearchBarDefaults.insets(composer)), 16.0f, 8.0f);
                    MeasurePolicy rowMeasurePolicyRowMeasurePolicy4 = LocalProviders.rowMeasurePolicy(ComposeKeys.ContentAlignment, false);
                    int compoundKeyHash6 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalScope6 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierPublic6 = PopupLayout.materialize(composer, localsPadding);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerInsertions.set(composer, ComposeKeys.SetMeasurePolicy, rowMeasurePolicyRowMeasurePolicy4);
                    ComposerInsertions.set(composer, ComposeKeys.SetCompositionLocalMap, currentCompositionLocalScope6);
                    IndexMath.setCompositeKeyHash(compoundKeyHash6, composer, key3, composer);
                    ComposerInsertions.set(composer, ComposeKeys.SetModifier, modifierPublic6);
                    // The container color from the search bar color scheme becomes the background
                    // and is also passed to ColorResolver to derive the content color.
                    TimeRange colorScheme = SearchBarDefaults.createColorScheme(composer);
                    Modifier modifierFillMaxSize2 = b.e(b.t(arrangement, 0.0f, 720.0f, 1), 1.0f);
                    PopupPositionProvider expandedShape = PopupPositionFactory.create(ColorRoles.DEFAULT_VALUES, composer);
                    long jColor = colorScheme.containerColor;
                    long contentColor = ColorResolver.resolve(jColor, composer);
                    // The search field content captures the ClickHandler, text field state,
                    // Function0, view model and both MutableStates. It is wrapped under a fixed
                    // key so the composer can track it across passes.
                    ComposeSwitchLambda isExpanded2 = new ComposeSwitchLambda(historyIdEditState, forwarder, contentPadding, focusRequester, mutableState2, item);
                    AccountStateHolder ticketSearchInput = item;
                    LayoutRenderer.render(modifierFillMaxSize2, expandedShape, jColor, contentColor, 0.0f, 0.0f, null, ComposableLambdas.composableLambda(1172845241, isExpanded2, composer), composer, 12582918, 112);
                    // Ends the search bar row, so the ticket content below becomes its sibling
                    // inside the column.
                    composer.endNode();
                    Modifier localsFillMaxWidth = b.e(new FractionSpec(1.0f, true), 1.0f);
                    // Reading the arguments state and collecting the results flow here make this
                    // branch recompose when either one changes.
                    TicketSearchArguments value = (TicketSearchArguments) ticketSearchInput.getValue();
                    TicketResultsState historyItems = FlowStateHelper.collectFlowState(focusRequester.results, composer);
                    // onQueryChange is rebuilt only when isExpanded changes; otherwise the cached
                    // ItemRow is reused.
                    boolean zChanged2 = composer.changed(isExpanded);
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == empty) {
                        objRememberedValue2 = new ItemRow(isExpanded, (byte) 7);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    SingleArgLambda onQueryChange = (SingleArgLambda) objRememberedValue2;
                    // The non-short-circuit | makes both change checks run on every pass, because
                    // each one reads and updates its own slot. A change to either the view model
                    // instance or the state rebuilds the action.
                    boolean zChangedInstance = composer.changedInstance(focusRequester) | composer.changed(ticketSearchInput);
                    Object objRememberedValue3 = composer.rememberedValue();
                    if (zChangedInstance || objRememberedValue3 == empty) {
                        objRememberedValue3 = new ActionDispatcher(focusRequester, ticketSearchInput, (byte) 10);
                        composer.updateRememberedValue(objRememberedValue3);
                    }
                    SearchUiHelpers.TicketSearchContent(localsFillMaxWidth, value, historyItems, onQueryChange, (Function0) objRememberedValue3, composer, 512);
                    // Closes the outer column.
                    composer.endNode();
                }
                return resultNone;
            }
        }
    }
}
