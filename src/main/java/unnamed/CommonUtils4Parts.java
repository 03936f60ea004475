package unnamed;

import com.ashampoo.kim.common.ImageReadException;
import androidx.compose.ui.Modifier;
import com.fasterxml.jackson.databind.introspect.AnnotationMap;
import com.fasterxml.jackson.databind.util.Annotations;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import com.sydelio.core.common.value.Money;
import com.sydelio.core.model.CommodityId;
import com.sydelio.core.model.PackageId;
import com.sydelio.core.model.ShipmentId;
import com.sydelio.core.model.till.TillMovementType;
import com.sydelio.feature.inventory.PackageFilters;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.intellij.markdown.IElementType;
import org.intellij.markdown.MarkdownElementType;

// Small classes CommonUtils4 calls under names that exist nowhere in the tree, written from its calls.

/** The image reader's outlined throws (CommonUtils4's byte readers): each throws Kim's ImageReadException. */
final class ReadFailures {
    private ReadFailures() {
    }

    static void fail(String message, Throwable cause) {
        throw new ImageReadException(message, cause);
    }

    static void illegalByteCount(int count, String message) {
        throw new ImageReadException(message + count, null);
    }
}

/** Values CommonUtils4 names that no served library holds. */
public final class CommonUtils4Parts {
    private CommonUtils4Parts() {
    }

    /**
     * The markdown list's indent token (CommonUtils4.hasMultiplePlacements skips it): intellij-markdown
     * 0.7.18's MarkdownTokenTypes has none, so no node the served parser makes carries it.
     */
    /** The inventory screen's title (ScreenTitles.INVENTORY): the inventory module's inventory_label. */
    static final Lazy INVENTORY_TITLE = LazyKt.lazy(new StringResourceSupplier((byte) 18));

    public static final IElementType MARKDOWN_INDENT = new MarkdownElementType("INDENT", true);

    /**
     * A new interaction source kept in the slot the caller has just read empty
     * (CommonUtils4.showProfileCard's remember idiom: material3's button remembers one).
     */
    static Object rememberInteractionSource(Composer composer) {
        Object source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /** The comma-separated parts of a string, trimmed (CommonUtils4.wrapString; the separator is a guess). */
    static List<String> splitToList(String str) {
        List<String> parts = new ArrayList<>();
        for (String part : str.split(",")) {
            parts.add(part.trim());
        }
        return parts;
    }
}

/** A list of strings handed about as one value (CommonUtils4.wrapString makes one, toStringArray reads it). */
interface StringCollectionSource {
}

/** The strings of CommonUtils4.wrapString, in order. */
final class StringListHolder implements StringCollectionSource {
    final List<String> items;

    StringListHolder(List<String> items) {
        this.items = items;
    }
}

/** A value that is either still being fetched or fetched (CommonUtils4.resolveAsyncState reads two of them). */
interface FetchState {
}

/** The fetch has not finished. */
final class FetchPending implements FetchState {
    static final FetchPending INSTANCE = new FetchPending();

    private FetchPending() {
    }
}

/** The fetched value, and whether it asks for a refresh. */
final class FetchDone implements FetchState {
    final Object value;
    final boolean refresh;

    FetchDone(Object value, boolean refresh) {
        this.value = value;
        this.refresh = refresh;
    }
}

/** What CommonUtils4.resolveAsyncState makes of a fetch and its refresh. */
interface ResolvedState {
}

/** Nothing fetched yet. */
final class ResolvedPending implements ResolvedState {
    static final ResolvedPending INSTANCE = new ResolvedPending();

    private ResolvedPending() {
    }
}

/** A refresh is running; the earlier value is not shown. */
final class ResolvedRefreshing implements ResolvedState {
    static final ResolvedRefreshing INSTANCE = new ResolvedRefreshing();

    private ResolvedRefreshing() {
    }
}

/** The value to show. */
final class ResolvedValue implements ResolvedState {
    final Object value;

    ResolvedValue(Object value) {
        this.value = value;
    }
}

/** The source of a Handle (CommonUtils4.wrapHandle). */
interface HandleSource {
}

/** A handle on its source (CommonUtils4.wrapHandle). */
final class Handle {
    final HandleSource source;

    Handle(HandleSource source) {
        this.source = source;
    }
}

/** Makes the handle of a source (CommonUtils4.wrapHandle). */
final class Handles {
    private Handles() {
    }

    static Handle wrap(HandleSource source) {
        return new Handle(source);
    }
}

/** A modifier element that carries a block (CommonUtils4.wrapModifier). */
final class LambdaModifier implements Modifier.Element {
    final Action2 block;

    LambdaModifier(Action2 block) {
        this.block = block;
    }
}

/** A value with its tag (CommonUtils4.ZERO_TAG). */
final class TaggedValue {
    final int tag;

