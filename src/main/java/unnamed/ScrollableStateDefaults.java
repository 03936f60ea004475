/*
 * Builds one empty list-measure result at class load, with vertical orientation, zero offsets and
 * sizes, an empty item list and a coroutine scope on EmptyContext. rememberScrollableState returns
 * a ListScrollState kept through rememberSaveable with ListScrollState.SAVER, so saved state is
 * restored through that saver. The initial-state producer is remembered in the composer and
 * rebuilt when the initial index changes.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function0;

public abstract class ScrollableStateDefaults {
    public static final ListMeasureResult DefaultScrollableState;

    static {
        EmptyMeasureResult measureResult = new EmptyMeasureResult((byte) 0);
        Orientation orientation = Orientation.Vertical;
        LayoutDensity density = DensityFactory.create();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(EmptyContext.INSTANCE);
        DefaultScrollableState = new ListMeasureResult(null, 0, false, 0.0f, measureResult, 0.0f, false, scope, density, 0,
                new ListLayoutCallback((byte) 0), new ListLayoutCallback((byte) 1), 0, EmptyItemList.INSTANCE, 0, 0, 0,
                orientation, 0, 0);
    }

    public static final ListScrollState rememberScrollableState(int initialIndex, Composer composer, int defaults) {
        // Bit 1 of defaults means the caller omitted initialIndex, so 0 is used.
        if ((defaults & 1) != 0) {
            initialIndex = 0;
        }
        // With no inputs, rememberSaveable is keyed only by its position in the composition.
        Object[] inputs = new Object[0];
        StateSaver saver = ListScrollState.SAVER;
        // The non-short-circuit | means both changed calls always run.
        boolean changed = ((ComposerImpl) composer).changed(initialIndex) | ((ComposerImpl) composer).changed(0);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object value = composerImpl.rememberedValue();
        // A new producer is made when the index changed or when the slot still holds the Empty
        // marker because nothing was remembered yet.
        if (changed || value == Composer.Companion.getEmpty()) {
            value = new InitialStateProducer(initialIndex, (byte) 0);
            composerImpl.updateRememberedValue(value);
        }
        // The producer supplies the initial state only when no saved state is available.
        return (ListScrollState) Updater.rememberSaveable(inputs, saver, (Function0) value, composerImpl, 0);
    }
}
