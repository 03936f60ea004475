/*
 * Holds bottom sheet size constants and a composable drag handle. The static block fixes a maximum
 * sheet width, a minimum touch size and two heights. DragHandle follows the Compose restart group
 * protocol. It either skips when the change bits show no work, or it fills in defaults from
 * SheetTokens and the theme. It then remembers an accessibility semantics lambda and renders a
 * shaped surface whose content is a DragHandleContent of the chosen width and height. A restart
 * lambda is registered so the handle can recompose with the same arguments.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import com.dortano.receipts.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class BottomSheetDefaults {
    public static final BottomSheetDefaults INSTANCE = new BottomSheetDefaults();
    public static final float SheetMaxWidth;
    public static final float MinTouchSize;
    public static final float ExpandedHeight;
    public static final float CollapsedHeight;

    static {
        ColorSchemeKeyTokens containerColor = SheetTokens.containerColor;
        float elevation = SheetTokens.elevation;
        SheetMaxWidth = 640.0f;
        MinTouchSize = 56.0f;
        ExpandedHeight = 125.0f;
        CollapsedHeight = 125.0f;
    }

    public final void DragHandle(float width, float height, int changed, long color, Composer composer, Modifier modifier, OutlineStroke shape) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1364277227);
        // The fixed bits are ORed into the caller's change flags. The body runs unless the masked
        // flags report that nothing needs to be recomposed.
        int dirty = changed | 0x25b6;
        Modifier modifier52;
        OutlineStroke outlineStroke2;
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composerImpl.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, the caller's modifier
            // and shape are kept. Otherwise width, height, shape, color and modifier are all
            // replaced by token and theme defaults, even if the caller passed its own values.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                modifier52 = modifier;
                outlineStroke2 = shape;
            } else {
                width = SheetTokens.dragHandleWidth;
                height = SheetTokens.dragHandleHeight;
                outlineStroke2 = ((ThemeWrapper) composerImpl.consume(ThemeLocals.LOCAL_THEME)).shapes.getExtraLarge();
                color = SizeCalculator.resolveColor(SheetTokens.dragHandleColor, composerImpl);
                modifier52 = Modifier.Companion;
            }
            composerImpl.endDefaults();
            // The content description comes from a string resource, so it follows the device
            // locale.
            String description = CommonUtils6.stringResource(composerImpl, R.string.m3c_bottom_sheet_drag_handle_description);
            Modifier paddedModifier = Objects2.padding(modifier52, 0.0f, SheetPaddings.dragHandleVerticalPadding, 1);
            // The semantics lambda is rebuilt only when the description string changes or nothing
            // has been remembered yet. Otherwise the same Function1 instance is reused across
            // recompositions.
            boolean descriptionChanged = composerImpl.changed(description);
            Object remembered = composerImpl.rememberedValue();
            if (descriptionChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new FieldValueAction(description, (byte) 1);
                composerImpl.updateRememberedValue(remembered);
            }
            LayoutRenderer.render(SemanticsModifiers.semantics(paddedModifier, false, (Function1) remembered), outlineStroke2, color, 0L, 0.0f, 0.0f, null, ComposableLambdas.rememberLambda(-1039573072, new DragHandleContent(width, height), composerImpl), composerImpl,
                    12582912, 120);
        } else {
            composerImpl.skipToGroupEnd();
            modifier52 = modifier;
            outlineStroke2 = shape;
        }
        // The restart scope is null when nothing in the group needs a restart. Otherwise it
        // replays DragHandle with the values finally used, including any defaults.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TypedDrawInvoker(this, modifier52, width, height, outlineStroke2, color, changed));
        }
    }
}