    TaggedValue(int tag) {
        this.tag = tag;
    }
}

/**
 * A file picker's state, as CommonUtils4.handleFilePicker replays a picking session (filekit's
 * picker states: its dialogs module is not on the class path).
 */
interface PickerState {
}

/** Nothing picked. */
final class PickerIdle implements PickerState {
    static final PickerIdle INSTANCE = new PickerIdle();

    private PickerIdle() {
    }
}

/** The picker was dismissed. */
final class PickerDismissed implements PickerState {
    static final PickerDismissed INSTANCE = new PickerDismissed();

    private PickerDismissed() {
    }
}

/** Picking started, with the number of files. */
final class PickerStarted implements PickerState {
    final int total;

    PickerStarted(int total) {
        this.total = total;
    }
}

/** The files (a list, or the first file alone) processed so far, of total. */
final class PickerProgress implements PickerState {
    final Object files;
    final int total;

    PickerProgress(Object files, int total) {
        this.files = files;
        this.total = total;
    }
}

/** The files picked (a list, or the first file alone). */
final class PickerCompleted implements PickerState {
    final Object files;

    PickerCompleted(Object files) {
        this.files = files;
    }
}

/** Clears the picker's pending type, limit and mode (CommonUtils4.handleFilePicker). */
final class ResetPickerLambda implements Function0 {
    private final MutableState typeState;
    private final MutableState limitState;
    private final MutableState modeState;

    ResetPickerLambda(MutableState typeState, MutableState limitState, MutableState modeState) {
        this.typeState = typeState;
        this.limitState = limitState;
        this.modeState = modeState;
    }

    @Override
    public Object invoke() {
        typeState.setValue(null);
        limitState.setValue(null);
        modeState.setValue(null);
        return Unit.INSTANCE;
    }
}

/** Sets a state to the value it is handed (kind 27: the picker's result). */
final class StateSetterLambda implements Function1 {
    private final MutableState state;

    StateSetterLambda(MutableState state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}

/** The search card's first text (kind 0): an empty query, as state. */
final class InitialTextLambda implements Function0 {
    InitialTextLambda(byte kind) {
    }

    @Override
    public Object invoke() {
        return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    }
}

/** The search card's change (kind 1): the query takes the text, and the search runs with it. */
final class TextChangeLambda implements Function1 {
    private final Function1 onSearch;
    private final MutableState query;

    TextChangeLambda(Function1 onSearch, MutableState query, byte kind) {
        this.onSearch = onSearch;
        this.query = query;
    }

    @Override
    public Object invoke(Object text) {
        query.setValue(text);
        onSearch.invoke(text);
        return Unit.INSTANCE;
    }
}

/** The search key (kind 0): nothing more, the search runs as the text changes. */
final class SearchActionLambda implements Function1 {
    SearchActionLambda(byte kind) {
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}

/** The search field's trailing Clear (kind 0). */
final class SearchSuffixLambda implements Function2 {
    private final Function1 onSearch;
    private final MutableState query;

