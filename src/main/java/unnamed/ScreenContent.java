/*
 * Packs many small three-argument Compose bodies into one Function3, chosen by a byte kind fixed
 * at construction together with two captured values. Most kinds are composable content: obj2 is
 * the ComposerImpl, obj3 holds the flag bits, and the body either draws UI or skips to the group
 * end. The UI covers till sessions, account and card settings, report screens, station tiles and
 * filtered ticket items. Kinds 9, 10 and 13 are modifier factories that return a Modifier from one
 * replaceable group, and kind 2 takes three floats and returns a pager snap bound. Callbacks built
 * inside bodies are cached in remembered slots and rebuilt only when their keys change.
 */
package unnamed;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.LayoutDirection;

import com.sydelio.core.common.value.Money;
import com.sydelio.core.common.value.Weight;
import com.sydelio.core.model.Account;
import com.sydelio.core.model.CategoryId;
import com.sydelio.core.model.CommodityId;
import com.sydelio.core.model.PaymentMethod;
import com.sydelio.core.model.TicketSearchArguments;
import com.sydelio.core.model.till.TillStationId;
import com.sydelio.domain.reports.ReportGrouping;
import com.sydelio.feature.session.EnrolledUser;
import com.sydelio.ui.navigation.Route;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;
import org.jetbrains.compose.resources.StringResource;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import com.sydelio.feature.till.TillScreensKt;
import androidx.compose.material3.WideNavigationRailState;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Reflection;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.GetViewModelKt;
import org.koin.core.parameter.ParametersHolderKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Instances never change after construction: the kind and both captures are final, and each invoke
 * reads them again, so one instance can be invoked on every recomposition.
 */
public final class ScreenContent implements Function3 {
    /**
     * Selects the body invoke runs. Values 0 to 18 have their own case, and every other value,
     * negative bytes included, falls to the default signature-editor body.
     */
    public final byte lambdaId;
    /**
     * First captured value. Its type depends on lambdaId (a PagerState for kind 2, a
     * PricesViewModel for kind 4, a station list for kind 18) and it is cast without checks, so a
     * wrong pairing fails with ClassCastException inside invoke.
     */
    public final Object firstCapture;
    /**
     * Second captured value, cast the same way. Several kinds use it as the callback handed to the
     * controls they draw, and kind 2 uses it as the layout direction.
     */
    public final Object secondCapture;

