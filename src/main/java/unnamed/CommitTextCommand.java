/*
 * An edit command that puts text into an EditingBuffer, replacing the active composition or, when
 * there is none, the selection. It then collapses the selection to a cursor placed relative to the
 * inserted text by newCursorPosition. equals and hashCode use only the plain text and the cursor
 * position.
 */
package unnamed;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;

public final class CommitTextCommand implements EditCommand {
    public final AnnotatedString text;
    public final int newCursorPosition;

    public CommitTextCommand(AnnotatedString text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    public CommitTextCommand(String text, int newCursorPosition) {
        this(new AnnotatedString(text), newCursorPosition);
    }

    @Override
    public final void applyTo(EditingBuffer state) {
        // A compositionStart of -1 means no composition is active, so the selection range is
        // replaced instead.
        if (state.compositionStart != -1) {
            state.replace(state.compositionStart, state.compositionEnd, text.value);
        } else {
            state.replace(state.selectionStart, state.selectionEnd, text.value);
        }
        int selectionStart = state.selectionStart;
        int selectionEnd = state.selectionEnd;
        // cursor is the collapsed selection position, or -1 when the selection still spans a
        // range.
        int cursor = selectionStart == selectionEnd ? selectionEnd : -1;
        int offset = cursor + newCursorPosition;
        // Positive values count from the end of the inserted text, others from its start. With
        // cursor 8 after inserting "abc", newCursorPosition 1 gives 8 + 1 - 1 = 8, just after the
        // text; 0 gives 8 + 0 - 3 = 5, just before it.
        if (newCursorPosition > 0) {
            offset--;
        } else {
            offset -= text.value.length();
        }
        // Clamping between 0 and the output's length keeps a large or negative request from
        // leaving the selection outside the text.
        int coerced = RangesKt.clamp(offset, 0, ((CodedOutput) state.output).length());
        state.setSelection(coerced, coerced);
    }

    public final String toString() {
        return "CommitTextCommand(text='" + text.value + "', newCursorPosition=" + newCursorPosition + ")";
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommitTextCommand)) return false;
        CommitTextCommand o = (CommitTextCommand) other;
        // Only text.value takes part, so two commands whose AnnotatedStrings differ only in
        // styling compare equal.
        return Intrinsics.areEqual(text.value, o.text.value) && newCursorPosition == o.newCursorPosition;
    }

    public final int hashCode() {
        return text.value.hashCode() * 31 + newCursorPosition;
    }
}
