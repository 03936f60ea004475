/*
 * Composable body whose mode byte picks one of several screen pieces. Each branch casts first and
 * second to the types that mode needs and calls one composable with them and the composer. Modes
 * 0, 4, 6, 9 and 10 forward at once, passing fixed changed flags built by spreadBits instead of
 * the caller's bits. Modes 2 and 8 apply the skip check themselves and call skipToGroupEnd when
 * the composer allows skipping.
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

public final class SwitchableComposableLambda implements Function2 {
    public final byte mode;
    public final Object first;
    public final Object second;

    public SwitchableComposableLambda(Object first, Object second, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * Same as the other constructor but takes the mode first; the int argument is never read.
     */
    public SwitchableComposableLambda(byte mode, int ignored, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            case 0: {
                PermissionSet permissionSet = (PermissionSet) this.first;
                Function0 arg1 = (Function0) this.second;
                Composer composer1 = (Composer) composer;
                ((Integer) changed).getClass();
                UiHelpers.wrapInSurface(permissionSet, arg1, composer1, ComposeUtils2.spreadBits(49));
                return Unit.INSTANCE;
            }

            case 2: {
                TicketViewModel ticketViewModel = (TicketViewModel) this.first;
                TicketUiState ticketUiState = (TicketUiState) this.second;
                Composer composer3 = (Composer) composer;
                int changedFlags = (Integer) changed;
                // A low two-bit value of 2 means the parent reports no change. Changed 2 gives
                // flag false, so shouldExecute may skip, while changed 1 gives true.
                boolean flag = (changedFlags & 3) != 2;
                ComposerImpl state = (ComposerImpl) composer3;
                if (state.shouldExecute(flag, changedFlags & 1)) {
                    // The click action is rebuilt only when ticketViewModel is a different
                    // instance or nothing has been remembered yet, so recompositions reuse the
                    // same ViewModelAction.
                    boolean instanceChanged = state.changedInstance(ticketViewModel);
                    Object cachedValue = state.rememberedValue();
                    if (instanceChanged || cachedValue == SentinelHolder.EMPTY) {
                        cachedValue = new ViewModelAction(ticketViewModel, (byte) 6);
                        state.updateRememberedValue(cachedValue);
                    }
                    // The icon row is enabled only while ticketUiState.printing is false.
                    CommonUtils4.showIconRow((Function0) cachedValue, null, !ticketUiState.printing, null, null, CameraFactory.iconContent, state, 1572864, 58);
                } else {
                    state.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 4: {
                TicketSearchArguments searchArgs = (TicketSearchArguments) this.first;
                Function0 arg6 = (Function0) this.second;
                Composer composer5 = (Composer) composer;
                ((Integer) changed).getClass();
                TicketUtils.INSTANCE.FilterSummaryHeader(searchArgs, arg6, composer5, ComposeUtils2.spreadBits(1));
                return Unit.INSTANCE;
            }

            case 8: {
                Integer earliestDueDay = (Integer) this.first;
                Function0 contentLambda = (Function0) this.second;
                Composer composer9 = (Composer) composer;
                int changedFlags = (Integer) changed;
                boolean flag = (changedFlags & 3) != 2;
                ComposerImpl state = (ComposerImpl) composer9;
                if (state.shouldExecute(flag, changedFlags & 1)) {
                    // The button needs both the due day and the action. Otherwise an empty replace
                    // group with a different key is opened, so each branch keeps its own group
                    // between recompositions.
                    if (earliestDueDay != null && contentLambda != null) {
                        state.startReplaceGroup(1212285757);
                        // The icon content is a composable lambda remembered under a fixed key and
                        // built from the due day.
                        ArrayUtils.iconButton(contentLambda, null, false, null, null, null,
                                ComposableLambdas.remember(-973929688, new ComposableContentLambda(earliestDueDay, (byte) 24), state),
                                state, 805306368, 510);
                        state.endReplaceGroup();
                    } else {
                        state.startReplaceGroup(1212382818);
                        state.endReplaceGroup();
                    }
                } else {
                    state.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 6: {
                TillStationViewModel tillStationViewModel = (TillStationViewModel) this.first;
                Function0 arg8 = (Function0) this.second;
                Composer composer7 = (Composer) composer;
                ((Integer) changed).getClass();
                TillStationComposables.TooltipContent(tillStationViewModel, arg8, composer7, ComposeUtils2.spreadBits(9));
                return Unit.INSTANCE;
            }

            case 9: {
                AccountEditorViewModel accountEditorViewModel = (AccountEditorViewModel) this.first;
                ComposableLambdaImpl arg10 = (ComposableLambdaImpl) this.second;
                Composer composer10 = (Composer) composer;
                ((Integer) changed).getClass();
                ComposeUtils3.showSignatureEditor(accountEditorViewModel, arg10, composer10, ComposeUtils2.spreadBits(9));
                return Unit.INSTANCE;
            }

            case 10: {
                Picture pictureModel = (Picture) this.first;
                Function0 arg11 = (Function0) this.second;
                Composer composer11 = (Composer) composer;
                ((Integer) changed).getClass();
                CommonUtils6.PicturePreview(pictureModel, arg11, composer11, ComposeUtils2.spreadBits(1));
                return Unit.INSTANCE;
            }

            default:
                // The other modes are in SwitchableComposableLambdaKinds.java: their maker (BitUtils)
                // is out, and what they call exists nowhere or stays out of the build.
                throw new UnsupportedOperationException("SwitchableComposableLambda mode " + this.mode + " is in SwitchableComposableLambdaKinds.java, which is not in the build");
        }
    }
}