    SearchSuffixLambda(Function1 onSearch, MutableState query, byte kind) {
        this.onSearch = onSearch;
        this.query = query;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CommonUtils4Screens.clearButton(query, onSearch, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/**
 * The sync indicator's effect (kind 8), started again when the owner's scope changes: its body
 * exists nowhere, and its one caller (UtilityHelpers, out) shows nothing of it, so it ends at once.
 */
final class SyncEffectLambda implements Function2 {
    SyncEffectLambda(Object scope, Object completion, byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}

/** The stock table's rows (kind 2): each commodity's name, loose and packaged weight; a row opens its commodity. */
final class TableRowsLambda implements Function1 {
    private final List list;
    private final Function1 onRowClick;

    TableRowsLambda(List list, Function1 onRowClick, byte kind) {
        this.list = list;
        this.onRowClick = onRowClick;
    }

    @Override
    public Object invoke(Object scope) {
        for (Object item : list) {
            InventoryRow row = (InventoryRow) item;
            ((TableScope) scope).row(CollectionsKt.listOf(row.commodityName, PackageDocumentsKt.weightText(row.looseWeight), PackageDocumentsKt.weightText(row.packagedWeight)), () -> {
                onRowClick.invoke(row);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}

/** A fixed text as composable content (the stock table's headers, the add button's label). */
final class HeaderText implements Function2 {
    private final String text;

    HeaderText(String text) {
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CommonUtils4Screens.headerText(text, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** The stock table's column headers, in column order, and the add button's label. */
final class InventoryColumns {
    private InventoryColumns() {
    }

    static final ComposableLambdaImpl FIRST_HEADER = new ComposableLambdaImpl(-1206341213, false, new HeaderText("Commodity"));
    static final ComposableLambdaImpl SECOND_HEADER = new ComposableLambdaImpl(-1206341212, false, new HeaderText("Loose"));
    static final ComposableLambdaImpl THIRD_HEADER = new ComposableLambdaImpl(-1206341211, false, new HeaderText("Packaged"));
    static final ComposableLambdaImpl FAB_CONTENT = new ComposableLambdaImpl(-1206341210, false, new HeaderText("Add package"));
}

/** The inventory screen's saved state: kind 24 the tab shown, kind 25 whether the filter dialog shows. */
final class RememberFactoryLambda implements Function0 {
    private final byte kind;

    RememberFactoryLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 24 ? new TabSelection() : SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}

/** The inventory title bar's actions (kind 23): Filter. */
final class TopBarActionsLambda implements Function2 {
    private final MutableState filterDialogVisible;

    TopBarActionsLambda(MutableState filterDialogVisible, TabSelection tabs, byte kind) {
        this.filterDialogVisible = filterDialogVisible;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CommonUtils4Screens.inventoryActions(filterDialogVisible, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** The inventory's three tabs (kind 0). */
final class TabsLambda implements Function2 {
    private final TabSelection tabs;

    TabsLambda(TabSelection tabs, byte kind) {
        this.tabs = tabs;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CommonUtils4Screens.inventoryTabs(tabs, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** A row's tap handed on: kind 18 a stock row opens its commodity, kind 17 a package opens it. */
final class CallbackLambda implements Function1 {
    private final Function1 callback;
    private final byte kind;

    CallbackLambda(Function1 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object row) {
        callback.invoke(kind == 18 ? new CommodityId(((InventoryRow) row).commodityId) : new PackageId(((PackageRow) row).getId()));
        return Unit.INSTANCE;
    }
}

/** The packages tab's add (kind 0): a new draft package, which the screen then opens. */
final class ReloadLambda implements Function0 {
    private final InventoryViewModel viewModel;

    ReloadLambda(InventoryViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        viewModel.addPackage();
        return Unit.INSTANCE;
    }
}

/**
 * A bound reference to a view model's method, as the compiler makes one (kind 4), by the method's
 * name: EnrollmentViewModel.cancel (no argument; ComposableContentLambda).
 */
final class FunctionReferenceLambda extends FunctionReferenceImpl implements Function0 {
    FunctionReferenceLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        if ("cancel".equals(getName())) {
            ((EnrollmentViewModel) getBoundReceiver()).cancel();
        }
        return Unit.INSTANCE;
    }
}

/** The movement dialog's Confirm (kind 6). */
final class ConfirmButtonLambda implements Function2 {
    private final Money money;
    private final Object onConfirm;
    private final MutableState note;

    ConfirmButtonLambda(Money money, Object onConfirm, MutableState note, byte kind) {
        this.money = money;
        this.onConfirm = onConfirm;
        this.note = note;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CommonUtils4Screens.movementConfirm(money, (Function2) onConfirm, note, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** A button: kind 16 the packages tab's Add package, kind 20 a dialog's Cancel. */
final class ButtonLambda implements Function2 {
    private final Function0 onClick;
    private final byte kind;

    ButtonLambda(Function0 onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 16) {
            CommonUtils4Screens.addPackageButton(onClick, (Composer) composer, 0);
        } else {
            CommonUtils4Screens.cancelButton(onClick, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}

/** The movement dialog's title (kind 29). */
final class TitleLambda implements Function2 {
    private final TillMovementType type;

    TitleLambda(TillMovementType type, byte kind) {
        this.type = type;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CommonUtils4Screens.movementTitle(type, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** A button's content in the button's row (CommonUtils4.showBorderedBox, kind 7). */
final class ButtonRowContent implements Function2 {
    private final Object content;

    ButtonRowContent(Object content, byte kind) {
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CommonUtils4Screens.buttonRow((Function2) content, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/**
 * CommonUtils4's shared blocks BODY_CONTENT_5 and _6: their bodies exist nowhere and nothing reads
 * the blocks, so they draw nothing.
 */
final class BodyContentLambda implements Function2 {
    BodyContentLambda(byte kind) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}

/** CommonUtils4's shared blocks SLOT_CONTENT_8 to _10: as BodyContentLambda, nothing draws them. */
final class SlotContentLambda implements Function2 {
    SlotContentLambda(byte kind) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}

/** CommonUtils4.createListState's block (kind 2) over its list: its body exists nowhere and nothing calls it. */
final class ListStateContent implements Function2 {
    final List list;

    ListStateContent(List list, byte kind) {
        this.list = list;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}

/**
 * CommonUtils4's shared block ITEM_CONTENT_6 (the tree names other forms of this class in files
 * that are out): its body exists nowhere and nothing reads the block, so it draws nothing.
 */
final class ItemContentLambda implements Function2 {
    ItemContentLambda(byte kind) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}

/**
 * CommonUtils4's shared block ROW_CONTENT_29 (CommonUtils3 names kind 6): its body exists nowhere
 * and nothing reads the block, so it draws nothing.
 */
final class RowContentLambda implements Function2 {
    RowContentLambda(byte kind) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
