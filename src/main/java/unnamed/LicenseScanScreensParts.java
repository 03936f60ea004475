package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.StringResourcesKt;

// Names that LicenseScanScreens.java (the licence scan form, still out of the build) calls, each
// pointed at the served compose member it stands for. Callers: LicenseScanScreens.java.

/** The empty slot marker that rememberedValue() returns before a value is stored (Composer.Empty). */
final class ComposerEmpty {
    private ComposerEmpty() {
    }

    static final Object EMPTY = Composer.Companion.getEmpty();
}

/** ComposeUiNode's setters and the layout constants the form's column and box use. */
final class UiConstants {
    private UiConstants() {
    }

    static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    static final Function2 SET_COMPOSITION_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    static final Function2 SET_COMPOSITE_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    static final Alignment.Horizontal START = Alignment.Companion.getStart();
    // A Box's own default content alignment.
    static final Alignment BOX_ALIGNMENT = Alignment.Companion.getTopStart();
    static final BoxScope BOX_SCOPE = BoxScopeInstance.INSTANCE;
}

/** A text field's state, remembered (foundation's rememberTextFieldState); null is the empty text. */
final class TextResolver {
    private TextResolver() {
    }

    static TextFieldState createFieldState(String initialText, Composer composer, int defaults) {
        return ComposeUtils3Screens.rememberTextState(initialText != null ? initialText : "", composer, 0);
    }
}

/** A coroutine effect keyed on one value (compose-runtime's LaunchedEffect). */
final class EffectHelpers {
    private EffectHelpers() {
    }

    static void launchEffect(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}

/** A snapshot state with structural equality (compose-runtime's mutableStateOf). */
final class StateFactories {
    private StateFactories() {
    }

    static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}

/** A column's measure policy, remembered (foundation's columnMeasurePolicy, as ColumnPolicies). */
final class ColumnLayout {
    private ColumnLayout() {
    }

    static MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnPolicies.rememberColumnPolicy(arrangement, alignment, composer, changed);
    }
}

/** A string resource's text in the current locale (compose-resources' stringResource). */
final class Resources2 {
    private Resources2() {
    }

    static String stringResource(StringResource resource, Composer composer) {
        return StringResourcesKt.stringResource(resource, composer, 0);
    }
}

/** The form column's top arrangement, and Kotlin's null-safe equality. */
final class Layouts {
    private Layouts() {
    }

    static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();

    static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}

/** A saver made of its save and restore functions (runtime-saveable's Saver); LicenseScanScreens' labelStyle and valueStyle. */
final class StylePair implements androidx.compose.runtime.saveable.Saver {
    private final Function2 save;
    private final kotlin.jvm.functions.Function1 restore;

    StylePair(Function2 save, kotlin.jvm.functions.Function1 restore) {
        this.save = save;
        this.restore = restore;
    }

    @Override
    public Object save(androidx.compose.runtime.saveable.SaverScope scope, Object value) {
        return save.invoke(scope, value);
    }

    @Override
    public Object restore(Object value) {
        return restore.invoke(value);
    }
}

/** The composite key hash handed to the current node (NodeUpdater.setKeyHash). */
final class NodeUpdates {
    private NodeUpdates() {
    }

    static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer target) {
        NodeUpdater.setKeyHash(hash, composer, setter, target);
    }
}

/** A box's measure policy (foundation's maybeCachedBoxMeasurePolicy). */
final class BoxLayout {
    private BoxLayout() {
    }

    static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
