package unnamed;

import androidx.lifecycle.Lifecycle;

import com.sydelio.core.model.Picture;
import com.sydelio.core.model.ShipmentStatus;
import com.sydelio.hardware.print.CommercialReportStyle;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

import kotlinx.datetime.LocalDate;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.io.files.Path;
import org.jetbrains.compose.resources.StringResource;

// Composable lambda bodies that share one class; the kind picks the body.
public final class ContentSwitchLambda implements Function3 {
    /**
     * Selects which body invoke runs; 6, 12, 11, 2, 3, 9, 8, 4, 5, 10, 7, 13, 1 and 0 have their
     * own case, and any other value runs the ShipmentStatus body.
     * In the build only kind 7 is here; the other bodies wait in ContentSwitchLambdaKinds.java.
     */
    public final byte kind;
    /**
     * Shared by every body, but each body casts its value to a different type, so the state must
     * match what its kind expects.
     */
    public final MutableState state;

    public ContentSwitchLambda(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Receiver, composer and flags are cast per kind; a mismatched argument fails with a
     * ClassCastException. Every body returns Unit except kind 10, which returns a Modifier5.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        byte kind = this.kind;
        MutableState state = this.state;
        // A remembered slot equal to this object is treated as empty, so the value gets built and
        // stored on first use.
        final Object profileInstallerSupport = SentinelHolder.factory;
        final Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 7: {
                RowScope layoutScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                layoutScope.getClass();
                boolean dirty = (flags & 17) != 16;
                int forceBit = flags & 1;
                ComposerImpl composer2 = (ComposerImpl) composer;
                if (composer2.shouldExecute(dirty, forceBit)) {
                    // A null value means nothing is chosen yet and shows "Select"; any other value
                    // shows "Change".
                    UiComposables.text(state.getValue() == null ? "Select" : "Change", null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 262142, composer2, 0, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            // The other kinds' bodies are in ContentSwitchLambdaKinds.java (nothing in the build creates them).
            default:
                throw new UnsupportedOperationException("ContentSwitchLambda kind " + kind + " is in ContentSwitchLambdaKinds.java, which is not in the build");
        }
    }
}
