/*
 * Serves a SwitchableComposableLambda by its mode. invoke casts self.first and self.second to the
 * two values that mode captured, casts the composer argument to a Composer, renders, and returns
 * Unit. Modes 1 and 3, and any mode without a case, call one composable with fixed flags; they use
 * the changed argument only to check that it is an Integer. Modes 5 and 7 are restartable bodies:
 * they read the changed bits and, when the composer allows, skip to the group end instead of
 * rendering.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import com.sydelio.core.model.Picture;
import com.sydelio.core.model.TicketSearchArguments;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The modes of the merged {@link SwitchableComposableLambda} other than 0 (UiHelpers.wrapInSurface's restart),
 * 2 (the ticket screen's print icon, ViewModelAction kind 6), 6 (TillStationComposables.TooltipContent's restart), 4 (TicketUtils.FilterSummaryHeader's restart, made as SwitchableComposableLambda), 8 (an icon button shown with a due day), 9 (ComposeUtils3.showSignatureEditor's
 * restart) and 10 (CommonUtils6.PicturePreview's restart), moved here as they stood (a side file, out of the build: a
 * debt). Their maker BitUtils (1, 3) is out; nothing in the tree makes the others. Each calls what exists nowhere or stays out: 1, 3 ComposeTicketUi and VehicleCheck (BitUtils);
 * 5 StateToggleAction and HashCodeUtils.toggle; 7 SpacingTokens and the
 * hand-emitted column's names; the default
 * TableRowModel and PostgrestTables.content.
 */
final class SwitchableComposableLambdaKinds {
    /**
     * Not instantiable; invoke is reached statically.
     */
    private SwitchableComposableLambdaKinds() {
    }

    static Object invoke(SwitchableComposableLambda self, Object composer, Object changed) {
        switch (self.mode) {
            case 1: {
                VehicleCheck arg2 = (VehicleCheck) self.first;
                Function0 arg3 = (Function0) self.second;
                Composer composer2 = (Composer) composer;
                ((Integer) changed).getClass();
                ComposeTicketUi.renderDialogContent(arg2, arg3, composer2, ComposeUtils2.spreadBits(49));
                return Unit.INSTANCE;
            }

            case 3: {
                Modifier modifier = (Modifier) self.first;
                Picture picture = (Picture) self.second;
                Composer composer4 = (Composer) composer;
                ((Integer) changed).getClass();
                ComposeTicketUi.renderPicture(modifier, picture, composer4, ComposeUtils2.spreadBits(1));
                return Unit.INSTANCE;
            }

            case 5: {
                MutableState mutableState = (MutableState) self.first;
                Ticket ticket = (Ticket) self.second;
                Composer composer6 = (Composer) composer;
                int changedFlags = (Integer) changed;
                // When the low two bits of changed are 2 (e.g. changed = 2 or 6), flag is false
                // and shouldExecute may let the body be skipped; with 0, 1 or 3 in those bits,
                // flag is true.
                boolean flag = (changedFlags & 3) != 2;
                ComposerImpl state = (ComposerImpl) composer6;
                if (state.shouldExecute(flag, changedFlags & 1)) {
                    boolean isVisible = (Boolean) mutableState.getValue();
                    boolean stateChanged = state.changed(mutableState);
                    Object visibleCache = state.rememberedValue();
                    // The toggle action is remembered across recompositions and rebuilt only on
                    // first composition (the EMPTY sentinel) or when mutableState differs from the
                    // one last seen.
                    if (stateChanged || visibleCache == SentinelHolder.EMPTY) {
                        visibleCache = new StateToggleAction(mutableState, (byte) 2);
                        state.updateRememberedValue(visibleCache);
                    }
                    // The fourth argument is whether the ticket exists and has at least one item;
                    // a null ticket gives false.
                    HashCodeUtils.toggle(isVisible, (SingleArgLambda) visibleCache, null, ticket != null && !ticket.items.isEmpty(), state, 0, 4);
                } else {
                    // Nothing changed and skipping is allowed, so the group is left as it was.
                    state.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Mode 7 emits one layout node by hand: its modifier adds the vertical spacing and
            // then shapeSpec, and the content lambda runs inside the node.
            case 7: {
                PaddingValues shapeSpec = (PaddingValues) self.first;
                ComposableLambdaImpl actionCallback = (ComposableLambdaImpl) self.second;
                Composer composer8 = (Composer) composer;
                int changedFlags = (Integer) changed;
                boolean flag = (changedFlags & 3) != 2;
                ComposerImpl state = (ComposerImpl) composer8;
                if (state.shouldExecute(flag, changedFlags & 1)) {
                    float verticalSpacing = SpacingTokens.verticalSpacing;
                    Modifier modifier2 = Objects2.applySpec(androidx.compose.foundation.layout.b.b(EmptyModifier.INSTANCE, 0.0f, verticalSpacing, 1), shapeSpec);
                    LinearMeasurePolicy measurePolicy = MeasurePolicies.create(Objects2.defaultArrangement, ReceiptLayout.NO_EDGE, state, 54);
                    int currentHash = Long.hashCode(state.getCompositeKeyHashCode());
                    ImmutableHashMap localsSnapshot = state.getCurrentCompositionLocalMap();
                    Modifier mergedModifier = ArrayUtils.materialize(state, modifier2);
                    UiNodeFactory.companion.getClass();
                    // This startReusableNode and the endNode after the content bracket the node;
                    // dropping either leaves the composer's groups unbalanced.
                    state.startReusableNode();
                    // While inserting, a new node is created; on recomposition the existing node
                    // is reused, and only the values set below are updated.
                    if (state.getInserting()) {
                        state.createNode(LayoutNode.S);
                    } else {
                        state.useNode();
                    }
                    // The measure policy, locals, key hash and modifier are set on the node before
                    // its content runs, so the children compose inside a node that is already
                    // configured.
                    NodeUpdater.set(state, ReceiptLayout.ROUTE_THREE, measurePolicy);
                    NodeUpdater.set(state, ReceiptLayout.ROUTE_TWO, localsSnapshot);
                    Integer hashBoxed = currentHash;
                    NodeUpdater.set(state, ReceiptLayout.ROUTE_FOUR, hashBoxed);
                    NodeUpdater.syncKeyHash(state);
                    NodeUpdater.set(state, ReceiptLayout.ROUTE_ONE, mergedModifier);
                    actionCallback.invoke(ScopeInstance.INSTANCE, state, Integer.valueOf(6));
                    state.endNode();
                } else {
                    state.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Any mode without a case, including 0, 2, 4, 6, 8, 9 and 10, lands here and casts
            // first to TableRowModel.
            default: {
                TableRowModel uiModel = (TableRowModel) self.first;
                Function0 arg12 = (Function0) self.second;
                Composer composer12 = (Composer) composer;
                ((Integer) changed).getClass();
                PostgrestTables.content(uiModel, arg12, composer12, ComposeUtils2.spreadBits(1));
                return Unit.INSTANCE;
            }
        }
    }
}
