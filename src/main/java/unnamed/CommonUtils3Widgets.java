package unnamed;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.intellij.markdown.MarkdownTokenTypes;
import org.intellij.markdown.ast.ASTNode;
import org.intellij.markdown.flavours.gfm.GFMTokenTypes;
import org.jetbrains.compose.resources.StringResource;

/**
 * CommonUtils3's composables' helpers under the names its hand-lowered code calls (they exist
 * nowhere): each hands on to a library composable, directly or through CommonUtils3Screens.kt (the
 * hub is compiled without the Compose plugin, so it reaches composables through Java).
 */
final class CommonUtils3Widgets {
    private CommonUtils3Widgets() {
    }

    static void card(Modifier modifier, Object colors, Object content, Composer composer, int changed) {
        CommonUtils3Screens.c3Card(modifier, colors, (Function3) content, composer, 0);
    }

    static Object cardColors(Composer composer) {
        return CommonUtils3Screens.c3CardColors(composer, 0);
    }

    static void checkbox(boolean checked, Function1 onCheckedChange, boolean enabled, Composer composer, int changed) {
        CommonUtils3Screens.c3Checkbox(checked, onCheckedChange, enabled, composer, 0);
    }

    static void bottomSheet(Function0 onDismiss, Object sheetState, Object content, Composer composer, int changed) {
        CommonUtils3Screens.c3BottomSheet(onDismiss, sheetState, (Function3) content, composer, 0);
    }

    static InfiniteTransition rememberInfinite(Composer composer, int changed) {
        return CommonUtils3Screens.c3RememberInfinite(composer, 0);
    }

    static State animateFloat(InfiniteTransition transition, float from, float to, InfiniteRepeatableSpec spec, Composer composer, int changed) {
        return CommonUtils3Screens.c3AnimateFloat(transition, from, to, spec, composer, 0);
    }

    /** A remembered composable lambda of the block (what the Compose compiler emits for a lambda argument). */
    static androidx.compose.runtime.internal.ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** The field's layout block as the three-argument function it is (SharedLambda kind 29). */
    static Function3 measureBlock(Object block) {
        return (Function3) block;
    }

    static String stringResource(StringResource resource, Composer composer) {
        return StringResources.stringResource(resource, composer);
    }
}

/** Paint, node modifier, shape and the floating action button (glowCanvas, listWithActions). */
final class UiFactories {
    static final Shape rectangleShape = RectangleShapeKt.getRectangleShape();

    private UiFactories() {
    }

    static Paint newPaint() {
        return AndroidPaint_androidKt.Paint();
    }

    static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposeNodes.materialize(composer, modifier);
    }

    /** A small action button; `disabled` greys it out (the submit button while nothing is selected). */
    static void floatingButton(Function0 onClick, Modifier modifier, boolean disabled, Object shape, Object colors, Object elevation,
            PaddingValues padding, Object icon, Composer composer, int changed, int defaults) {
        CommonUtils3Screens.c3FloatingButton(onClick, !disabled, (Function2) icon, composer, 0);
    }
}

/** The row and column measure policies (foundation-layout's, remembered). */
final class RowLayouts {
    private RowLayouts() {
    }

    static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowPolicies.rememberRowPolicy(arrangement, alignment, composer, changed);
    }
}

final class ColumnLayouts {
    private ColumnLayouts() {
    }

    static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnPolicies.rememberColumnPolicy(arrangement, alignment, composer, changed);
    }

    /** The same remembered policy under the name ComposeSwitchLambda case 14 calls. */
    static MeasurePolicy rememberColumnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnPolicies.rememberColumnPolicy(arrangement, alignment, composer, changed);
    }
}

/** material3's Text with the arguments the hub passes (colour, weight, alignment, lines, style), the rest defaulted; the defaults mask is Text's (colour bit 2, weight 6, alignment 10, maxLines 14, style 17). */
final class TextViews {
    private TextViews() {
    }

    static void text(String text, Modifier modifier, long color, Object fontSize, long fontStyle, Object fontFamily, FontWeight weight,
            long letterSpacing, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        CommonUtils3Screens.c3Text(text, modifier == null ? Modifier.Companion : modifier, color, (defaults & 4) == 0,
                (defaults & 64) == 0 ? weight : null, (defaults & 1024) == 0 ? align : null,
                (defaults & 16384) == 0 && maxLines > 0 ? maxLines : Integer.MAX_VALUE, (defaults & 131072) == 0 ? style : null, composer, 0);
    }
}

