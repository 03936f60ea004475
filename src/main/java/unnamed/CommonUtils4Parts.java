package unnamed;

import com.ashampoo.kim.common.ImageReadException;
import androidx.compose.ui.Modifier;
import com.fasterxml.jackson.databind.introspect.AnnotationMap;
import com.fasterxml.jackson.databind.util.Annotations;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.intellij.markdown.IElementType;
import org.intellij.markdown.MarkdownElementType;

// Small classes CommonUtils4 calls under names that exist nowhere in the tree, written from its calls.

/** The image reader's outlined throws (CommonUtils4's byte readers): each throws Kim's ImageReadException. */
final class ReadFailures {
    private ReadFailures() {
    }

    static void fail(String message, Throwable cause) {
        throw new ImageReadException(message, cause);
    }

    static void illegalByteCount(int count, String message) {
        throw new ImageReadException(message + count, null);
    }
}

/** Values CommonUtils4 names that no served library holds. */
public final class CommonUtils4Parts {
    private CommonUtils4Parts() {
    }

    /**
     * The markdown list's indent token (CommonUtils4.hasMultiplePlacements skips it): intellij-markdown
     * 0.7.18's MarkdownTokenTypes has none, so no node the served parser makes carries it.
     */
    public static final IElementType MARKDOWN_INDENT = new MarkdownElementType("INDENT", true);

    /** The comma-separated parts of a string, trimmed (CommonUtils4.wrapString; the separator is a guess). */
    static List<String> splitToList(String str) {
        List<String> parts = new ArrayList<>();
        for (String part : str.split(",")) {
            parts.add(part.trim());
        }
        return parts;
    }
}

/** A list of strings handed about as one value (CommonUtils4.wrapString makes one, toStringArray reads it). */
interface StringCollectionSource {
}

/** The strings of CommonUtils4.wrapString, in order. */
final class StringListHolder implements StringCollectionSource {
    final List<String> items;

    StringListHolder(List<String> items) {
        this.items = items;
    }
}

/** A value that is either still being fetched or fetched (CommonUtils4.resolveAsyncState reads two of them). */
interface FetchState {
}

/** The fetch has not finished. */
final class FetchPending implements FetchState {
    static final FetchPending INSTANCE = new FetchPending();

    private FetchPending() {
    }
}

/** The fetched value, and whether it asks for a refresh. */
final class FetchDone implements FetchState {
    final Object value;
    final boolean refresh;

    FetchDone(Object value, boolean refresh) {
        this.value = value;
        this.refresh = refresh;
    }
}

/** What CommonUtils4.resolveAsyncState makes of a fetch and its refresh. */
interface ResolvedState {
}

/** Nothing fetched yet. */
final class ResolvedPending implements ResolvedState {
    static final ResolvedPending INSTANCE = new ResolvedPending();

    private ResolvedPending() {
    }
}

/** A refresh is running; the earlier value is not shown. */
final class ResolvedRefreshing implements ResolvedState {
    static final ResolvedRefreshing INSTANCE = new ResolvedRefreshing();

    private ResolvedRefreshing() {
    }
}

/** The value to show. */
final class ResolvedValue implements ResolvedState {
    final Object value;

    ResolvedValue(Object value) {
        this.value = value;
    }
}

/** The source of a Handle (CommonUtils4.wrapHandle). */
interface HandleSource {
}

/** A handle on its source (CommonUtils4.wrapHandle). */
final class Handle {
    final HandleSource source;

    Handle(HandleSource source) {
        this.source = source;
    }
}

/** Makes the handle of a source (CommonUtils4.wrapHandle). */
final class Handles {
    private Handles() {
    }

    static Handle wrap(HandleSource source) {
        return new Handle(source);
    }
}

/** A modifier element that carries a block (CommonUtils4.wrapModifier). */
final class LambdaModifier implements Modifier.Element {
    final Action2 block;

    LambdaModifier(Action2 block) {
        this.block = block;
    }
}

/** A value with its tag (CommonUtils4.ZERO_TAG). */
final class TaggedValue {
    final int tag;

    TaggedValue(int tag) {
        this.tag = tag;
    }
}

/**
 * A file picker's state, as CommonUtils4.handleFilePicker replays a picking session (filekit's
 * picker states: its dialogs module is not on the class path).
 */
interface PickerState {
}

/** Nothing picked. */
final class PickerIdle implements PickerState {
    static final PickerIdle INSTANCE = new PickerIdle();

    private PickerIdle() {
    }
}

/** The picker was dismissed. */
final class PickerDismissed implements PickerState {
    static final PickerDismissed INSTANCE = new PickerDismissed();

    private PickerDismissed() {
    }
}

/** Picking started, with the number of files. */
final class PickerStarted implements PickerState {
    final int total;

    PickerStarted(int total) {
        this.total = total;
    }
}

/** The files (a list, or the first file alone) processed so far, of total. */
final class PickerProgress implements PickerState {
    final Object files;
    final int total;

    PickerProgress(Object files, int total) {
        this.files = files;
        this.total = total;
    }
}

/** The files picked (a list, or the first file alone). */
final class PickerCompleted implements PickerState {
    final Object files;

    PickerCompleted(Object files) {
        this.files = files;
    }
}

/** Clears the picker's pending type, limit and mode (CommonUtils4.handleFilePicker). */
final class ResetPickerLambda implements Function0 {
    private final MutableState typeState;
    private final MutableState limitState;
    private final MutableState modeState;

    ResetPickerLambda(MutableState typeState, MutableState limitState, MutableState modeState) {
        this.typeState = typeState;
        this.limitState = limitState;
        this.modeState = modeState;
    }

    @Override
    public Object invoke() {
        typeState.setValue(null);
        limitState.setValue(null);
        modeState.setValue(null);
        return Unit.INSTANCE;
    }
}

/** Sets a state to the value it is handed (kind 27: the picker's result). */
final class StateSetterLambda implements Function1 {
    private final MutableState state;

    StateSetterLambda(MutableState state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
