/*
 * Shows the ticket list header's badge for a pending side-load update. PendingUpdateStatus reads
 * the updater from UpdateLocals.localController and collects its pending update; only when both
 * are present does it pass a label, icon, primary colour and a remembered showPendingUpdate
 * callback to StatusBadge. StatusBadge puts a chip inside a material3 tooltip box whose tooltip
 * repeats the label. Each composable follows Compose's restart-group order: start the group, run
 * or skip the body, end the group, then register a lambda that reruns the call with the same
 * arguments.
 */
package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.StringResourcesKt;

/**
 * The ticket list's header: the pending update's badge (moved from ConnectionViews, out of the
 * build, with the status chip it shows). The controller is the side-load updater that WithUpdates
 * provides as UpdateLocals.localController.
 */
public final class PendingUpdateStatus {
    private PendingUpdateStatus() {
    }

    /**
     * Clickable status chip with a tooltip.
     */
    public static final void StatusBadge(Function0 onClick, int nextTickMs,
                                         DrawableResource drawableResource, String tooltip, String label, Modifier modifier,
                                         long color, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-873868966);
        // Each parameter has a slot in the dirty bits where 4 (shifted) means changed and 2 means
        // unchanged; onClick is compared by instance.
        int flags = changedFlags | (composerImpl.changedInstance(onClick) ? 4 : 2);
        // nextTickMs is compared only when the caller has left its bits (0x30) clear. The modifier
        // is not compared here, so its slot keeps whatever the caller passed.
        int dirty = ((changedFlags & 0x30) == 0 ? flags | (composerImpl.changed(nextTickMs) ? 32 : 16) : flags)
                | (composerImpl.changed(drawableResource) ? 256 : 128) | (composerImpl.changed(tooltip) ? 2048 : 1024)
                | (composerImpl.changed(label) ? 16384 : 8192) | (composerImpl.changed(color) ? 1048576 : 524288);
        // The mask 0x92493 keeps bit 0 and the "unchanged" bit of each slot; when these equal
        // 599186 (0x92492), nothing changed and no recomposition is forced, so the body may be
        // skipped.
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            PopupPositionProvider positioner = TooltipPositioning.rememberPositioner(composerImpl, 384);
            TooltipState tooltipState = Tooltips.rememberTooltipState(composerImpl);
            // Both lambdas are remembered under fixed keys so that the tooltip box receives the
            // same instances on each recomposition.
            Tooltips.tooltipBox(positioner, ComposableLambdas.remember(-985046971, (Function3<TooltipScope, Composer, Integer, Unit>) (tooltipScope, c, changed) -> { StatusBadgePartsKt.BadgeTooltip(tooltipScope, tooltip, c, 0); return Unit.INSTANCE; }, composerImpl), tooltipState, null, false,
                    ComposableLambdas.remember(1215327837, (Function2<Composer, Integer, Unit>) (c, changed) -> { StatusBadgePartsKt.BadgeChip(onClick, nextTickMs, drawableResource, label, modifier, color, c, 0); return Unit.INSTANCE; }, composerImpl), composerImpl, 100663344, 248);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing read during this call can trigger a recomposition, so there
        // is no restart to register.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, changed) -> { StatusBadge(onClick, nextTickMs, drawableResource, tooltip, label, modifier, color, c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Status badge for a pending update; shows nothing without an update controller or pending update.
     */
    public static final void PendingUpdateStatus(Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1658024647);
        ScopeUpdateScope scope;
        Function2<Composer, Integer, Unit> restart;
        // The body runs whenever the caller passes non-zero flags; with zero flags the composer
        // may skip it.
        if (composerImpl.shouldExecute(changedFlags != 0, changedFlags & 1)) {
            SideloadUpdater controller = (SideloadUpdater) composerImpl.consume(UpdateLocals.localController);
            // With no controller the badge draws nothing, but the group is still ended and a
            // restart registered, so a controller provided later recomposes this call.
            if (controller == null) {
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    restart = (c, changed) -> { PendingUpdateStatus(c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)); return Unit.INSTANCE; };
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // Collection starts at null and stays null until the updater reports a postponed
            // update; null also draws nothing.
            UpdateState.Postponed sessionStateAction = (UpdateState.Postponed) FlowStates.collect(controller.getPendingUpdate(), null, composerImpl, 1).getValue();
            if (sessionStateAction == null) {
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    restart = (c, changed) -> { PendingUpdateStatus(c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)); return Unit.INSTANCE; };
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // A downloaded update shows the updateReady text; otherwise the updatePending text.
            String text = StringResourcesKt.stringResource(sessionStateAction.getDownloaded() ? (StringResource) ErrorMessages.updateReady.getValue() : (StringResource) ErrorMessages.updatePending.getValue(), composerImpl, 0);
            boolean controllerChanged = composerImpl.changedInstance(controller);
            Object nextSlotValue = composerImpl.rememberedValue();
            // The method reference is remembered and rebuilt only for a new controller instance,
            // so StatusBadge's changedInstance check on onClick does not report a change on every
            // recomposition.
            if (controllerChanged || nextSlotValue == ComposerSentinels.empty) {
                MethodReference showPending = new MethodReference(0, controller, SideloadUpdater.class, "showPendingUpdate", "showPendingUpdate()V", 0, (byte) 22);
                composerImpl.updateRememberedValue(showPending);
                nextSlotValue = showPending;
            }
            Function0 showPendingUpdate = (Function0) nextSlotValue;
            Modifier modifier = UiKit.padding(Modifier.Companion, 8.0F);
            DrawableResource icon = (DrawableResource) AppIcons.updateIcon.getValue();
            long color = ColorSchemeKt.fromToken(((ThemeWrapper) composerImpl.consume(ThemeLocals.LOCAL_THEME)).colorScheme, ColorSchemeKeyTokens.Primary);
            // The text serves as both tooltip and label. 196656 is 0x30030: it sets the nextTickMs
            // bits (0x30), so StatusBadge does not compare that constant 0, and it fills the
            // modifier's slot at bits 16-17.
            StatusBadge((Function0) showPendingUpdate, 0, icon, text, text, modifier, color, composerImpl, 196656);
        } else {
            composerImpl.skipToGroupEnd();
        }
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = (c, changed) -> { PendingUpdateStatus(c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)); return Unit.INSTANCE; };
        scope.updateScope(restart);
    }
}

/** material3's tooltip as StatusBadge calls it: a plain tooltip's state, and the box over its anchor. */
final class Tooltips {
    private Tooltips() {
    }

    static TooltipState rememberTooltipState(Composer composer) {
        // 7 is the default mask that marks all three leading arguments as defaulted, so
        // material3's defaults apply.
        return TooltipKt.rememberTooltipState(false, false, null, composer, 0, 7);
    }

    static void tooltipBox(PopupPositionProvider positioner, Function3 tooltip, TooltipState state, Modifier modifier, boolean focusable,
            Function2 content, Composer composer, int changed, int defaults) {
        // Only the positioner, tooltip, state, focusable flag and content are passed on; the box
        // always receives an empty Modifier, user input enabled, and the fixed flags 0 and 16.
        TooltipKt.TooltipBox(positioner, tooltip, state, Modifier.Companion, null, focusable, true, false, content, composer, 0, 16);
    }
}
