/*
 * Serves as one Function1 callback for a text input node, with kind choosing the behavior. Kind 0
 * fills the text from a platform autofill value and turns on both autofill flags. Kind 1 adds the
 * current layout's scale to a given list, and kind 2 replaces the text with a label. Every other
 * kind inserts a label at the selection, and the second constructor fixes kind at 3. Each branch
 * reads and writes the owner's state, so the callback acts on whatever state the node holds when
 * it is invoked.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.text.input.EditCommand;
import kotlin.collections.CollectionsKt;

public final class AutofillCallback implements Function1 {
    public final byte kind;
    public final TextInputModifierNode owner;

    public AutofillCallback(TextInputModifierNode owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public AutofillCallback(TextInputModifierNode owner, VariantTag tag) {
        kind = 3;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        CharSequence sequence = null;
        boolean handled = false;
        TextInputModifierNode owner = this.owner;
        switch (kind) {
            case 0:
                {
                    AutofillInput input = (AutofillInput) o;
                    State highlight = owner.state.autofillHighlight;
                    Boolean result = Boolean.TRUE;
                    highlight.setValue(result);
                    owner.state.justAutofilled.setValue(result);
                    FocusState state = owner.state;
                    AutofillValue value = ((PlatformAutofillInput) input).value;
                    if (value.isText()) {
                        sequence = value.getTextValue();
                    }
                    // A non-text autofill value leaves sequence null, so this throws
                    // NullPointerException instead of applying empty text.
                    sequence.getClass();
                    TextInputModifierNode.applyText(state, (String) sequence, owner.readOnly, owner.enabled);
                    return result;
                }
            case 1:
                {
                    List list = (List) o;
                    // Returns true only when a layout result exists; without one the list is left
                    // unchanged and false is returned.
                    if (owner.state.layoutResult() != null) {
                        RangeClamper layout = owner.state.layoutResult();
                        layout.getClass();
                        list.add(layout.scale);
                        handled = true;
                    }
                    break;
                }
            case 2:
                {
                    AnnotatedString label = (AnnotatedString) o;
                    TextInputModifierNode.applyText(owner.state, label.getText(), owner.readOnly, owner.enabled);
                    return Boolean.TRUE;
                }
            default:
                {
                    AnnotatedString label = (AnnotatedString) o;
                    // A read-only or disabled field ignores the insertion and returns false.
                    if (!owner.readOnly && owner.enabled) {
                        TextInputSession session = owner.state.inputSession;
                        // With an active input session the edit goes through the command
                        // processor: any composition is finished, the label is committed with
                        // cursor position 1 (just after the committed text), and the result goes
                        // to both the session and onValueChange.
                        if (session != null) {
                            List commands = CollectionsKt.listOf(new EditCommand[]{new FinishComposingCommand(), new CommitTextCommand(label, 1)});
                            FocusState state = owner.state;
                            ValueConverters processor = state.processor;
                            CoroutineScopeHolder2 onValueChange = state.onValueChange;
                            Config newValue = processor.apply(commands);
                            session.updateState(null, newValue);
                            onValueChange.invoke(newValue);
                            handled = true;
                            break;
                        }
                        // Without a session the text is edited directly and only onValueChange is
                        // told.
                        Config current = owner.value;
                        String text = current.annotatedText.text;
                        long selection = current.selection;
                        int emptyRange = TextRanges.EMPTY;
                        // The selection packs its start in the high and its end in the low 32 bits.
                        String replaced = StringSearch.replaceRange(text, (int) (selection >> 32), (int) (selection & 0xffffffffL), label).toString();
                        // The cursor lands right after the inserted label: a selection starting at
                        // 5 with a 3-character label gives a collapsed selection at 8.
                        int start = (int) (owner.value.selection >> 32);
                        int cursor = label.getText().length() + start;
                        long newSelection = SingleResourceUtil.packRange(cursor, cursor);
                        owner.state.onValueChange.invoke(new Config(newSelection, 4, replaced));
                        handled = true;
                    }
                    break;
                }
        }
        return handled;
    }
}
