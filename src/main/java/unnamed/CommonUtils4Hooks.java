/*
 * Compose restart lambdas and a jackson collector subclass that call back into CommonUtils4. Each
 * restart lambda captures the arguments of one composable call. When the runtime invokes it with a
 * composer, it calls that same CommonUtils4 method again with those arguments, the composer, and
 * the stored changed mask with bit 0 set and passed through updateChangedFlags. Several classes
 * serve more than one body, chosen by a kind byte or a constructor-set flag, and invoke branches
 * on it; the dialog form and Apply bodies call CommonUtils4Screens with a 0 mask instead.
 * SingleAnnotationCollector holds at most one annotation and builds jackson AnnotationMap objects
 * from it.
 */
package unnamed;

import com.fasterxml.jackson.databind.introspect.AnnotationMap;
import com.fasterxml.jackson.databind.util.Annotations;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.WideNavigationRailState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import io.fluidsonic.currency.Currency;
import com.sydelio.core.common.value.Money;
import com.sydelio.core.model.till.TillMovementType;
import com.sydelio.feature.inventory.PackageFilters;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.annotation.Annotation;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Classes CommonUtils4 calls that name CommonUtils4 themselves (its restarts and its subclass), written
// from its calls; they come in with it.

/**
 * The collector CommonUtils4.wrapAnnotation makes: one annotation and its type, as jackson's
 * AnnotationCollector keeps one; another annotation of the same type takes its place.
 */
final class SingleAnnotationCollector extends CommonUtils4 {
    /**
     * Compared by identity with each incoming annotation's type; until it is assigned,
     * matchesAnnotation is false for every annotation, because annotationType() on a real
     * annotation is not null.
     */
    Class<? extends Annotation> annotationType;
    Annotation annotation;

    @Override
    public boolean matchesAnnotation(Annotation annotation) {
        return annotation.annotationType() == annotationType;
    }

    @Override
    public CommonUtils4 wrapAnnotation(Annotation annotation) {
        // An annotation of a different type is dropped rather than stored, and this same collector
        // is returned either way, so chained wrapAnnotation calls keep working on one instance.
        if (annotation.annotationType() == annotationType) {
            this.annotation = annotation;
        }
        return this;
    }

    @Override
    public AnnotationMap createHolder() {
        // createHolder and getInstance each build a new single-entry AnnotationMap from the
        // current type and annotation pair.
        return AnnotationMap.of(annotationType, annotation);
    }

    @Override
    public Annotations getInstance() {
        return AnnotationMap.of(annotationType, annotation);
    }
}


/** The restart of CommonUtils4.showInfoCard (kind 18): the search card again with its arguments. */
final class SearchRestartLambda implements Function2 {
    private final int changed;
    private final Function1 onSearch;
    private final Modifier modifier;

    SearchRestartLambda(byte kind, int changed, Function1 onSearch, Modifier modifier) {
        this.changed = changed;
        this.onSearch = onSearch;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // showInfoCard takes the flags and composer before onSearch and modifier, the reverse of
        // how they are stored. For example, changed = 6 gives 6 | 1 = 7 going into
        // updateChangedFlags, so the low bit, Compose's force flag, is set on every restart.
        CommonUtils4.showInfoCard(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer, onSearch, modifier);
        return Unit.INSTANCE;
    }
}

/**
 * The restarts of CommonUtils4's filled button (showHeaderBox: the shape before the colors) and
 * its text button (showTextButton: the colors before the shape).
 */
final class ButtonRestartLambda implements Function2 {
    private final Function0 onClick;
    private final Modifier modifier;
    private final boolean enabled;
    private final Shape shape;
    private final ButtonColors colors;
    private final Object content;
    private final int changed;
    private final int defaults;
    private final boolean textButton;

    /**
     * The overloads differ in the order of Shape and ButtonColors and in the content type; this
     * one, shape first with a ComposableLambdaImpl, records a filled button.
     */
    ButtonRestartLambda(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ComposableLambdaImpl content, int changed, int defaults) {
        this(onClick, modifier, enabled, shape, colors, content, changed, defaults, false);
    }

    /**
     * Colors first with an Action2 content marks a text button; both overloads reach the private
     * constructor, which stores shape and colors in a single order.
     */
    ButtonRestartLambda(Function0 onClick, Modifier modifier, boolean enabled, ButtonColors colors, Shape shape, Action2 content, int changed, int defaults) {
        this(onClick, modifier, enabled, shape, colors, content, changed, defaults, true);
    }

