package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.UriHandler;
import com.sydelio.core.model.TicketSearchArguments;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// The ticket search's pieces that call back into the first commit's TicketUtils.kt (its filter
// page, filter fields and search bar), written from their calls there. Java, so that TicketUtils.kt's
// main Kotlin pass sees them while they call the composables of TicketUtilsScreens.kt.

/**
 * Kind 25: the filter page's header action, which resets the filters (TicketUtils.resetSearchFilters
 * keeps the text and the sort) and bumps the shared IntHolder, so the range fields re-read their
 * values. Kind 27: the query field's trailing content (Clear while a query is typed, then the
 * filter button with its count). The four-value form: the items section (a category, a commodity).
 */
final class SearchContentLambda implements Function2<Composer, Integer, Unit> {
    private static final byte ITEMS = 0;
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final byte kind;

    SearchContentLambda(Function1 onArgumentsChange, State currentArguments, TicketSearchArguments arguments, IntHolder resetKey, byte kind) {
        this(onArgumentsChange, currentArguments, arguments, resetKey, kind, true);
    }

    SearchContentLambda(TicketSearchArguments filters, Function0 onOpenFilters, TextFieldState query, Function0 onClear, byte kind) {
        this(filters, onOpenFilters, query, onClear, kind, true);
    }

    SearchContentLambda(List categories, Function1 onArgumentsChange, State currentArguments, List commodities) {
        this(categories, onArgumentsChange, currentArguments, commodities, ITEMS, true);
    }

    private SearchContentLambda(Object first, Object second, Object third, Object fourth, byte kind, boolean ignored) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 25: {
                Function1 onArgumentsChange = (Function1) first;
                State currentArguments = (State) second;
                IntHolder resetKey = (IntHolder) fourth;
                // The reset: the filters back to their defaults (but the text), the fields' key bumped (MultiActionTask kind 6).
                TicketUtilsScreens.resetButton((Function0) new MultiActionTask(onArgumentsChange, currentArguments, resetKey, (byte) 6), composer, 0);
                break;
            }
            case 27: {
                TicketSearchArguments filters = (TicketSearchArguments) first;
                Function0 onOpenFilters = (Function0) second;
                Function2<Composer, Integer, Unit> filterButton = (buttonComposer, buttonChanged) -> {
                    TicketUtils.INSTANCE.FilterSummaryHeader(filters, onOpenFilters, buttonComposer, 0);
                    return Unit.INSTANCE;
                };
                TicketUtilsScreens.queryTrailing((TextFieldState) third, (Function0) fourth, filterButton, composer, 0);
                break;
            }
            default: {
                Function1 onArgumentsChange = (Function1) second;
                State currentArguments = (State) third;
                TicketUtilsScreens.itemChips((TicketSearchArguments) currentArguments.getValue(), (List) first, (List) fourth,
                        new TicketSearchFilter(onArgumentsChange, currentArguments, (byte) 0),
                        new TicketSearchFilter(onArgumentsChange, currentArguments, (byte) 1), composer, 0);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

/** The filter page's pane: the filter fields (TicketUtils.FilterFields); a tap beside them closes the keyboard. */
final class SearchResultsLambda implements Function2<Composer, Integer, Unit> {
    private final Function0 closeAction;
    private final TicketSearchArguments arguments;
    private final kotlin.time.Instant dateRange;
    private final Function1 onArgumentsChange;
    private final List categories;
    private final List commodities;
    private final IntHolder resetKey;

    SearchResultsLambda(Function0 closeAction, TicketSearchArguments arguments, kotlin.time.Instant dateRange, Function1 onArgumentsChange,
            List categories, List commodities, IntHolder resetKey) {
        this.closeAction = closeAction;
        this.arguments = arguments;
        this.dateRange = dateRange;
        this.onArgumentsChange = onArgumentsChange;
        this.categories = categories;
        this.commodities = commodities;
        this.resetKey = resetKey;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function2<Composer, Integer, Unit> fields = (fieldsComposer, fieldsChanged) -> {
            TicketUtils.INSTANCE.FilterFields(arguments, dateRange, onArgumentsChange, categories, commodities, resetKey.value, fieldsComposer, 0);
            return Unit.INSTANCE;
        };
        TicketUtilsScreens.filterColumn(closeAction, fields, composer, 0);
        return Unit.INSTANCE;
    }
}

/** A filter section's fields: kind 6 the status (any or one), kind 5 the ticket total (from and to). */
final class FilterSectionLambda implements Function2<Composer, Integer, Unit> {
    private final Function1 onArgumentsChange;
    private final State currentArguments;
    private final byte kind;
    private final int resetKey;

    FilterSectionLambda(Function1 onArgumentsChange, State currentArguments, byte kind) {
        this(onArgumentsChange, currentArguments, kind, 0);
    }

    /** Kind 5 with the page's reset key, so that Reset clears its fields' text too. */
    FilterSectionLambda(Function1 onArgumentsChange, State currentArguments, byte kind, int resetKey) {
        this.onArgumentsChange = onArgumentsChange;
        this.currentArguments = currentArguments;
        this.kind = kind;
        this.resetKey = resetKey;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 6) {
            // The first commit's status picker (TicketScreenLambda kind 5), as on the results page;
            // rememberUpdatedState's state is a MutableState.
            SingleArgLambda onStatus = arguments -> onArgumentsChange.invoke(arguments);
            new TicketScreenLambda(onStatus, (MutableState) currentArguments, (byte) 5).invoke(composer, 0);
        } else {
            RangeSectionLambda.range(3, resetKey, onArgumentsChange, currentArguments, composer);
        }
        return Unit.INSTANCE;
    }
}

/** A range section's two fields, from and to: kind 0 a line's gross, 1 its net (weights), 2 its amount. */
final class RangeSectionLambda implements Function2<Composer, Integer, Unit> {
    private final byte kind;
    private final int resetKey;
    private final Function1 onArgumentsChange;
    private final State currentArguments;

