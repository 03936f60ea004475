package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import java.util.Comparator;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Classes that TicketComposables.TicketListSection ("What's new" after an update) and statusIcon
// name and that existed nowhere, written from their calls there (each its own one-line note).

/** Compose's effects as TicketComposables calls them: a remembered composition scope and LaunchedEffect keyed on one value. */
final class ComposeEffects {
    private ComposeEffects() {
    }

    static Object rememberScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    static void launchedEffect(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}

/** Releasable2Factory.boxed (TicketComposables' remembered flags): compose runtime's mutableStateOf. */
final class Releasable2Factory {
    private Releasable2Factory() {
    }

    static MutableState boxed(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}

/** The strings TicketComposables reads through StringLazyHolder: the notes' "What's new in" heading and the voided status's label. */
final class StringLazyHolder {
    private StringLazyHolder() {
    }

    static final Lazy versionHeading = LazyKt.lazy(new StringResourceProvider5((byte) 14));
    static final Lazy voidedLabel = ErrorMessages.fifthTabTitle;
}

/** An order of the tree's sorted lists: kind 28 (TicketListSection's notes) by the Triple's first value, a Version, oldest first. */
final class TagOrderComparator implements Comparator<Object> {
    private final int kind;

    TagOrderComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        if (kind != 28) {
            throw new IllegalStateException("TagOrderComparator kind " + kind + " is not in the build");
        }
        return ((Comparable<Object>) ((Triple) a).getFirst()).compareTo(((Triple) b).getFirst());
    }
}

/** The notes' markdown as the dialog's text (TicketListSection, kind 29): MarkdownText. */
final class MarkdownLambda implements Function2 {
    private final String markdown;

    MarkdownLambda(String markdown, byte kind) {
        this.markdown = markdown;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer impl = (Composer) composer;
        if (impl.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            TicketListSectionPartsKt.MarkdownText(markdown, impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/**
 * Reader2.render as TicketListSection calls it (the dialog's slots, shape, four packed colours and
 * properties, then the composer, its changed flags and the defaults' mask): ReaderDialog, where a
 * null or 0 takes the default.
 */
final class Reader2 {
    private Reader2() {
    }

    static void render(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton, Function2 icon, Function2 text, Shape shape,
            long containerColor, long iconContentColor, long titleContentColor, long textContentColor, DialogProperties properties, Composer composer, int changed, int defaults) {
        TicketListSectionPartsKt.ReaderDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, text, shape,
                containerColor, iconContentColor, titleContentColor, textContentColor, properties, composer, 0, 0);
    }

    /**
     * Reader2.ActionButton as DeleteConfirmationContent (id 1) calls it: a dialog's dismissing button. Its call hands
     * null and false where the ErrorBanner calls beside it hand their defaulted modifier and enabled ($default 6), so
     * the button takes the defaults: no modifier, enabled.
     */
    static void ActionButton(int changed, Composer composer, Function0 onClick, Modifier modifier, boolean enabled) {
        PriceVariableScreensKt.DismissButton(onClick, modifier, true, composer, 0);
    }
}
