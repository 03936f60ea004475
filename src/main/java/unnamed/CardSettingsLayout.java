package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// The layout helpers the user settings' card section (ScreenContent kind 14) names, written from it.

/** ComposeUiNode's setters and the default alignments, under the section's names. */
final class LayoutConstants {
    private LayoutConstants() {
    }

    static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    static final Function2 SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    static final Function2 SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    static final Alignment.Horizontal START_HORIZONTAL = Alignment.Companion.getStart();
    static final Alignment.Vertical TOP_VERTICAL = Alignment.Companion.getTop();
    // ScreenContent case 8's box: its alignment, and its scope's centre.
    static final Alignment TOP_START = Alignment.Companion.getTopStart();
    static final Alignment CENTER = Alignment.Companion.getCenter();
    static final BoxScope BOX_SCOPE = BoxScopeInstance.INSTANCE;
    // ComposableContentLambda's centred rows and columns.
    static final Alignment.Horizontal CENTER_HORIZONTAL = Alignment.Companion.getCenterHorizontally();
    static final Alignment.Vertical CENTER_VERTICAL = Alignment.Companion.getCenterVertically();
}

/** A column's measure policy, remembered. */
final class ColumnPolicies {
    private ColumnPolicies() {
    }

    static ColumnMeasurePolicy rememberColumnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

/** A row's measure policy, remembered. */
final class RowPolicies {
    private RowPolicies() {
    }

    static MeasurePolicy rememberRowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

/** A node's modifier as the composition resolves it, and a text button. */
final class ComposeNodes {
    private ComposeNodes() {
    }

    static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object content,
            Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) content, composer, changed, defaults);
    }
}

/** The node updates under the section's names (NodeUpdater). */
final class Updater {
    private Updater() {
    }

    static void set(Composer composer, Function2 setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }

    static void finish(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    // The same two under the names LicenseScanScreens calls.
    static void setUpdate(Composer composer, Function2 setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }

    static void updateCompositeKeyHash(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    /** A state kept across configuration changes through the saver (runtime-saveable's rememberSaveable with a stateSaver). */
    static androidx.compose.runtime.MutableState rememberState(Object[] inputs, androidx.compose.runtime.saveable.Saver saver, Function0 init, Composer composer, int changed) {
        return LicenseScanScreensViews.rememberSavedState(inputs, saver, init, composer, 0);
    }

    /** A value kept across configuration changes (runtime-saveable's rememberSaveable). */
    static Object rememberStateValue(Object[] inputs, Function0 init, Composer composer, int changed) {
        return androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, init, composer, 0);
    }
}

/** The empty modifier (Modifier.Companion) under the hand-lowered code's name. */
final class ModifierCompanion {
    private ModifierCompanion() {
    }

    static final Modifier INSTANCE = Modifier.Companion;
}
