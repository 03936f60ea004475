/*
 * Draws Compose UI pieces. TaggedSurface renders a full-width Material 3 button whose colors
 * switch on a hovered flag and whose content shows name, index and type. It follows the
 * restart-group protocol: it records which arguments changed, skips its body when none did, and
 * registers a callback that reruns it with the same arguments. addHeaderItem adds one item to a
 * lazy list, and the remaining methods read a category id from state or forward to status-screen
 * composables.
 */
package unnamed;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import android.content.Context;

import androidx.compose.ui.node.LayoutNode;

import com.sydelio.core.model.Picture;
import com.sydelio.core.model.TicketStatus;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.reflect.KVariance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import org.jetbrains.compose.resources.StringResource;
import androidx.compose.foundation.lazy.LazyListScope;
import com.sydelio.core.model.CategoryId;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ComposeHelpers {

    /**
     * The changed argument carries the caller's per-argument change bits; it is passed back
     * unaltered to the recompose callback at the end.
     */
    public static final void TaggedSurface(String name, int index, String type, boolean hovered, Function0 callback, Composer composer, int changed) {
        ComposerImpl composeUi = (ComposerImpl) composer;
        composeUi.startRestartGroup(-243500926);
        // Each argument has a three-bit slot starting at bit 1, and the call sets the slot's upper
        // bit when the argument changed and its lower bit otherwise; for example name sets 4 or 2
        // and index sets 32 or 16.
        int tmpChanged = (composeUi.changed(name) ? 4 : 2) | changed | (composeUi.changed(index) ? 32 : 16) | (composeUi.changed(type) ? 256 : 128);
        // hovered is compared only when the caller left its slot (mask 3072) empty, so a
        // caller-supplied verdict for it is kept.
        if ((changed & 3072) == 0) {
            tmpChanged |= (composeUi.changed(hovered) ? 2048 : 1024);
        }
        tmpChanged |= (composeUi.changedInstance(callback) ? 16384 : 8192);
        // 9362 is 2+16+128+1024+8192, the sum of the five "unchanged" bits; when the masked value
        // equals it and bit 0 is clear, nothing changed and the body can be skipped through
        // skipToGroupEnd.
        if (composeUi.shouldExecute((tmpChanged & 9363) != 9362, tmpChanged & 1)) {
            ButtonColors buttonColors;
            if (hovered) {
                // The hovered branch starts from the scheme's default button colors, then
                // overrides container with Primary, content with OnPrimary, disabled container
                // with transparent, and disabled content with the primary content color at 38%
                // alpha.
                composeUi.startReplaceableGroup(63842392);
                ProvidableCompositionLocal enabledContentColor = ThemeLocals.LOCAL_THEME;
                long primaryExpression = ColorSchemeKt.fromToken(((ThemeWrapper) composeUi.consume(enabledContentColor)).colorScheme, ColorSchemeKeyTokens.Primary);
                long onPrimaryExpression = ColorSchemeKt.fromToken(((ThemeWrapper) composeUi.consume(enabledContentColor)).colorScheme, ColorSchemeKeyTokens.OnPrimary);
                long disabledContainerColor = ItemEditorColors.TRANSPARENT;
                long disabledContentColor = UiCalls.copyAlpha(0.38f, ColorRoles.contentColorOf(primaryExpression, composeUi));
                ColorScheme colorScheme1 = ((ThemeWrapper) composeUi.consume(enabledContentColor)).colorScheme;
                // Default colors are built once from the surface token and stored on the color
                // scheme, so later calls with the same scheme reuse that object.
                buttonColors = colorScheme1.getDefaultButtonColorsCached$material3();
                if (buttonColors == null) {
                    ButtonColors temp0 = UiCalls.buttonColors(ColorSchemeKt.fromToken(colorScheme1, ComponentTokens.surfaceColor), ColorRoles.onColor(colorScheme1, ColorSchemeKt.fromToken(colorScheme1, ComponentTokens.surfaceColor)), ColorSchemeKt.fromToken(colorScheme1, ComponentTokens.surfaceColor), UiCalls.copyAlpha(0.38f, ColorRoles.onColor(colorScheme1, ColorSchemeKt.fromToken(colorScheme1, ComponentTokens.surfaceColor))));
                    colorScheme1.setDefaultButtonColorsCached$material3(temp0);
                    buttonColors = temp0;
                }
                buttonColors = UiCalls.copy(buttonColors, primaryExpression, onPrimaryExpression, disabledContainerColor, disabledContentColor);
                composeUi.endReplaceGroup();
            } else {
                // The two branches use different group keys, so switching hovered replaces one
                // group with the other.
                composeUi.startReplaceableGroup(64042063);
                ColorScheme colorScheme2 = ((ThemeWrapper) composeUi.consume(ThemeLocals.LOCAL_THEME)).colorScheme;
                buttonColors = colorScheme2.getDefaultButtonColorsCached$material3();
                if (buttonColors == null) {
                    ButtonColors temp1 = UiCalls.buttonColors(ColorSchemeKt.fromToken(colorScheme2, ComponentTokens.surfaceColor), ColorRoles.onColor(colorScheme2, ColorSchemeKt.fromToken(colorScheme2, ComponentTokens.surfaceColor)), ColorSchemeKt.fromToken(colorScheme2, ComponentTokens.surfaceColor), UiCalls.copyAlpha(0.38f, ColorRoles.onColor(colorScheme2, ColorSchemeKt.fromToken(colorScheme2, ComponentTokens.surfaceColor))));
                    colorScheme2.setDefaultButtonColorsCached$material3(temp1);
                    buttonColors = temp1;
                }
                composeUi.endReplaceGroup();
            }
            // The button fills the width and is padded by 0 and a quarter of the theme base unit,
            // for example 4 when the unit is 16. Shifting tmpChanged right by 12 and masking with
            // 14 moves callback's slot into the first slot, since callback is Button's first
            // parameter.
            ButtonKt.Button(callback, UiCalls.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, ThemeDimens.baseUnit(composeUi) / 4.0f), false, null,
                    buttonColors, null, null, null, null, (Function3) ComposableLambdas.composableLambda(743632683, new TaggedSurfaceContent(name, index, type), composeUi), composeUi, ((tmpChanged >> 12) & 14) | 0x30000000, 492);
        } else {
            composeUi.skipToGroupEnd();
        }
        ScopeUpdateScope composeScope = composeUi.endRestartGroup();
        // A null scope means no recomposition callback is needed, so nothing is registered.
        if (composeScope != null) {
        	TaggedSurfaceRecompose switchLambda = new TaggedSurfaceRecompose(name, index, type, hovered, callback, changed);
            composeScope.updateScope(switchLambda);
        }
    }

    public static final void addHeaderItem(LazyListScope scope, ComposableLambdaImpl content) {
    	// The content is wrapped with kind 4 and added as a single item with no key and no content
    	// type.
    	ItemLambda itemLambda = new ItemLambda(content, (byte) 4);
        scope.item(null, null, (Function3) new ComposableLambdaImpl(-156602393, true, itemLambda));
    }

    // The members below are written: the first commit's file has none of them (its AttachmentPreview takes a
    // PriceVariable: it stays in ComposeHelpersUnbuilt.java). Each draws through StatusScreens.kt.

    /** The chosen category's id (ScreenContentLambda3 kind 5): the state holds a CategoryId or null. */
    public static Uuid selectedKey(MutableState state) {
        // The cast fails with ClassCastException if the state holds anything other than a
        // CategoryId or null.
        CategoryId id = (CategoryId) state.getValue();
        // An empty selection stays null rather than mapping to some id.
        return id == null ? null : id.getUuid();
    }

    /** A table's row (ThemedItemContent kind 0). */
    public static void tabItemRow(TabItem item, Instant now, Composer composer, int changed) {
        // Forwards the caller's change bits unchanged.
        StatusScreensKt.StatusTableRow(item, now, composer, changed);
    }

    /** The upload lanes (ComposableContentLambda kind 18). */
    public static void AttachmentPreview(UploadLanes lanes, Composer composer, int changed) {
        // Delegates directly, so any layout or skipping rules come from StatusUploadLanes.
        StatusScreensKt.StatusUploadLanes(lanes, composer, changed);
    }
}