    RangeSectionLambda(byte kind, int resetKey, Function1 onArgumentsChange, State currentArguments) {
        this.kind = kind;
        this.resetKey = resetKey;
        this.onArgumentsChange = onArgumentsChange;
        this.currentArguments = currentArguments;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        range(kind, resetKey, onArgumentsChange, currentArguments, composer);
        return Unit.INSTANCE;
    }

    /** The from and to fields of range [kind] (TicketSearchRanges: 0 gross, 1 net, 2 amount, 3 ticket total). */
    static void range(int kind, int resetKey, Function1 onArgumentsChange, State currentArguments, Composer composer) {
        TicketUtilsScreens.rangeRow(field(kind, false, resetKey, onArgumentsChange, currentArguments),
                field(kind, true, resetKey, onArgumentsChange, currentArguments), composer, 0);
    }

    private static Function2<Composer, Integer, Unit> field(int kind, boolean max, int resetKey, Function1 onArgumentsChange, State currentArguments) {
        return (fieldComposer, fieldChanged) -> {
            TicketSearchArguments arguments = (TicketSearchArguments) currentArguments.getValue();
            Object value = TicketSearchRanges.bound(arguments, kind, max);
            Function1<Object, Object> onValue = typed -> onArgumentsChange.invoke(
                    TicketSearchRanges.withBound((TicketSearchArguments) currentArguments.getValue(), kind, max, typed));
            TicketSearchRanges.field(kind, value, onValue, label(kind, max), resetKey, fieldComposer);
            return Unit.INSTANCE;
        };
    }

    /** The tree's own labels: min net, min total; a bound with none (gross's both) takes its section's title. */
    private static org.jetbrains.compose.resources.StringResource label(int kind, boolean max) {
        Object label;
        switch (kind) {
            case 0:
                // gross_min_label and gross_max_label are formats ("Gross min: %1$s", kind 14's): both bounds take the title.
                label = TicketStrings.grossTitle.getValue();
                break;
            case 1:
                label = max ? TicketStrings.netTitle.getValue() : new StringResourceFactory4((byte) 6).invoke();
                break;
            case 2:
                label = CommonStrings.amountTitle.getValue();
                break;
            default:
                label = max ? FilterStrings.ticketTotalTitle.getValue() : new StringResourceFactory4((byte) 13).invoke();
                break;
        }
        return (org.jetbrains.compose.resources.StringResource) label;
    }
}

/**
 * The search bar and its results (SearchResultsPanel): the query field on the query's text state,
 * and the tickets the search found (TicketUtilsScreens.LocalTicketResults, which the route's
 * TicketSearchContent provides from its view model), each row opening through the open action.
 */
final class PagedResults {
    static final PagedResults INSTANCE = new PagedResults();

    private PagedResults() {
    }

    void list(TextFieldState query, Function1 onOpen, Function1 itemKey, Modifier modifier, boolean ignoredFlag, Object ignoredState,
            Function2 emptyContent, Function2 leading, Function2 trailing, Object ignored1, Object ignored2, Object ignored3, Composer composer, int changed) {
        TicketUtilsScreens.searchBar(query, onOpen, itemKey, modifier, emptyContent, leading, trailing, composer, 0);
    }
}

/** Kind 15: opens a found ticket through the uri handler (sydelio://ticket/<id>, the app's deep link). */
final class OpenTicketLambda implements Function1<Object, Unit> {
    private final UriHandler uriHandler;
    private final byte kind;

    OpenTicketLambda(UriHandler uriHandler, byte kind) {
        this.uriHandler = uriHandler;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result) {
        uriHandler.openUri("sydelio://ticket/" + TicketSearchRanges.ticketUuid(result));
        return Unit.INSTANCE;
    }
}
