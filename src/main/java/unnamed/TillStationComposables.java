/*
 * Renders the till-station screen through direct Compose runtime calls. TooltipContent collects
 * the view model's stations, selected station and manage permission as state and shows them in a
 * dialog frame. It also keeps an editing-station state, and while that state is non-null it draws
 * ContentPanel on top. ContentPanel copies the station it is given into its own remembered state,
 * which its form and its Save action both read. SurfaceContent draws one station as a full-width
 * card. Each composable opens a restart group, skips its body when the composer allows, and on
 * exit registers a lambda that calls it again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.CardKt;
import org.jetbrains.compose.resources.StringResource;

/**
 * The first commit's till-station screen (Route.TillStations), moved as it stood out of
 * ComposeSupport.java (out: its other bodies copy library internals): TooltipContent, the stations'
 * grid in a titled frame (ScreenContentLambda3 kind 12), and ContentPanel, the station editor's
 * dialog while a station is edited (its form SignatureContent kind 1, its Save TicketScreenLambda's
 * default kind), and SurfaceContent, a station's card in the grid (its body ComposeSlotLambda's
 * default kind; its restart ComposeContentLambda5 kind 9).
 */
public final class TillStationComposables {
    /**
     * Holds only static members and is never instantiated.
     */
    private TillStationComposables() {
    }