    /**
     * The parameter order differs from the field order: the two captures come first and the kind
     * byte comes last.
     */
    public ScreenContent(Object obj, Object obj2, byte b) {
        this.lambdaId = b;
        this.firstCapture = obj;
        this.secondCapture = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Shared run flag, set per case from the flag bits. It starts false, and the low bit
        // passed to shouldExecute can still force a body to run when the flag stays false.
        boolean z = false;
        switch (this.lambdaId) {
            case 0: {
                // Kind 0 draws a clickable icon button followed by a spacer. The scope argument
                // obj is not read.
                Uuid drawerFamily = (Uuid) this.firstCapture;
                SingleArgLambda onTraceTap = (SingleArgLambda) this.secondCapture;
                ComposerImpl composer = (ComposerImpl) obj2;
                int mod = (Integer) obj3;
                // With mask 17, only the value 16 leaves z false. Flags of 16 may let the body
                // skip, while flags of 0, 1 or 17 give a different result and run it.
                if ((mod & 17) != 16) {
                    z = true;
                }
                // When shouldExecute declines, the else branch skips to the group end, so the
                // output of the previous composition stays in place.
                if (composer.shouldExecute(z, mod & 1)) {
                    ComposableLambda trailing = null;
                    // Trailing content is shown only when no drawer family id is captured. When an
                    // id is present, the button gets null in that slot.
                    if (drawerFamily == null) {
                        trailing = ScreenSingletons.trailingContent;
                    }
                    // The click callback lives in the next remembered slot. It is rebuilt only
                    // when onTraceTap is a different instance or the slot still holds EMPTY, which
                    // marks a slot that has never been filled.
                    boolean changed = composer.changedInstance(onTraceTap);
                    Object provider = composer.rememberedValue();
                    if (changed || provider == SentinelHolder.EMPTY) {
                        provider = new CallbackAction(onTraceTap, (byte) 11);
                        composer.updateRememberedValue(provider);
                    }
                    Function0 onClick = (Function0) provider;
                    // The modifier starts from the empty companion, so the click handler is the
                    // only behaviour it adds.
                    Modifier clickable = ComposeUtils.clickable(ModifierCompanion.INSTANCE, false, null, null, onClick, 15);
                    // Headline and supporting content are fixed singletons, so only the trailing
                    // slot and the click action vary with the captures.
                    ButtonLayouts.showIconButton(ScreenSingletons.headlineContent, clickable, null, ScreenSingletons.supportingContent, null, trailing, null, composer, 3078, 468);
                    Spacers.verticalSpacer(0.0f, 0, 7, 0L, composer, null);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 runs in the ColumnScope passed as obj and draws a paginated list with a
                // header action after it.
                PackageStateHolder listModel = (PackageStateHolder) this.firstCapture;
                SingleArgLambda onTraceSelected = (SingleArgLambda) this.secondCapture;
                ColumnScope content = (ColumnScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int mod2 = (Integer) obj3;
                // If the bits under mask 6 are zero, the caller did not report whether the scope
                // changed, so the body checks it: it sets 4 for a new instance and 2 for the same
                // one.
                if ((mod2 & 6) == 0) {
                    mod2 |= composer.changedInstance(content) ? 4 : 2;
                }
                // Mask 19 covers the scope bits and the 16 bit. The value 18 (unchanged scope 2
                // plus 16) is the only case that may skip: flags of 18 skip, and flags of 22 run.
                if (composer.shouldExecute((mod2 & 19) != 18, mod2 & 1)) {
                    // The paginator flow is collected into State with an empty list as the
                    // starting value, so the list draws empty until the first emission instead of
                    // blocking.
                    State pagingData = SnapshotStateKt.collectAsState(listModel.paginator, EmptyList.INSTANCE, null, composer, 48, 2);
                    // Weight 1 with fill true gives the list all the column space its siblings
                    // leave over.
                    Modifier modifier = content.weight(ModifierCompanion.INSTANCE, 1.0f, true);
                    List traceIds = (List) pagingData.getValue();
                    // The select callback is a ResultDispatcher of kind 22 over onTraceSelected,
                    // rebuilt only when that callback is a different instance.
                    boolean changed = composer.changedInstance(onTraceSelected);
                    Object onSelect = composer.rememberedValue();
                    if (changed || onSelect == SentinelHolder.EMPTY) {
                        onSelect = new ResultDispatcher(onTraceSelected, (byte) 22);
                        composer.updateRememberedValue(onSelect);
                    }
                    JobCanceller.showItemList(traceIds, (SingleArgLambda) onSelect, modifier, null, false, false, composer, 0, 56);
                    ComposableLambda headerLambda = SharedUtils.getHeaderLambda();
                    // Unlike the instance checks used for callbacks, this key uses equality on
                    // listModel, so an equal holder keeps the old SwitchRunnable.
                    boolean changed2 = composer.changed(listModel);
                    Object onAction = composer.rememberedValue();
                    if (changed2 || onAction == SentinelHolder.EMPTY) {
                        onAction = new SwitchRunnable(listModel, (byte) 10);
                        composer.updateRememberedValue(onAction);
                    }
                    // The header lambda and the cached action are drawn after the list in the same
                    // column.
                    JobCanceller.showAction(headerLambda, (Function0) onAction, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2 chooses which of two snap bounds a pager settles on, using fling velocity
                // and how far the current page has moved.
                PagerState pagerState = (PagerState) this.firstCapture;
                LayoutDirection layoutDirection = (LayoutDirection) this.secondCapture;
                float velocity = (Float) obj;
                float lowerBound = (Float) obj2;
                float upperBound = (Float) obj3;
                // forward starts from the velocity threshold check. It is flipped for horizontal
                // pagers whose layout is not left-to-right, so its meaning follows the layout
                // direction.
                boolean forward = PagerSnapMath.isPastThreshold(pagerState, velocity);
                if (pagerState.getLayoutInfo().getOrientation() != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
                    if (!forward) {
                        forward = true;
                    } else {
                        forward = false;
                    }
                }
                int pageSize = pagerState.getLayoutInfo().getPageSize();
                // This is the offset of the current page as a fraction of a page. A zero page size
                // gives 0 instead of a division by zero, and an offset of 300 over a page size of
                // 1000 gives 0.3.
                float pageOffset = pageSize == 0 ? 0.0f : PagerSnapMath.currentPageOffset(pagerState) / pageSize;
                // This keeps only the part after the point. The int cast truncates toward zero, so
                // -1.3 gives -0.3 and the sign survives, which is why abs is applied below.
                float fraction = pageOffset - ((int) pageOffset);
                Density density = pagerState.getDensity$foundation();
                int direction;
                // A speed below 400 converted by toPx counts as no fling (0). Otherwise a positive
                // velocity gives 1 and a negative one gives 2, so direction is always 0, 1 or 2.
                if (Math.abs(velocity) < PagerSnapMath.toPx(density, 400.0f)) {
                    direction = 0;
                } else if (velocity > 0.0f) {
                    direction = 1;
                } else {
                    direction = 2;
                }
                // Without a fling, the bound is chosen by position. If more than half a page has
                // moved, forward selects upperBound; otherwise lowerBound stays.
                if (direction == 0) {
                    if (Math.abs(fraction) > 0.5f) {
                        if (forward) {
                            lowerBound = upperBound;
                        }
                    } else {
                        float abs = Math.abs(pageOffset);
                        Density density2 = pagerState.getDensity$foundation();
                        float snapSpec = PagerStateKt.getDefaultPositionThreshold();
                        // The threshold is the smaller of 56 through toPx and half a page, as a
                        // fraction of the page. With a 1000 px page and toPx giving 56, it is
                        // 0.056. An offset of 0.3 is past it, so upperBound wins only when forward
                        // is false. Below the threshold, the bound nearer zero wins, and a tie
                        // goes to upperBound.
                        if (abs >= Math.abs(Math.min(PagerSnapMath.toPx(density2, 56.0f), pagerState.getPageSize$foundation() / 2.0f) / pagerState.getPageSize$foundation())
                                ? !forward
                                : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                            lowerBound = upperBound;
                        }
                    }
                } else if (direction != 1) {
                    if (direction != 2) {
                        lowerBound = 0.0f;
                    }
                } else {
                    lowerBound = upperBound;
                }
                // The result is always one of the two bounds the caller passed in, boxed as a
                // Float by the Function3 contract.
                return lowerBound;
            }
            case 3: {
                throw new UnsupportedOperationException("ScreenContent case 3 is in ScreenContentCases.java, which is not in the build");
            }
            case 4: {
                // Kind 4 draws a row of icon actions for the prices screen.
                PricesViewModel viewModel = (PricesViewModel) this.firstCapture;
                Function0 onAddPrice = (Function0) this.secondCapture;
                ComposerImpl composer = (ComposerImpl) obj2;
                int mod4 = (Integer) obj3;
                if ((mod4 & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(z, mod4 & 1)) {
                    // While loading is true, an extra icon row bound to onAddPrice is drawn first.
                    // The two branch keys differ, so the composer replaces the group when loading
                    // flips.
                    if ((Boolean) viewModel.getLoading().getValue()) {
                        composer.startReplaceableGroup(-963764787);
                        IconRows.showIconRow(onAddPrice, null, false, null, null, IconSingletons.shapeButton, composer, 1572864, 62);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(-963463994);
                        composer.endReplaceGroup();
                    }
                    // PricesAction of kind 0 is cached per view model by equality and drives a
                    // second icon row, which is drawn in both states.
                    boolean changed = composer.changed(viewModel);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == SentinelHolder.EMPTY) {
                        onClick = new PricesAction(viewModel, (byte) 0);
                        composer.updateRememberedValue(onClick);
                    }
                    IconRows.showIconRow((Function0) onClick, null, false, null, null, IconSingletons.shapeField, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Kind 5 draws a segmented selector with one card per report grouping, inside the
                // SegmentScope passed as obj.
                ReportGrouping selectedGrouping = (ReportGrouping) this.firstCapture;
                SingleArgLambda onGroupingSelected = (SingleArgLambda) this.secondCapture;
                SegmentScope scope = (SegmentScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int mod5 = (Integer) obj3;
                // This is the same scope check as kind 1: bit 4 means a new scope instance and bit
                // 2 means the same one.
                if ((mod5 & 6) == 0) {
                    mod5 |= composer.changedInstance(scope) ? 4 : 2;
                }
                if (composer.shouldExecute((mod5 & 19) != 18, mod5 & 1)) {
                    // The loop walks every ReportGrouping entry in declaration order and emits one
                    // card each, so the selector always lists all groupings.
                    Iterator iterator = ReportGrouping.getEntries().iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index turns negative only after int overflow. The library helper throws
                        // in that case, and the throw null after it is never reached.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ReportGrouping entry = (ReportGrouping) next;
                        // Enum entries are singletons, so the identity check marks exactly the
                        // captured grouping, and a null selection marks no card.
                        boolean isSelected = selectedGrouping == entry;
                        // The key combines the callback instance with the entry's ordinal, so each
                        // card's cached SelectGroupingAction carries its own entry.
                        boolean changed = composer.changedInstance(onGroupingSelected) | composer.changed(entry.ordinal());
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == SentinelHolder.EMPTY) {
                            onClick = new SelectGroupingAction(onGroupingSelected, entry, (byte) 15);
                            composer.updateRememberedValue(onClick);
                        }
                        Function0 onEntryClick = (Function0) onClick;
                        SegmentedButtonDefaults defaults = SegmentedButtonDefaults.INSTANCE;
                        // itemShape receives the card's position and the total count, so the
                        // first, middle and last cards get the shapes of a joined segmented row.
                        // The label is a remembered LabelLambda of kind 6 per entry, and the scope
                        // bits are passed down.
                        UiHelpers.showToggleCard(scope, isSelected, onEntryClick, defaults.itemShape(index, ReportGrouping.getEntries().size(), null, composer, 0, 4), null, false, null, null, null, null, (ComposableLambdaImpl) ComposableLambdas.remember(-947173244, new LabelLambda(entry, (byte) 6), composer), composer, mod5 & 14);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Kind 6 draws a payment-method dropdown.
                PaymentMethod paymentMethod = (PaymentMethod) this.firstCapture;
                SingleArgLambda onSelected = (SingleArgLambda) this.secondCapture;
                ComposerImpl composer = (ComposerImpl) obj2;
                int mod7 = (Integer) obj3;
                if ((mod7 & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(z, mod7 & 1)) {
                    // The options are null first, then Cash and Check, so the dropdown offers an
                    // unset choice ahead of the two methods.
                    List methods = CollectionsKt.listOf(new PaymentMethod[]{PaymentMethod.Cash, PaymentMethod.Check});
                    List options = CollectionsKt.plus((java.util.Collection) CollectionsKt.listOf((Object) null), (Iterable) methods);
                    // The label comes from a lazily created string resource and is resolved
                    // through the composer while composing.
                    String label = ColumnLookup.resolveString((StringResource) LazyHolders.lazySlot04.getValue(), composer);
                    boolean changed = composer.changedInstance(onSelected);
                    Object onChange = composer.rememberedValue();
                    if (changed || onChange == SentinelHolder.EMPTY) {
                        // ResultDispatcher of kind 26 is cached per onSelected instance and
                        // receives each picked option, including the null entry.
                        onChange = new ResultDispatcher(onSelected, (byte) 26);
                        composer.updateRememberedValue(onChange);
                    }
                    Dropdowns.buildLayoutItem(paymentMethod, options, label, (SingleArgLambda) onChange, null, false, new UiContentLambda((byte) 26), null, composer, 48, 176);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Kind 7 hosts the purchase reports content with a view model resolved through
                // Koin.
                WideNavigationRailState reportNavigation = (WideNavigationRailState) this.firstCapture;
                String parentName = (String) this.secondCapture;
                ComposerImpl composer = (ComposerImpl) obj2;
                int mod8 = (Integer) obj3;
                if ((mod8 & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(z, mod8 & 1)) {
                    // The owner, the Koin scope and the creation extras are gathered first,
                    // because the resolver takes all three along with the class.
                    ViewModelStoreOwner owner = ViewModelOwners.currentOwner(composer);
                    Scope destination = KoinApplicationKt.currentKoinScope(composer, 0);
                    CreationExtras extras = ExtrasFactory.creationExtras(owner);
                    ReportScreens.ReportsContent((PurchaseReportViewModel) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(PurchaseReportViewModel.class), owner, null, destination, extras, composer), reportNavigation, parentName, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Kind 8 draws a row padded by 16 that holds an icon and a message.
                Painter icon = (Painter) this.firstCapture;
                StringResource message = (StringResource) this.secondCapture;
                ComposerImpl composer = (ComposerImpl) obj2;
                int mod9 = (Integer) obj3;
                if ((mod9 & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(z, mod9 & 1)) {
                    Modifier padded = UiKit.padding(ModifierCompanion.INSTANCE, 16.0f);
                    MeasurePolicy rowPolicy = RowPolicies.rememberRowPolicy(UiKit.START, LayoutConstants.TOP_VERTICAL, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposeNodes.materialize(composer, padded);
                    // Node protocol: start a reusable node, create a new node only while inserting
                    // and otherwise reuse the current one, then apply the measure policy, locals
                    // and key hash before the modifier. The matching endNode comes later.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, LayoutConstants.SET_MEASURE_POLICY, rowPolicy);
                    Updater.set(composer, LayoutConstants.SET_LOCALS, locals);
                    Updater.set(composer, LayoutConstants.SET_KEY_HASH, keyHash);
                    Updater.finish(composer);
                    Updater.set(composer, LayoutConstants.SET_MODIFIER, rowModifier);
                    // The icon is the row's first child. The box below is the second child and
                    // fills the width the row has left.
                    IconViews.icon(icon, null, null, 0L, composer, 48, 12);
                    Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(LayoutConstants.TOP_START, false);
                    int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposeNodes.materialize(composer, fillWidth);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, LayoutConstants.SET_MEASURE_POLICY, boxPolicy);
                    Updater.set(composer, LayoutConstants.SET_LOCALS, boxLocals);
                    NodeUpdater.setKeyHash(boxKeyHash, composer, LayoutConstants.SET_KEY_HASH, composer);
                    Updater.set(composer, LayoutConstants.SET_MODIFIER, boxModifier);
                    // The text is centred inside the full-width box, so it sits centred in the
                    // space beside the icon.
                    Modifier centered = LayoutConstants.BOX_SCOPE.align(ModifierCompanion.INSTANCE, LayoutConstants.CENTER);
                    TextComposables.text(ColumnLookup.resolveString(message, composer), centered, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                    // The first endNode closes the box and the second closes the row. Dropping or
                    // swapping one would attach later siblings to the wrong parent.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Kind 9 is a modifier factory that attaches a DragHandler to the given modifier
                // as its draw-with-content lambda.
                Orientation orientation = (Orientation) this.firstCapture;
                ScrollableState dragState = (ScrollableState) this.secondCapture;
                Modifier modifier = (Modifier) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                ((Integer) obj3).getClass();
                // The whole body sits in one replaceable group and returns a new Modifier instead
                // of drawing anything itself.
                composer.startReplaceableGroup(-1377031331);
                LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                boolean ltrOrVertical;
                // ltrOrVertical is false only for a horizontal orientation in a right-to-left
                // layout. Every vertical case counts as true.
                if (layoutDirection == LayoutDirection.Rtl && orientation != Orientation.Vertical) {
                    ltrOrVertical = false;
                } else {
                    ltrOrVertical = true;
                }
                // The switch only checks that both enums hold a known entry. Any other value calls
                // noBranchMatched, and invoke then returns null instead of a Modifier.
                switch (orientation) {
                    case Vertical:
                        break;
                    case Horizontal:
                        switch (layoutDirection) {
                            case Ltr:
                            case Rtl:
                                break;
                            default:
                                Errors.noBranchMatched();
                                return null;
                        }
                        break;
                    default:
                        Errors.noBranchMatched();
                        return null;
                }
                // The colour is the current content colour at 0.12 alpha, and the thickness is 1
                // converted by toPx with the current density. Both feed the cached handler.
                long color = DragHandler.copyWithAlpha(0.12f, composer.consume(ContentColorKt.getLocalContentColor()));
                float thickness = PagerSnapMath.toPx((Density) composer.consume(CompositionLocalsKt.getLocalDensity()), 1.0f);
                // Every value the handler captures is part of the key, so a change in orientation,
                // thickness, direction, drag state or colour rebuilds it.
                boolean changed = composer.changed(orientation.ordinal()) | composer.changed(thickness) | composer.changed(true) | composer.changed(ltrOrVertical) | composer.changed(dragState) | composer.changed(color) | composer.changed(true);
                Object onDraw = composer.rememberedValue();
                if (changed || onDraw == SentinelHolder.EMPTY) {
                    DragHandler handler = new DragHandler(orientation, thickness, ltrOrVertical, dragState, color);
                    composer.updateRememberedValue(handler);
                    onDraw = handler;
                }
                // The returned modifier is the input modifier extended with the handler as its
                // draw lambda.
                Modifier result = DrawModifierKt.drawWithContent(modifier, (kotlin.jvm.functions.Function1) onDraw);
                composer.endReplaceGroup();
                return result;
            }
            case 10: {
                // Kind 10 is a modifier factory that animates an Offset toward a derived target
                // and hands the animated value to modifierFactory.
                Function0 scrollValue = (Function0) this.firstCapture;
                SingleArgLambda modifierFactory = (SingleArgLambda) this.secondCapture;
                ComposerImpl composer = (ComposerImpl) obj2;
                ((Integer) obj3).getClass();
                composer.startReplaceableGroup(759876635);
                Object value = composer.rememberedValue();
                // derivedStateOf over scrollValue is remembered without keys. It is created only
                // on the first composition and keeps the scrollValue captured at that time.
                if (value == SentinelHolder.EMPTY) {
                    value = SnapshotStateKt.derivedStateOf(scrollValue);
                    composer.updateRememberedValue(value);
                }
                State targetState = (State) value;
                Object value2 = composer.rememberedValue();
                // The Animatable starts at the derived target's current value and uses a converter
                // that accepts unspecified offsets. Its threshold comes from a fixed constant
                // through offsetOf. It is also remembered only once.
                if (value2 == SentinelHolder.EMPTY) {
                    Offset target = (Offset) targetState.getValue();
                    long packed = target.getPackedValue();
                    TwoWayConverter converter = SelectionMagnifierKt.getUnspecifiedSafeOffsetVectorConverter();
                    Offset threshold = MagnifierParts.offsetOf(4333543705419175690L);
                    value2 = new Animatable(target, converter, threshold, "Animatable");
                    composer.updateRememberedValue(value2);
                }
                Animatable animatable = (Animatable) value2;
                // The effect is keyed on the animatable instance. Because the animatable is
                // remembered once, the SuspendAction of kind 24 is normally built once as well.
                boolean changed = composer.changed(animatable);
                Object effect = composer.rememberedValue();
                if (changed || effect == SentinelHolder.EMPTY) {
                    effect = new SuspendAction(targetState, animatable, null, (byte) 24);
                    composer.updateRememberedValue(effect);
                }
                // The effect receives both the target state and the animatable, which is what lets
                // it move the animation toward each new derived target.
                Effects.runEffect(composer, (Function2) effect, Unit.INSTANCE);
                // asState exposes the animated value as State. SourceAction of kind 0 wraps it as
                // the Function0 passed to modifierFactory, which builds the returned Modifier.
                State source = animatable.asState();
                boolean changed2 = composer.changedInstance(source);
                Object sourceAction = composer.rememberedValue();
                if (changed2 || sourceAction == SentinelHolder.EMPTY) {
                    sourceAction = new SourceAction(source, (byte) 0);
                    composer.updateRememberedValue(sourceAction);
                }
                Modifier result = (Modifier) modifierFactory.invoke((Function0) sourceAction);
                composer.endReplaceGroup();
                return result;
            }
            case 11: {
                // Kind 11 draws a session summary: a padded column whose first child is a row with
                // the opening time and a status, followed by lines that appear only when their
                // value is set.
                TillSession session = (TillSession) this.firstCapture;
                Account account = (Account) this.secondCapture;
                ComposerImpl composer = (ComposerImpl) obj2;
                int mod11 = (Integer) obj3;
                if ((mod11 & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(z, mod11 & 1)) {
                    // The padded column is opened here and stays open until the final endNode of
                    // this case.
                    Modifier padded = UiKit.padding(Modifier.Companion, 12.0f);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(UiKit.TOP, Alignment.Companion.getStart(), composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                    NodeUpdater.reconcile(composer);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), columnModifier);
                    // The inner row centres its children vertically, so the title-styled time and
                    // the label-styled status line up even though their text sizes differ.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(UiKit.START, Alignment.Companion.getCenterVertically(), composer, 48);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), rowKeyHash);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), rowModifier);
                    Instant openedAt = session.openedAt;
                    Instant closedAt = session.closedAt;
                    // Both timestamps use the same formatting call with the same arguments, so the
                    // opened and closed times read alike.
                    String opened = DateFormats.formatDateTime(openedAt, null, 3);
                    // The opening time takes weight 1 with fill true, which pushes the status text
                    // to the row's end.
                    TextComposables.text(opened, new LayoutWeightElement(1.0f, true), 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, UiKit.typography(composer).titleStyle, composer, 0, 0, 131068);
                    // A null closedAt shows the literal OPEN; otherwise the formatted close time
                    // is shown. The branch keys differ, so changing state replaces the group.
                    if (closedAt == null) {
                        composer.startReplaceableGroup(-1788758845);
                        TextComposables.text("OPEN", null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, UiKit.typography(composer).labelStyle, composer, 6, 0, 131070);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(-1788654716);
                        TextComposables.text(DateFormats.formatDateTime(closedAt, null, 3), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, UiKit.typography(composer).labelStyle, composer, 0, 0, 131070);
                        composer.endReplaceGroup();
                    }
                    // This closes the row, so the money lines below are direct children of the
                    // column.
                    composer.endNode();
                    // Every amount on this card is formatted in the account's currency.
                    TextComposables.text("Opening float: ".concat(MoneyFormatter.formatMoney(session.openingFloat, account.getCurrency())), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    Money closingActual = session.closingActual;
                    // A null value still opens and closes an empty group, so the slot layout of
                    // later siblings stays the same whichever values are set.
                    if (closingActual == null) {
                        composer.startReplaceableGroup(1318467134);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(1318467135);
                        TextComposables.text("Closing actual: ".concat(MoneyFormatter.formatMoney(closingActual, account.getCurrency())), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.endReplaceGroup();
                    }
                    Money closingExpected = session.closingExpected;
                    if (closingExpected == null) {
                        composer.startReplaceableGroup(1318601860);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(1318601861);
                        TextComposables.text("Expected: ".concat(MoneyFormatter.formatMoney(closingExpected, account.getCurrency())), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.endReplaceGroup();
                    }
                    Money variance = session.variance;
                    if (variance == null) {
                        composer.startReplaceableGroup(1318729332);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(1318729333);
                        Money unbox_impl = variance;
                        String varianceText = "Variance: ".concat(MoneyFormatter.formatMoney(unbox_impl, account.getCurrency()));
                        long varianceColor;
                        // A zero variance uses the success tint. Any non-zero value, above or
                        // below the expected amount, uses the danger tint.
                        if (MoneyFormatter.isZero(unbox_impl)) {
                            composer.startReplaceableGroup(-140263433);
                            varianceColor = UiKit.extendedColors(composer).successTint;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-140261485);
                            varianceColor = UiKit.extendedColors(composer).dangerTint;
                            composer.endReplaceGroup();
                        }
                        TextComposables.text(varianceText, null, varianceColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        composer.endReplaceGroup();
                    }
                    String note = session.note;
                    // Both branches start a group that the shared endReplaceGroup below closes.
                    // Only a non-null note draws text.
                    if (note == null) {
                        composer.startReplaceableGroup(1319015803);
                    } else {
                        composer.startReplaceableGroup(1319015804);
                        TextComposables.text("Note: ".concat(note), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, UiKit.typography(composer).noteStyle, composer, 0, 0, 131070);
                    }
                    composer.endReplaceGroup();
                    // This closes the column opened at the start of the case.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // Kind 12 composes the account settings screen for the Route.UserSettings passed
                // as obj.
                Navigator navigator = (Navigator) this.firstCapture;
                ComposableLambda actionContent = (ComposableLambda) this.secondCapture;
                Route.UserSettings userSettings = (Route.UserSettings) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int mod12 = (Integer) obj3;
                // If the route bits are unset, the route is compared by instance or, when bit 8 is
                // set, by equality. Bit 4 marks it changed and bit 2 unchanged.
                if ((mod12 & 6) == 0) {
                    mod12 |= ((mod12 & 8) == 0 ? composer.changedInstance(userSettings) : composer.changed(userSettings)) ? 4 : 2;
                }
                // This uses the same mask 19 rule as kind 1: only flags of 18 may skip the body.
                if ((mod12 & 19) != 18) {
                    z = true;
                }
                if (composer.shouldExecute(z, mod12 & 1)) {
                    ViewModelStoreOwner owner = ViewModelOwners.currentOwner(composer);
                    CreationExtras extras = ExtrasFactory.creationExtras(owner);
                    Scope scope = KoinApplicationKt.currentKoinScope(composer, 0);
                    // The view model is created with this route's user id (Koin's parameters),
                    // so each route value yields a view model with its own arguments.
                    AccountEditorViewModel viewModel = (AccountEditorViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AccountEditorViewModel.class), owner.getViewModelStore(), userSettings.toString(), extras, null, scope, () -> ParametersHolderKt.parametersOf(UserSelectedActionKt.userSettingsIdOf(userSettings)));
                    // NavigatorAction of kind 10 is cached per navigator by equality and becomes
                    // the settings screen's navigate-up callback.
                    boolean changed = composer.changed(navigator);
                    Object onNavigateUp = composer.rememberedValue();
                    if (changed || onNavigateUp == SentinelHolder.EMPTY) {
                        onNavigateUp = new NavigatorAction(navigator, (byte) 10);
                        composer.updateRememberedValue(onNavigateUp);
                    }
                    // The slot's body (the tree's ScreenContentLambda kind 12): the registry's
                    // content with the route's user id, boxed, or null.
                    Object boxedUserId = UserSelectedActionKt.userSettingsIdOf(userSettings);
                    // The inner lambda checks its own flags with mask 3: the value 2 may skip, and
                    // any other value runs actionContent with flags 0.
                    ComposeUtils3.showSettingsAction(viewModel, (Function0) onNavigateUp, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1449987716, true, (Function2) (c, changedSlot) -> {
                        if (((ComposerImpl) c).shouldExecute((((Integer) changedSlot) & 3) != 2, ((Integer) changedSlot) & 1)) {
                            actionContent.invoke(boxedUserId, (Composer) c, 0);
                        } else {
                            ((ComposerImpl) c).skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }, composer, 0), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // Kind 13 builds a pointer-input modifier wired to the interaction source held in
                // the second capture.
                kotlin.jvm.functions.Function1 owner = (kotlin.jvm.functions.Function1) this.firstCapture;
                androidx.compose.foundation.interaction.MutableInteractionSource onDragStopped = (androidx.compose.foundation.interaction.MutableInteractionSource) this.secondCapture;
                ComposerImpl composer = (ComposerImpl) obj2;
                ((Integer) obj3).getClass();
                composer.startReplaceableGroup(-102778667);
                Object scopeHolder = composer.rememberedValue();
                // The coroutine scope and the state that starts as null are each remembered once
                // without keys. They survive recomposition and are shared by the sync action and
                // the pointer handler.
                if (scopeHolder == SentinelHolder.EMPTY) {
                    scopeHolder = Effects.rememberScope(composer);
                    composer.updateRememberedValue(scopeHolder);
                }
                CoroutineScope scope = (CoroutineScope) scopeHolder;
                Object frame = composer.rememberedValue();
                if (frame == SentinelHolder.EMPTY) {
                    frame = ResultUtils.stateOf(null);
                    composer.updateRememberedValue(frame);
                }
                MutableState state = (MutableState) frame;
                // latestAction is a State built from the first capture through dragStateOf and is
                // handed to the pointer handler.
                State latestAction = ResultUtils.dragStateOf(owner, composer);
                boolean changed = composer.changedInstance(onDragStopped);
                Object onChange = composer.rememberedValue();
                if (changed || onChange == SentinelHolder.EMPTY) {
                    onChange = new StateSyncAction(state, onDragStopped, (byte) 8);
                    composer.updateRememberedValue(onChange);
                }
                // StateSyncAction of kind 8 links the interaction source to the state. It is
                // rebuilt when the source instance changes and is registered through
                // observeChanges.
                Effects.observeChanges(onDragStopped, (SingleArgLambda) onChange, composer);
                boolean changed2 = composer.changed(scope) | composer.changedInstance(onDragStopped) | composer.changedInstance(latestAction);
                Object pointerHandler = composer.rememberedValue();
                if (changed2 || pointerHandler == SentinelHolder.EMPTY) {
                    // DragEffect of kind 1 is rebuilt whenever the scope, the source or the
                    // latest-action state changes, so it always holds the current three together
                    // with the shared state.
                    DragEffect dragEffect = new DragEffect(scope, state, onDragStopped, latestAction, (byte) 1);
                    composer.updateRememberedValue(dragEffect);
                    pointerHandler = dragEffect;
                }
                // pointerInput is keyed on the interaction source, so a new source restarts the
                // pointer handling.
                Modifier result = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(ModifierCompanion.INSTANCE, onDragStopped, (PointerInputEventHandler) pointerHandler);
                composer.endReplaceGroup();
                return result;
            }
            case 14:
                return composeCardSettings(obj, obj2, obj3);
            case 15: {
                // Kind 15 draws tabs inside the BoxWithConstraintsScope passed as obj, tied to the
                // captured pager.
                PagerState counter = (PagerState) this.firstCapture;
                List tabs = (List) this.secondCapture;
                androidx.compose.foundation.layout.BoxWithConstraintsScope constraints = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int mod13 = (Integer) obj3;
                if ((mod13 & 6) == 0) {
                    mod13 |= composer.changedInstance(constraints) ? 4 : 2;
                }
                if ((mod13 & 19) != 18) {
                    z = true;
                }
                if (composer.shouldExecute(z, mod13 & 1)) {
                    Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    // The selected tab index is the pager's current page.
                    int count = counter.getCurrentPage();
                    // The tab row height is a fifth of the box's max height but never below 90: a
                    // max height of 600 gives 120, and 300 gives 60, which is raised to 90. The
                    // tab content is ScreenContentLambda of kind 29 over the tab list and the
                    // pager.
                    ScreenHelpers.showTabs(0.0f, Math.max(90.0f, ScreenHelpers.maxHeight(constraints) / 5.0f), count, 805503024, 0L, 0L, null, null, ComposableLambdas.composableLambda(268974649, new ScreenContentLambda(tabs, counter, (byte) 29), composer), composer, fillWidth, null);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16:
                return composeFilteredEntries(obj, obj2, obj3);
            case 17:
                return composeCashDrawer(obj, obj2, obj3);
            case 18:
                return composeStationTiles(obj, obj2, obj3);
            // Any lambdaId without its own case ends up here and draws the signature editor for
            // the captured view model and content.
            default: {
                AccountEditorViewModel viewModel = (AccountEditorViewModel) this.firstCapture;
                ComposableLambda content = (ComposableLambda) this.secondCapture;
                ComposerImpl composer = (ComposerImpl) obj2;
                int mod14 = (Integer) obj3;
                if ((mod14 & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(z, mod14 & 1)) {
                    ComposeUtils3.showSignatureEditor(viewModel, (ComposableLambdaImpl) content, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 17 resolves a StockSession view model and hosts the till dialog with back and done
     * callbacks plus onNavigate.
     */
    private final Object composeCashDrawer(Object obj, Object obj2, Object obj3) {
        Navigator navigator = (Navigator) this.firstCapture;
        SingleArgLambda onNavigate = (SingleArgLambda) this.secondCapture;
        ComposerImpl composer = (ComposerImpl) obj2;
        int mod2 = (Integer) obj3;
        boolean shouldRun = (mod2 & 17) != 16;
        if (composer.shouldExecute(shouldRun, mod2 & 1)) {
            ViewModelStoreOwner owner = ViewModelOwners.currentOwner(composer);
            Scope destination = KoinApplicationKt.currentKoinScope(composer, 0);
            CreationExtras extras = ExtrasFactory.creationExtras(owner);
            StockSession viewModel = (StockSession) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(StockSession.class), owner, null, destination, extras, composer);
            // Both callbacks are keyed on the navigator by equality, and each takes its own
            // remembered slot in this fixed order.
            boolean changed = composer.changed(navigator);
            Object onBack = composer.rememberedValue();
            if (changed || onBack == SentinelHolder.EMPTY) {
                onBack = new NavigateAction(navigator, (byte) 1);
                composer.updateRememberedValue(onBack);
            }
            Function0 onGenerated = (Function0) onBack;
            boolean changed2 = composer.changed(navigator);
            Object onDone = composer.rememberedValue();
            if (changed2 || onDone == SentinelHolder.EMPTY) {
                // NavigationAction exists nowhere: the drawer's done action goes back as its back action does.
                onDone = new NavigateAction(navigator, (byte) 1);
                composer.updateRememberedValue(onDone);
            }
            // The second capture is passed straight through as the dialog's navigation callback.
            TillScreensKt.DialogHost(viewModel, onGenerated, (Function0) onDone, onNavigate, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 14 draws a padded column spaced by 8 with a settings row for the NFC card, one for the
     * PIN, and an end-aligned row with a text button. The three actions are EnrolledUserAction
     * kinds 0, 1 and 2 over the same user and dialog state.
     */
    private final Object composeCardSettings(Object obj, Object obj2, Object obj3) {
        EnrolledUser user = (EnrolledUser) this.firstCapture;
        MutableState dialogState = (MutableState) this.secondCapture;
        ComposerImpl composer = (ComposerImpl) obj2;
        int mod = (Integer) obj3;
        boolean shouldRun = (mod & 17) != 16;
        if (composer.shouldExecute(shouldRun, mod & 1)) {
            Modifier padded = UiCalls.padding(ModifierCompanion.INSTANCE, 16.0f, 12.0f);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(UiCalls.spacedBy(8.0f), LayoutConstants.START_HORIZONTAL, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposeNodes.materialize(composer, padded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(composer, LayoutConstants.SET_MEASURE_POLICY, columnPolicy);
            Updater.set(composer, LayoutConstants.SET_LOCALS, locals);
            Updater.set(composer, LayoutConstants.SET_KEY_HASH, keyHash);
            Updater.finish(composer);
            Updater.set(composer, LayoutConstants.SET_MODIFIER, columnModifier);
            // A user with a card shows Assigned and gets a Remove card action label. Without a
            // card, the status is Not set and the action label is null.
            String cardStatus = user.getNfcCardUid() != null ? "Assigned" : "Not set";
            String cardAction = user.getNfcCardUid() != null ? "Remove card" : null;
            // The key is only user equality. dialogState is captured but not checked, so an equal
            // user keeps the earlier action.
            boolean changed = composer.changed(user);
            Object onCardAction = composer.rememberedValue();
            if (changed || onCardAction == SentinelHolder.EMPTY) {
                onCardAction = new EnrolledUserAction(user, dialogState, (byte) 0);
                composer.updateRememberedValue(onCardAction);
            }
            ScreenHelpers.settingRow("NFC card", cardStatus, cardAction, (Function0) onCardAction, composer, 6);
            // The PIN row follows the same pattern: a user with a PIN shows Set and gets Reset
            // PIN, and one without gets Not set and no action label.
            String pinStatus = user.getHasPin() ? "Set" : "Not set";
            String pinAction = user.getHasPin() ? "Reset PIN" : null;
            boolean changed2 = composer.changed(user);
            Object onPinAction = composer.rememberedValue();
            if (changed2 || onPinAction == SentinelHolder.EMPTY) {
                onPinAction = new EnrolledUserAction(user, dialogState, (byte) 1);
                composer.updateRememberedValue(onPinAction);
            }
            ScreenHelpers.settingRow("PIN", pinStatus, pinAction, (Function0) onPinAction, composer, 6);
            Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
            // End arrangement in a full-width row places the single text button at the row's end
            // edge.
            MeasurePolicy rowPolicy = RowPolicies.rememberRowPolicy(Arrangement.INSTANCE.getEnd(), LayoutConstants.TOP_VERTICAL, composer, 6);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposeNodes.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(composer, LayoutConstants.SET_MEASURE_POLICY, rowPolicy);
            Updater.set(composer, LayoutConstants.SET_LOCALS, rowLocals);
            NodeUpdater.setKeyHash(rowKeyHash, composer, LayoutConstants.SET_KEY_HASH, composer);
            Updater.set(composer, LayoutConstants.SET_MODIFIER, rowModifier);
            boolean changed3 = composer.changed(user);
            Object onButtonClick = composer.rememberedValue();
            if (changed3 || onButtonClick == SentinelHolder.EMPTY) {
                onButtonClick = new EnrolledUserAction(user, dialogState, (byte) 2);
                composer.updateRememberedValue(onButtonClick);
            }
            ComposeNodes.textButton((Function0) onButtonClick, null, false, null, null, null, ScreenSingletons.buttonLabel, composer, 805306368, 510);
            // The inner endNode closes the button row and the outer one closes the column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 18 draws one picker item per station event, marking the selected one.
     */
    private final Object composeStationTiles(Object obj, Object obj2, Object obj3) {
        List stations = (List) this.firstCapture;
        MutableState selectedState = (MutableState) this.secondCapture;
        ComposerImpl composer = (ComposerImpl) obj2;
        int mod = (Integer) obj3;
        boolean shouldRun = (mod & 17) != 16;
        if (composer.shouldExecute(shouldRun, mod & 1)) {
            Iterator iterator = ((Iterable) stations).iterator();
            while (iterator.hasNext()) {
                PresenceEvent next = (PresenceEvent) iterator.next();
                Uuid stationId = next.station.id;
                // The selected id is read again for each station. A null id marks no tile, and
                // otherwise only the tile with an equal id is selected.
                Uuid selectedId = AuthUiUtils.selectedStationId(selectedState);
                boolean isSelected = selectedId == null ? false : stationId.equals(selectedId);
                // The key combines the state instance with the event's equality, so each tile
                // keeps its own ActionDispatcher of kind 12.
                boolean changed = composer.changedInstance(selectedState) | composer.changed(next);
                Object onClick = composer.rememberedValue();
                if (changed || onClick == SentinelHolder.EMPTY) {
                    onClick = new ActionDispatcher(next, selectedState, (byte) 12);
                    composer.updateRememberedValue(onClick);
                }
                AuthUiUtils.StationPickerItem(next, isSelected, (Function0) onClick, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 16 lists every ticket item in a padded column and flags which items pass the search
     * filters. A null ticket or null item list leaves the column empty.
     */
    private final Object composeFilteredEntries(Object obj, Object obj2, Object obj3) {
        Ticket ticket = (Ticket) this.firstCapture;
        TicketSearchArguments action = (TicketSearchArguments) this.secondCapture;
        ComposerImpl composer = (ComposerImpl) obj2;
        int mod3 = (Integer) obj3;
        boolean shouldRun = (mod3 & 17) != 16;
        if (composer.shouldExecute(shouldRun, mod3 & 1)) {
            Modifier padded = UiKit.paddingEdges(ModifierCompanion.INSTANCE, 24.0f, 8.0f, 0.0f, 8.0f, 4);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(UiKit.TOP, LayoutConstants.START_HORIZONTAL, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposeNodes.materialize(composer, padded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(composer, LayoutConstants.SET_MEASURE_POLICY, columnPolicy);
            Updater.set(composer, LayoutConstants.SET_LOCALS, locals);
            Updater.set(composer, LayoutConstants.SET_KEY_HASH, keyHash);
            Updater.finish(composer);
            Updater.set(composer, LayoutConstants.SET_MODIFIER, columnModifier);
            // A null ticket is handled like a ticket without items, so both open and close an
            // empty group.
            Iterable items = ticket != null ? ticket.items : null;
            if (items == null) {
                composer.startReplaceableGroup(420462859);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(420462860);
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    TicketItem item = (TicketItem) iterator.next();
                    Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    // An item counts as a match only while at least one filter is set and it passes all of them
                    boolean matches = false;
                    // Later checks run only while matches is still true, so the first failing
                    // filter decides and the remaining getters are skipped.
                    if (action.getCategoryId_b32m1Us() != null || action.getCommodityId_ME_nO4c() != null || action.getMinGross_YktLOGA() != null || action.getMaxGross_YktLOGA() != null || action.getMinNet_YktLOGA() != null || action.getMaxNet_YktLOGA() != null || action.getMinAmount_yA_9ZSY() != null || action.getMaxAmount_yA_9ZSY() != null) {
                        matches = true;
                        if (action.getCategoryId_b32m1Us() != null) {
                            Uuid itemCategory = item.categoryId;
                            Uuid filterCategory = action.getCategoryId_b32m1Us();
                            // Inside this block the filter is known to be non-null, so an item
                            // without a category fails, and an item with one must be equal to the
                            // filter.
                            if (itemCategory == null) {
                                matches = filterCategory == null;
                            } else if (filterCategory != null) {
                                matches = itemCategory.equals(filterCategory);
                            } else {
                                matches = false;
                            }
                        }
                        if (matches && action.getCommodityId_ME_nO4c() != null) {
                            Uuid itemCommodity = item.commodityId;
                            Uuid filterCommodity = action.getCommodityId_ME_nO4c();
                            // This works like the category check: an item without a commodity
                            // fails, and one with a commodity must be equal to the filter.
                            if (itemCommodity == null) {
                                matches = filterCommodity == null;
                            } else if (filterCommodity != null) {
                                matches = itemCommodity.equals(filterCommodity);
                            } else {
                                matches = false;
                            }
                        }
                        if (matches && action.getMinGross_YktLOGA() != null) {
                            Weight weight = item.getWeight();
                            // An item without a weight counts as raw 0, so it fails any positive
                            // minimum and passes any non-negative maximum. Bounds are inclusive: a
                            // minimum of 500 against an item weight of 500 compares to 0 and keeps
                            // the match.
                            long gross = weight != null ? weight.getRawValue() : 0L;
                            Weight minGross = action.getMinGross_YktLOGA();
                            if (Long.compare(gross, minGross.getRawValue()) < 0) {
                                matches = false;
                            }
                        }
                        if (matches && action.getMaxGross_YktLOGA() != null) {
                            Weight weight = item.getWeight();
                            long gross = weight != null ? weight.getRawValue() : 0L;
                            Weight maxGross = action.getMaxGross_YktLOGA();
                            if (Long.compare(gross, maxGross.getRawValue()) > 0) {
                                matches = false;
                            }
                        }
                        if (matches && action.getMinNet_YktLOGA() != null) {
                            // The net weight comes from netWeight as a raw long and is compared
                            // directly with the filter's raw value, with inclusive bounds on both
                            // sides.
                            long net = item.netWeight();
                            Weight minNet = action.getMinNet_YktLOGA();
                            if (Long.compare(net, minNet.getRawValue()) < 0) {
                                matches = false;
                            }
                        }
                        if (matches && action.getMaxNet_YktLOGA() != null) {
                            long net = item.netWeight();
                            Weight maxNet = action.getMaxNet_YktLOGA();
                            if (Long.compare(net, maxNet.getRawValue()) > 0) {
                                matches = false;
                            }
                        }
                        if (matches && action.getMinAmount_yA_9ZSY() != null) {
                            // The amount is compared as a raw long against the Money filter's raw
                            // value, with no currency check, and inclusive bounds.
                            long amount = item.amount;
                            Money minAmount = action.getMinAmount_yA_9ZSY();
                            if (Long.compare(amount, minAmount.getRawValue()) < 0) {
                                matches = false;
                            }
                        }
                        if (matches && action.getMaxAmount_yA_9ZSY() != null) {
                            long amount = item.amount;
                            Money maxAmount = action.getMaxAmount_yA_9ZSY();
                            if (Long.compare(amount, maxAmount.getRawValue()) > 0) {
                                matches = false;
                            }
                        }
                    }
                    // Every item is drawn whether it matches or not. The flag only changes how its
                    // card is shown.
                    SearchUiHelpers.showSectionCard(fillWidth, item, matches, composer, 6);
                }
                composer.endReplaceGroup();
            }
            // This closes the column. It runs for a null ticket too, because the node was opened
            // before the item check.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