    private ButtonRestartLambda(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, Object content, int changed, int defaults, boolean textButton) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.textButton = textButton;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only changed is adjusted; the defaults mask goes back as stored, so parameters that took
        // their defaults on the first call take them again.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // textButton decides both the target method and the cast of content, and it is set only by
        // which overload built the lambda, so the cast matches the type that overload accepted.
        if (textButton) {
            CommonUtils4.showTextButton(onClick, modifier, enabled, colors, shape, (Action2) content, (Composer) composer, flags, defaults);
        } else {
            CommonUtils4.showHeaderBox(onClick, modifier, enabled, shape, colors, (ComposableLambdaImpl) content, (Composer) composer, flags, defaults);
        }
        return Unit.INSTANCE;
    }
}

/** The restart of CommonUtils4's filled tonal button (showSectionBox). */
final class TonalButtonRestartLambda implements Function2 {
    private final Function0 onClick;
    private final Modifier modifier;
    private final boolean enabled;
    private final Shape shape;
    private final ButtonColors colors;
    private final ComposableLambdaImpl content;
    private final int changed;
    private final int defaults;

    TonalButtonRestartLambda(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ComposableLambdaImpl content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Arguments return in the order stored, with defaults passed through unadjusted and only
        // changed run through updateChangedFlags.
        CommonUtils4.showSectionBox(onClick, modifier, enabled, shape, colors, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/**
 * The restarts of CommonUtils4's button boxes: kind 3 the button layout (showProfileCard,
 * modifier first), kind 4 the surface form (showBorderedBox, onClick first).
 */
final class ButtonBoxRestartLambda implements Function2 {
    private final Function0 onClick;
    private final Modifier modifier;
    private final boolean enabled;
    private final Shape shape;
    private final ButtonColors colors;
    private final Object content;
    private final int changed;
    private final byte kind;

    /**
     * Takes modifier before onClick, the order showProfileCard uses; the Action2 content is stored
     * as Object and cast back in invoke.
     */
    ButtonBoxRestartLambda(Modifier modifier, Function0 onClick, boolean enabled, Shape shape, ButtonColors colors, Action2 content, int changed, byte kind) {
        this(onClick, modifier, enabled, shape, colors, (Object) content, changed, kind);
    }

    /**
     * onClick comes first with a ComposableLambdaImpl content, as showBorderedBox takes them.
     */
    ButtonBoxRestartLambda(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ComposableLambdaImpl content, int changed, byte kind) {
        this(onClick, modifier, enabled, shape, colors, (Object) content, changed, kind);
    }

    private ButtonBoxRestartLambda(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, Object content, int changed, byte kind) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Unlike ButtonRestartLambda, the branch comes from kind rather than from the overload, so
        // a caller must pair kind 3 with an Action2 content. Any other kind casts content to
        // ComposableLambdaImpl, and a content of the other type ends in a ClassCastException.
        if (kind == 3) {
            CommonUtils4.showProfileCard(modifier, onClick, enabled, shape, colors, (Action2) content, (Composer) composer, flags);
        } else {
            CommonUtils4.showBorderedBox(onClick, modifier, enabled, shape, colors, (ComposableLambdaImpl) content, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}

/** The restart of CommonUtils4.showSyncIndicator (kind 9). */
final class SyncRestartLambda implements Function2 {
    private final int changed;

    SyncRestartLambda(int changed, byte kind) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the mask is captured, since showSyncIndicator takes nothing but the composer and
        // flags.
        CommonUtils4.showSyncIndicator((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** The restart of CommonUtils4.showList (kind 9): the inventory table again. */
final class ListRestartLambda implements Function2 {
    private final int changed;
    private final List list;
    private final Function1 onRowClick;

    ListRestartLambda(byte kind, int changed, List list, Function1 onRowClick) {
        this.changed = changed;
        this.list = list;
        this.onRowClick = onRowClick;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The captured list and row callback go back list first, followed by the composer and the
        // adjusted mask.
        CommonUtils4.showList(list, onRowClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** The restart of CommonUtils4.showLoadingList: the packages grid again. */
final class LoadingListRestartLambda implements Function2 {
    private final List list;
    private final Function1 onItemClick;
    private final Function0 onAdd;
    private final int changed;

    LoadingListRestartLambda(List list, Function1 onItemClick, Function0 onAdd, int changed) {
        this.list = list;
        this.onItemClick = onItemClick;
        this.onAdd = onAdd;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // showLoadingList takes its arguments in reverse of the constructor order: flags,
        // composer, onAdd, onItemClick, list.
        CommonUtils4.showLoadingList(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer, onAdd, onItemClick, list);
        return Unit.INSTANCE;
    }
}

/** The restart of CommonUtils4.showFilterPanel (kind 6): the inventory screen again. */
final class FilterPanelRestartLambda implements Function2 {
    private final InventoryViewModel viewModel;
    private final Function1 onRowClick;
    private final Function1 onPackageClick;
    private final Function1 onNavigate;
    private final WideNavigationRailState behavior;
    private final String subtitle;
    private final int changed;

    FilterPanelRestartLambda(InventoryViewModel viewModel, Function1 onRowClick, Function1 onPackageClick, Function1 onNavigate, WideNavigationRailState behavior, String subtitle, int changed, byte kind) {
        this.viewModel = viewModel;
        this.onRowClick = onRowClick;
        this.onPackageClick = onPackageClick;
        this.onNavigate = onNavigate;
        this.behavior = behavior;
        this.subtitle = subtitle;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // All six captured arguments return in constructor order, with the composer and mask last;
        // for example, changed = 0 becomes 1 before updateChangedFlags.
        CommonUtils4.showFilterPanel(viewModel, onRowClick, onPackageClick, onNavigate, behavior, subtitle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** The movement dialog: kind 4 its form (the amount and the note), kind 5 CommonUtils4.showMovementDialog's restart. */
final class MovementDialogLambda implements Function2 {
    /**
     * kind 5 expects the second constructor. Any other value runs the form and reads only the
     * fields the first constructor sets; the fields the other constructor fills stay null or 0.
     */
    private final byte kind;
    private Money money;
    private Function0 clearFocus;
    private State amount;
    private MutableState note;
    private int changed;
    private TillMovementType type;
    private Currency currency;
    private Function0 onDismiss;
    private Function2 onConfirm;

    MovementDialogLambda(Money money, Function0 clearFocus, State amount, MutableState note, byte kind) {
        this.kind = kind;
        this.money = money;
        this.clearFocus = clearFocus;
        this.amount = amount;
        this.note = note;
    }

    MovementDialogLambda(byte kind, int changed, TillMovementType type, Currency currency, Function0 onDismiss, Function2 onConfirm) {
        this.kind = kind;
        this.changed = changed;
        this.type = type;
        this.currency = currency;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind == 5) {
            CommonUtils4.showMovementDialog(type, currency, onDismiss, onConfirm, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            // The form body passes 0 as its changed mask with no updateChangedFlags, as the filter
            // dialog's Apply and form bodies do.
            CommonUtils4Screens.movementForm(money, clearFocus, (MutableState) amount, note, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}

/**
 * The package filter dialog: kind 7 its Apply, kind 8 its form, kind 9
 * CommonUtils4.showCategoryFilter's restart.
 */
final class FilterDialogLambda implements Function2 {
    /**
     * Each constructor fills only the fields its kind reads: 7 must come from the first
     * constructor, 8 from the second, and 9 or any other value from the third.
     */
    private final byte kind;
    private Function1 onApply;
    private MutableState selections;
    private MutableState category;
    private MutableState commodity;
    private Function0 onDismiss;
    private List categories;
    private List commodities;
    private PackageFilters filters;
    private int changed;

    FilterDialogLambda(Function1 onApply, MutableState selections, MutableState category, MutableState commodity, Function0 onDismiss, byte kind) {
        this.kind = kind;
        this.onApply = onApply;
        this.selections = selections;
        this.category = category;
        this.commodity = commodity;
        this.onDismiss = onDismiss;
    }

    FilterDialogLambda(List categories, MutableState category, MutableState commodity, List commodities, MutableState selections, byte kind) {
        this.kind = kind;
        this.categories = categories;
        this.category = category;
        this.commodity = commodity;
        this.commodities = commodities;
        this.selections = selections;
    }

    FilterDialogLambda(PackageFilters filters, Function1 onApply, List categories, List commodities, Function0 onDismiss, int changed, byte kind) {
        this.kind = kind;
        this.filters = filters;
        this.onApply = onApply;
        this.categories = categories;
        this.commodities = commodities;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind == 7) {
            // Apply receives the three dialog states together with the onApply and onDismiss
            // callbacks, then the composer and a 0 mask.
            CommonUtils4Screens.filterApply(onApply, selections, category, commodity, onDismiss, (Composer) composer, 0);
        } else if (kind == 8) {
            // filterForm takes the lists interleaved with their states: categories, category,
            // commodity, commodities, selections.
            CommonUtils4Screens.filterForm(categories, category, commodity, commodities, selections, (Composer) composer, 0);
        } else {
            // Any kind other than 7 or 8 lands here, so kind 9 is the restart only by elimination;
            // filters goes first, as showCategoryFilter takes it.
            CommonUtils4.showCategoryFilter(filters, onApply, categories, commodities, onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
