/*
 * Composes one column of a year picker when invoked with a parent scope and a Composer; the third
 * argument is not used. The column gets semantics built from a localized title, then holds a year
 * grid and a divider. Each callback passed down is remembered in the composer and rebuilt only
 * when a value it captures has changed, so recomposition reuses the same lambda objects. The
 * captured callbacks, colors and options all come from the constructor's fields.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.dortano.receipts.R;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import androidx.compose.material3.internal.CalendarMonth;

public final class YearPickerPane implements Function3 {
    public final long cacheKey;
    public final PickerTheme theme;
    public final PickerModel model;
    public final EffectsHolder effects;
    public final DragState navigator;
    public final ClickHandler onYearSelected;
    public final SheetHost yearProvider;
    public final ClickHandler onPrevious;
    public final ClickHandler onNext;
    public final InteractionState interaction;
    public final PickerOptions options;
    public final CoroutineScope scope;
    public final CalendarMonth palette;

    public YearPickerPane(long cacheKey, PickerModel model, CoroutineScope scope, DragState navigator, PickerTheme theme, CalendarMonth palette, EffectsHolder effects, InteractionState interaction, PickerOptions options, ClickHandler onYearSelected, ClickHandler onPrevious, ClickHandler onNext, SheetHost yearProvider) {
        this.cacheKey = cacheKey;
        this.model = model;
        this.scope = scope;
        this.navigator = navigator;
        this.theme = theme;
        this.palette = palette;
        this.effects = effects;
        this.interaction = interaction;
        this.options = options;
        this.onYearSelected = onYearSelected;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.yearProvider = yearProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ParentScope parentScope = (ParentScope) obj;
        Composer composer = (Composer) obj2;
        String title = StringResources.stringResource(composer, R.string.m3c_date_picker_year_picker_pane_title);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Rebuilds the semantics block only when the title changes or the slot still holds the
        // EMPTY sentinel, which marks a slot never written.
        boolean titleChanged = composerImpl.changed(title);
        Object semanticsBlock = composerImpl.rememberedValue();
        EmptySentinel empty = ComposerConstants.EMPTY;
        if (titleChanged || semanticsBlock == empty) {
            semanticsBlock = new ContextHolder(title, (byte) 4);
            composerImpl.updateRememberedValue(semanticsBlock);
        }
        Function1 onGesture = (Function1) semanticsBlock;
        ModifierCompanion otherModifier = ModifierCompanion.INSTANCE;
        Modifier semantics = SemanticsModifiers.semantics(otherModifier, false, onGesture);
        ColumnMeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(CommonOps.DEFAULT_ARRANGEMENT, UiConstants.DEFAULT_ALIGNMENT, composerImpl, 0);
        // The group's composite key hash, folded from long to int, is stored on the node below.
        int compoundHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        Modifier materialized = ModifierMaterializer.materialize(composerImpl, semantics);
        // On the first composition the composer is inserting and creates a new layout node; later
        // passes reuse the existing one. The node setters that follow must run between this start
        // and endNode.
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(LayoutNode.S);
        } else {
            composerImpl.useNode();
        }
        NodeUpdater.set(composerImpl, UiConstants.SET_MEASURE_POLICY, measurePolicy);
        NodeUpdater.set(composerImpl, UiConstants.SET_COMPOSITION_LOCALS, localMap);
        Integer keyHash = compoundHash;
        NodeUpdater.set(composerImpl, UiConstants.SET_COMPOSITE_KEY_HASH, keyHash);
        NodeUpdater.reconcile(composerImpl);
        NodeUpdater.set(composerImpl, UiConstants.SET_MODIFIER, materialized);
        Modifier gridModifier = CommonOps.padding(androidx.compose.foundation.layout.b.i(otherModifier, 336.0F - PickerDimens.HEADER_HEIGHT), 12.0F, 0.0F, 2);
        PickerModel model = this.model;
        boolean modelChanged = composerImpl.changed(model);
        CoroutineScope scope = this.scope;
        // Change checks are combined with | rather than || so every changed call runs on each
        // pass; changed records its value in the next slot, and skipping one would shift the slots
        // read afterwards.
        boolean changed = modelChanged | composerImpl.changedInstance(scope);
        DragState navigator = this.navigator;
        boolean changed1 = changed | composerImpl.changed(navigator);
        PickerTheme theme = this.theme;
        boolean changed2 = changed1 | composerImpl.changedInstance(theme);
        CalendarMonth palette = this.palette;
        boolean changed3 = changed2 | composerImpl.changed(palette);
        // Each rememberedValue and updateRememberedValue pair uses the next slot in order, so
        // these blocks must keep their order and run on every pass.
        Object yearAction = composerImpl.rememberedValue();
        if (changed3 || yearAction == empty) {
            // The year factory captures scope, model, navigator, theme and palette, matching the
            // five values checked above.
            yearAction = new CapturedAction(scope, model, navigator, theme, palette, (byte) 4);
            composerImpl.updateRememberedValue(yearAction);
        }
        Function1 yearFactory = (Function1) yearAction;
        ClickHandler onPrevious = this.onPrevious;
        boolean previousChanged = composerImpl.changed(onPrevious);
        Object previousAction = composerImpl.rememberedValue();
        if (previousChanged || previousAction == empty) {
            previousAction = new ClickLambda(onPrevious, (byte) 1);
            composerImpl.updateRememberedValue(previousAction);
        }
        Function0 onPreviousClick = (Function0) previousAction;
        ClickHandler onNext = this.onNext;
        boolean nextChanged = composerImpl.changed(onNext);
        SheetHost yearProvider = this.yearProvider;
        boolean changed4 = nextChanged | composerImpl.changedInstance(yearProvider);
        Object nextAction = composerImpl.rememberedValue();
        // The next-click callback depends on both onNext and yearProvider, so a change to either
        // one rebuilds it.
        if (changed4 || nextAction == empty) {
            nextAction = new ClickWithSheetLambda(onNext, yearProvider, (byte) 1);
            composerImpl.updateRememberedValue(nextAction);
        }
        Function0 onNextClick = (Function0) nextAction;
        long cacheKey = this.cacheKey;
        EffectsHolder effects = this.effects;
        InteractionState interaction = this.interaction;
        PickerOptions options = this.options;
        ClickHandler onYearSelected = this.onYearSelected;
        // The grid receives the remembered callbacks rather than fresh lambdas, so unchanged
        // inputs keep the same objects across recompositions.
        YearPickerGrid.render(gridModifier, cacheKey, yearFactory, effects, interaction, theme, options, onYearSelected, onPreviousClick, onNextClick, composerImpl, 6);
        // The divider takes its color from options. Its action, remembered on yearProvider and
        // onYearSelected, is attached to a modifier built from onNext, and ExtraModifiers.DEFAULT
        // is chained after it.
        long dividerColor = options.dividerColor;
        Modifier dividerBase = LayoutHelpers.attach(otherModifier, onNext);
        boolean dividerChanged = composerImpl.changedInstance(yearProvider) | composerImpl.changed(onYearSelected);
        Object dividerAction = composerImpl.rememberedValue();
        if (dividerChanged || dividerAction == empty) {
            dividerAction = new ActionLambda(yearProvider, onYearSelected, (byte) 18);
            composerImpl.updateRememberedValue(dividerAction);
        }
        Dividers.divider(0.0F, 0, 2, dividerColor, composerImpl, ModifierLambdas.withAction(dividerBase, (Function1) dividerAction).then(ExtraModifiers.DEFAULT));
        // Closes the layout node opened by startReusableNode; the grid and divider emitted above
        // become its children.
        composerImpl.endNode();
        return Unit.INSTANCE;
    }
}