    /** The editor dialog's title (SemanticsUtils.KEY_SLOT_26 in the tree), read here as the till's till_stations_title: no file gives the slot's text. */
    static final Function2 KEY_SLOT_26 = new ComposableLambdaImpl(1870234451, false, (Function2) (composer, changed) -> {
        Composer c = (Composer) composer;
        // Draws the title only when the composer cannot skip this call; otherwise it jumps to the
        // group end so the earlier output stays.
        if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            TextComponents.text(ResourceStrings.resolve((StringResource) DialogStrings.TITLE.getValue(), c), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    /**
     * Shows the station editor's dialog for editingStation, with thunk2 as the callback handed to
     * the dialog and its secondary action, and singleArgLambda as the Save action's callback.
     */
    public static final void ContentPanel(EditingStation editingStation, Function0 thunk2, SingleArgLambda singleArgLambda, Composer composer2, int i) {

        ComposerImpl composerImpl = (ComposerImpl) composer2;

        composerImpl.startRestartGroup(1161866538);
        // Combines the caller's bits with this composer's own checks of editingStation and
        // singleArgLambda; thunk2 adds only what the caller passes in i.
        int i2 = i | (composerImpl.changed(editingStation) ? 4 : 2) | (composerImpl.changedInstance(singleArgLambda) ? 256 : 128);

        if (composerImpl.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {


            // Seeded from the first editingStation only: the remembered copy is returned as is on
            // later calls, so a different station passed later does not replace the edits.
            Object editingStationCopy = composerImpl.rememberedValue();

            if (editingStationCopy == SentinelHolder.factory) {

                editingStationCopy = SnapshotStateKt.mutableStateOf(editingStation, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(editingStationCopy);
            }

            MutableState editingStationCopy2 = (MutableState) editingStationCopy;

            // The same handle goes to the panel's modifier and to the form, so both refer to one
            // remembered instance.
            Function0 panelHandle = JwtKt.rememberHandle(composerImpl);
            Modifier panelModifier = JwtKt.withAction(Modifier.Companion, panelHandle);

            // The Save action reads the shared copy, so it sees the form's latest edits rather
            // than the argument.
            TicketScreenLambda ticketScreenLambda = new TicketScreenLambda(singleArgLambda, editingStationCopy2, (byte) 7);

            Reader2.render(
                    thunk2,
                    ComposableLambdas.composableLambda(-1779293838, ticketScreenLambda, composerImpl),

                    panelModifier,
                    ComposableLambdas.composableLambda(727803636, new SecondaryAction(thunk2, (byte) 22), composerImpl),
                    KEY_SLOT_26,
                    ComposableLambdas.composableLambda(-1954001097, new SignatureContent(panelHandle, editingStationCopy2), composerImpl),
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    null,
                    composerImpl,
                    1772598,
                    0x3F90
            );

        } else {

            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();

        if (restartScope != null) {

            // Recomposition calls ContentPanel again with the original arguments and the caller's
            // bits.
            restartScope.updateScope(new ComposableArgsLambda((byte) 7, i, editingStation, thunk2, singleArgLambda));
        }
    }

    public static final void TooltipContent(TillStationViewModel tillStationViewModel, Function0 thunk2, Composer composer, int i) {

        ComposerImpl composerImpl = (ComposerImpl) composer;

        composerImpl.startRestartGroup(-140527993);
        int i2 = (composerImpl.changedInstance(tillStationViewModel) ? 4 : 2) | i | (composerImpl.changedInstance(thunk2) ? 32 : 16);

        if (composerImpl.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {

            // Each flow starts as null in the composition until its first value arrives.
            MutableState tillStationsState = ComposeUtils2.collectStateFlowAsState(tillStationViewModel.getTillStations(), null, composerImpl, 1);
            MutableState selectedStationState = ComposeUtils2.collectStateFlowAsState(tillStationViewModel.getSelectedStation(), null, composerImpl, 1);
            MutableState canManageStationsState = ComposeUtils2.collectStateFlowAsState(tillStationViewModel.getCanManageStations(), null, composerImpl, 1);

            // The Location comes from the composition local and is passed into both the grid's
            // lambda and the Save action.
            Location location = (Location) composerImpl.consume(ConverterHolder.DEFAULT_CONVERTER);

            Object editingStationStateCopy = composerImpl.rememberedValue();

            if (editingStationStateCopy == SentinelHolder.factory) {

                // Starts as null, so no editor is shown on first composition.
                editingStationStateCopy = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(editingStationStateCopy);
            }

            MutableState editingStationState = (MutableState) editingStationStateCopy;

            StringResource stringResource2 = (StringResource) DialogStrings.TITLE.getValue();

            // Only the 0x70 bits of i2, which carry thunk2's change state, are forwarded to the
            // dialog.
            ComposeDialog.dialog(StringResources.stringResource(stringResource2, composerImpl), thunk2, false, null, null, (kotlin.jvm.functions.Function3) ComposableLambdas.composableLambda(68023570, new ScreenContentLambda3(tillStationsState, selectedStationState, canManageStationsState, location, editingStationState), composerImpl), composerImpl, (i2 & 0x70) | 0x30000, 28);

            EditingStation editingStation = (EditingStation) editingStationState.getValue();

            // The editor panel is composed only while a station is being edited.
            if (editingStation != null) {

                composerImpl.startReplaceGroup(1126230337);
                Object permissionFlowSourceCopy = composerImpl.rememberedValue();

                if (permissionFlowSourceCopy == SentinelHolder.factory) {

                    // Built once and reused as the panel's back callback; it holds the editing
                    // state it was created with.
                    permissionFlowSourceCopy = new PermissionFlowSource(editingStationState, (byte) 12);
                    composerImpl.updateRememberedValue(permissionFlowSourceCopy);
                }

                Function0 onBack = (Function0) permissionFlowSourceCopy;

                // The Save action is rebuilt when the view model or the location has changed, and
                // reused otherwise.
                boolean changed = ((i2 & 0xE) == 4 || composerImpl.changedInstance(tillStationViewModel)) | composerImpl.changed(location);

                Object obj2 = composerImpl.rememberedValue();

                if ((changed) || (obj2 == SentinelHolder.factory)) {

                    obj2 = new ViewModelActionLambda(tillStationViewModel, location, editingStationState, (byte) 26);

                    composerImpl.updateRememberedValue(obj2);
                }

                ContentPanel(editingStation, onBack, (SingleArgLambda) obj2, composerImpl, 48);
                composerImpl.endReplaceGroup();

            } else {

                // The empty group keeps the group structure distinct from the editing branch when
                // no station is being edited.
                composerImpl.startReplaceGroup(1127639163);

                composerImpl.endReplaceGroup();
            }

        } else {

            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();

        if (restartScope != null) {

            // On recomposition TooltipContent runs again with the same view model, callback and
            // bits.
            restartScope.updateScope(new SwitchableComposableLambda((byte) 6, i, tillStationViewModel, thunk2));
        }
    }

    /**
     * Draws one station entity as a card; enabled and onClick are handed to the card's body lambda
     * together with the station.
     */
    public static final void SurfaceContent(TillStationEntity paymentRecord, boolean enabled, Function0 onClick, Composer composer2, int i) {

        ComposerImpl composerImpl = (ComposerImpl) composer2;

        composerImpl.startRestartGroup(1271331448);
        // Each of the three parameters adds its own changed or unchanged bit to the caller's bits
        // before the skip check.
        int i2 = (composerImpl.changed(paymentRecord) ? 4 : 2) | i | (composerImpl.changed(enabled) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128);

        if (composerImpl.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {

            CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), null, null, null, null, (Function3) ComposableLambdas.composableLambda(1357200838, new ComposeSlotLambda(paymentRecord, onClick, enabled, (byte) 3), composerImpl), composerImpl, 196614, 30);

        } else {

            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();

        if (restartScope != null) {

            // Recomposition calls SurfaceContent again with the same station, enabled flag, click
            // callback and bits.
            restartScope.updateScope(new ComposeContentLambda5(paymentRecord, enabled, onClick, i, (byte) 9));
        }
    }
}
