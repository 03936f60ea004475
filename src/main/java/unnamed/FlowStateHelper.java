/*
 * Compose helper that remembers a CollectedFlowState for a Flow and runs two ModelCollector
 * coroutines (variants 0 and 1) through EffectRunner against that state. The composer hands out
 * remembered slots by call order: state first, then the first collector, then the second. Those
 * three read/update pairs must stay in this sequence. DEFAULT_SCOPE is a load-states triple built
 * once at class load.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;

public abstract class FlowStateHelper {
    public static final LoadStates DEFAULT_SCOPE;

    static {
        NotLoadingState notLoading = new NotLoadingState(false);
        // The same NotLoadingState(false) instance fills the second and third slots.
        DEFAULT_SCOPE = new LoadStates(LoadStateDefaults.INITIAL, notLoading, notLoading);
    }

    public static final CollectedFlowState collectFlowState(Flow flow, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean flowChanged = composerImpl.changed(flow);
        Object remembered = composerImpl.rememberedValue();
        EmptyMarker empty = ProfileInstallerSupport.EMPTY;
        // A new state is created when the flow differs from the last composition, or on first
        // composition when the slot still holds the EMPTY marker.
        if (flowChanged || remembered == empty) {
            remembered = new CollectedFlowState(flow);
            composerImpl.updateRememberedValue(remembered);
        }

        CollectedFlowState snapshotState = (CollectedFlowState) remembered;
        EmptyContext context = EmptyContext.INSTANCE;
        // The non-short-circuit | makes both changedInstance calls run every time. Each call
        // records its argument, so skipping one would shift the slots read afterwards.
        boolean changed = composerImpl.changedInstance(context) | composerImpl.changedInstance(snapshotState);
        Object collector = composerImpl.rememberedValue();
        if (changed || collector == empty) {
            collector = new ModelCollector(snapshotState, null, (byte) 0);
            composerImpl.updateRememberedValue(collector);
        }

        // The first collector is launched before the second one is remembered, which keeps the
        // slot order fixed.
        EffectRunner.launchEffect(composerImpl, (Function2) collector, snapshotState);
        // This repeats the change check for the second collector's own slot; the earlier
        // changedInstance results cannot be reused because each call consumes a slot.
        boolean changedAgain = composerImpl.changedInstance(context) | composerImpl.changedInstance(snapshotState);
        Object secondCollector = composerImpl.rememberedValue();
        if (changedAgain || secondCollector == empty) {
            secondCollector = new ModelCollector(snapshotState, null, (byte) 1);
            composerImpl.updateRememberedValue(secondCollector);
        }

        EffectRunner.launchEffect(composerImpl, (Function2) secondCollector, snapshotState);
        return snapshotState;
    }
}
