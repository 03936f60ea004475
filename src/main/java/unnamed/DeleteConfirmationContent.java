/*
 * Provides three composable bodies for a delete confirmation, selected by the id byte: id 0 shows
 * an ErrorBanner wired to confirmDelete on the shared ShipmentPriceState, id 1 shows an
 * ActionButton wired to dismissDelete, and any other id shows an ErrorBanner wired to
 * dismissDelete. Each body builds its callback once and keeps it in the composer's remembered
 * slot, so recompositions hand the child the same function object.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class DeleteConfirmationContent implements Function2 {
    /**
     * Only 0 and 1 are matched explicitly; every other value runs the default body.
     */
    public final /* synthetic */ byte $$id;
    public final /* synthetic */ ShipmentPriceState viewModel;

    public DeleteConfirmationContent(ShipmentPriceState viewModel, byte id) {
        this.$$id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        byte b = this.$$id;
        Unit unit = Unit.INSTANCE;
        // The sentinel a remembered slot holds before anything is stored in it; comparing against
        // it tells a first composition from a later one.
        Object empty = Composer.Companion.getEmpty();
        switch (b) {
            case 0: {
                Composer composer = (Composer) value;
                int flags = (Integer) changed;
                boolean executed = (flags & 3) != 2;
                if (((ComposerImpl) composer).shouldExecute(executed, flags & 1)) {
                    ShipmentPriceState state = this.viewModel;
                    boolean changedFlag = ((ComposerImpl) composer).changed(state);
                    Object rememberedValue = ((ComposerImpl) composer).rememberedValue();
                    // A new dispatcher is made only when the view model instance differs from last
                    // time or nothing is remembered yet; e.g. on a later recomposition with the
                    // same state both tests fail and the stored one is reused.
                    if (changedFlag || rememberedValue == empty) {
                        rememberedValue = new UiActionDispatcher(0, state, ShipmentPriceState.class, "confirmDelete", "confirmDelete()V", 0, (byte) 2);
                        ((ComposerImpl) composer).updateRememberedValue(rememberedValue);
                    }
                    
                    // The dispatcher naming confirmDelete()V is handed over as a no-argument
                    // function.
                    UiHelpers2.ErrorBanner(
                            (Function0) (KFunction) rememberedValue,
                            null, false, (ComposerImpl) composer, 0, 6);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) value;
                int flags = (Integer) changed;
                boolean executed = (flags & 3) != 2;
                if (((ComposerImpl) composer).shouldExecute(executed, flags & 1)) {
                    ShipmentPriceState state = this.viewModel;
                    boolean changedFlag = ((ComposerImpl) composer).changed(state);
                    Object rememberedValue = ((ComposerImpl) composer).rememberedValue();
                    if (changedFlag || rememberedValue == empty) {
                        // Same remembering steps as the confirm body, but naming dismissDelete.
                        rememberedValue = new UiActionDispatcher(0, state, ShipmentPriceState.class, "dismissDelete", "dismissDelete()V", 0, (byte) 3);
                        ((ComposerImpl) composer).updateRememberedValue(rememberedValue);
                    }
                    
                    Reader2.ActionButton(
                            0, (ComposerImpl) composer,
                            (Function0) (KFunction) rememberedValue, null, false);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) value;
                int flags = (Integer) changed;
                boolean executed = (flags & 3) != 2;
                if (((ComposerImpl) composer).shouldExecute(executed, flags & 1)) {
                    ShipmentPriceState state = this.viewModel;
                    boolean changedFlag = ((ComposerImpl) composer).changed(state);
                    Object rememberedValue = ((ComposerImpl) composer).rememberedValue();
                    if (changedFlag || rememberedValue == empty) {
                        // Same callback as id 1 except for the final byte, and it is shown through
                        // ErrorBanner rather than ActionButton.
                        rememberedValue = new UiActionDispatcher(0, state, ShipmentPriceState.class, "dismissDelete", "dismissDelete()V", 0, (byte) 5);
                        ((ComposerImpl) composer).updateRememberedValue(rememberedValue);
                    }
                    
                    UiHelpers2.ErrorBanner(
                            (Function0) (KFunction) rememberedValue,
                            null, false, (ComposerImpl) composer, 0, 6);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