/** A text in a given style and colour (markdownAlert's title). */
final class StyledText {
    private StyledText() {
    }

    static void text(String text, TextStyle style, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Composer composer, int changed, int defaults) {
        CommonUtils3Screens.c3Text(text == null ? "" : text, modifier == null ? Modifier.Companion : modifier, color, true, null, null,
                Integer.MAX_VALUE, style, composer, 0);
    }
}

final class SpacerLayouts {
    private SpacerLayouts() {
    }

    static void spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}

/** material3's clickable Surface (selectableChip, pictureCard). */
final class ClickableSurfaces {
    private ClickableSurfaces() {
    }

    static void surface(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long container, long content, float tonal,
            float shadow, Object border, Object interactions, Object body, Composer composer, int changed, int defaults) {
        CommonUtils3Screens.c3Surface(onClick, modifier, shape, container, content, shadow, (Function2) body, composer, 0);
    }
}

/** material3's icon toggle button (listWithActions' expand button). */
final class ToggleButtons {
    private ToggleButtons() {
    }

    static void toggle(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean disabled, Object colors, Object shape,
            Object interactions, PaddingValues padding, Object content, Composer composer, int changed) {
        CommonUtils3Screens.c3IconToggle(checked, onCheckedChange, (Function2) content, composer, 0);
    }
}

final class ButtonPaddings {
    static final PaddingValues compact = ThemeReads.paddingValuesOf(8.0f, 8.0f, 8.0f, 8.0f, 0);

    private ButtonPaddings() {
    }
}

/** The two button icons of listWithActions (check: submit; refresh). */
final class ButtonIcons {
    static final Object submit = new ButtonIconContent(0);
    static final Object refresh = new ButtonIconContent(1);

    private ButtonIcons() {
    }
}

/** One of the list's button icons (kind 0 submit, 1 refresh). */
final class ButtonIconContent implements Function2 {
    final int kind;

    ButtonIconContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CommonUtils3Screens.c3ButtonIcon(kind, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** A progress indicator filling the given space (listWithActions while loading). */
final class Placeholders {
    private Placeholders() {
    }

    static void loading(Modifier modifier, Object loadingState, Object message, Composer composer, int changed) {
        CommonUtils3Screens.c3Loading(modifier, composer, 0);
    }
}

/** A section card (formSection), a lazy item list (listWithActions) and the alert marker token (markdownAlert). */
final class Widgets {
    static final org.intellij.markdown.IElementType alertMarkerType = GFMTokenTypes.ALERT_TITLE;

    private Widgets() {
    }

    static void section(Modifier modifier, Object shape, Object content, Composer composer, int changed, int defaults) {
        CommonUtils3Screens.c3Card(modifier, null, (Function3) content, composer, 0);
    }

    static void itemList(java.util.List items, Modifier modifier, LazyListState state, Object header, Object itemContent, Object footer,
            Composer composer, int changed) {
        CommonUtils3Screens.c3ItemList(items, modifier, state, (Function3) itemContent, (Function2) footer, composer, 0);
    }
}

final class ListStates {
    private ListStates() {
    }

    static LazyListState remember(Function0 keys, Composer composer) {
        return CommonUtils3Screens.c3ListState(composer, 0);
    }
}

/** A bottom sheet state that opens fully (textEditSheet passes only Hidden and Expanded). */
final class SheetStates {
    private SheetStates() {
    }

    static Object remember(Object initial, java.util.Set values, Composer composer, int changed, int defaults) {
        return CommonUtils3Screens.c3SheetState(composer, 0);
    }
}

final class VectorPainters {
    private VectorPainters() {
    }

    static VectorPainter remember(ImageVector icon, Composer composer) {
        return CommonUtils3Screens.c3VectorPainter(icon, composer, 0);
    }
}

/** A markdown child element: its text (the renderer's MarkdownElement can't be loaded here). */
final class MarkdownRender {
    private MarkdownRender() {
    }

    static void element(ASTNode node, MarkdownComponents components, String content, boolean includeSpacer, Composer composer, int changed, int defaults) {
        CommonUtils3Screens.c3MarkdownElement(node, content, composer, 0);
    }
}

/** The markdown parser's token types markdownAlert skips. */
final class MarkdownTokens {
    static final org.intellij.markdown.IElementType whiteSpace = MarkdownTokenTypes.WHITE_SPACE;
    static final org.intellij.markdown.IElementType lineEnd = MarkdownTokenTypes.EOL;
    static final org.intellij.markdown.IElementType blockMarker = MarkdownTokenTypes.BLOCK_QUOTE;

    private MarkdownTokens() {
    }
}

/** A form section's or a unit field's content (the first commit's one merged class: formSection's and unitField's forms). */
final class SectionContent implements Function3 {
    final int kind;
    final String title;
    final String subtitle;
    final Function0 onSecondary;
    final boolean enabled;
    final Function1 onChange;
    final boolean expanded;
    final SectionOptions options;
    final Function0 onExpand;
    final Function0 onPrimary;
    final Function0 onTertiary;
    final Function0 onDismiss;
    final Object unit;
    final Object interactions;
    final boolean hideCursor;

    /** formSection's: title, subtitle, its switch (expanded) and four actions. */
    SectionContent(String title, String subtitle, Function0 onSecondary, boolean enabled, Function1 onChange, boolean expanded,
            SectionOptions options, Function0 onExpand, Function0 onPrimary, Function0 onTertiary, Function0 onDismiss) {
        this.kind = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.onSecondary = onSecondary;
        this.enabled = enabled;
        this.onChange = onChange;
        this.expanded = expanded;
        this.options = options;
        this.onExpand = onExpand;
        this.onPrimary = onPrimary;
        this.onTertiary = onTertiary;
        this.onDismiss = onDismiss;
        this.unit = null;
        this.interactions = null;
        this.hideCursor = false;
    }

    /** unitField's: the label, the value and its unit button, and a clear action. */
    SectionContent(String label, String value, boolean active, Object interactions, Function1 onFocusChanged, Function0 onClick, Object unit,
            boolean hideCursor, SectionOptions options, Function0 onUnitClick, Function0 onClear) {
        this.kind = 1;
        this.title = label;
        this.subtitle = value;
        this.onSecondary = onClick;
        this.enabled = active;
        this.onChange = onFocusChanged;
        this.expanded = active;
        this.options = options;
        this.onExpand = onUnitClick;
        this.onPrimary = onClick;
        this.onTertiary = onClear;
        this.onDismiss = onClear;
        this.unit = unit;
        this.interactions = interactions;
        this.hideCursor = hideCursor;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        CommonUtils3Screens.c3SectionContent(this, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** A chip's icon and text (selectableChip). */
final class ChipContent implements Function2 {
    final Object icon;
    final String text;

    ChipContent(Object icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CommonUtils3Screens.c3ChipContent((Function2) icon, text, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** A picture card's image and its remove button (pictureCard). */
final class PictureCardContent implements Function2 {
    final PictureLoader loader;
    final com.sydelio.core.model.Picture picture;
    final Function0 onRemove;
    final String description;

    PictureCardContent(PictureLoader loader, com.sydelio.core.model.Picture picture, Function0 onRemove, String description) {
        this.loader = loader;
        this.picture = picture;
        this.onRemove = onRemove;
        this.description = description;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object model = loader != null && picture != null ? loader.model(picture) : null;
        CommonUtils3Screens.c3PictureCard(model, onRemove, description, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** The note sheet's field and Done button (textEditSheet, kind 19). */
final class SheetContent implements Function3 {
    final Function1 onDismiss;
    final MutableState text;

    SheetContent(Function1 onDismiss, MutableState text, byte kind) {
        this.onDismiss = onDismiss;
        this.text = text;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        CommonUtils3Screens.c3SheetContent(onDismiss, text, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** One row of the list: the item's text, clickable (listWithActions, kind 2). */
final class ItemRowContent implements Function3 {
    final Function1 onItemClick;

    ItemRowContent(Function1 onItemClick, byte kind) {
        this.onItemClick = onItemClick;
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        CommonUtils3Screens.c3ItemRow(onItemClick, item, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** The list's footer: a progress bar while refreshing (listWithActions, kind 8). */
final class RefreshContent implements Function2 {
    final MutableState refreshing;

    RefreshContent(MutableState refreshing, byte kind) {
        this.refreshing = refreshing;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CommonUtils3Screens.c3Refresh(refreshing, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** The expand button's arrow (listWithActions, kind 0). */
final class ExpandIcon implements Function2 {
    final boolean expanded;

    ExpandIcon(byte kind, boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CommonUtils3Screens.c3ExpandIcon(expanded, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
