/*
 * Handles drag-and-drop callbacks for a text editor. Entered, ended and exited events go straight
 * to their callbacks, and onStart does nothing. On a drop, onCheck collects the text of every clip
 * item, joined by newlines, and inserts it into the editor's text field. onFinish maps the drag
 * point into the text layout's local coordinates and puts the cursor at the matching offset.
 */
package unnamed;

import android.content.ClipData;
import android.view.DragEvent;

import androidx.compose.foundation.text.Handle;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class DragAndDropHandler implements PlaybackCallbacks {
    public final CanceledHandler dropCallback;
    public final PasteAction dropState;
    public final CanceledHandler enteredCallback;
    public final CanceledHandler movedCallback;
    public final CanceledHandler exitedCallback;
    public final CanceledHandler endedCallback;

    public DragAndDropHandler(CanceledHandler dropCallback, PasteAction dropState, CanceledHandler enteredCallback, CanceledHandler movedCallback, CanceledHandler exitedCallback, CanceledHandler endedCallback) {
        super();
        this.dropCallback = dropCallback;
        this.dropState = dropState;
        this.enteredCallback = enteredCallback;
        this.movedCallback = movedCallback;
        this.exitedCallback = exitedCallback;
        this.endedCallback = endedCallback;
    }


    @Override
    public final void onBegin(DragEventHolder drawScope) {
        this.enteredCallback.invoke(drawScope);
    }

    @Override
    public final void onEnd(DragEventHolder drawScope) {
        this.endedCallback.invoke(drawScope);
    }

    @Override
    public final boolean onCheck(DragEventHolder drawScope) {
        this.dropCallback.invoke(drawScope);
        DragEvent dragEvent = drawScope.event;
        ClipData clipData = dragEvent.getClipData();
        dragEvent.getClipDescription();
        SignatureScreenState state = this.dropState.editor;
        // The editor is prepared and its selection reset before any text is read or inserted.
        state.prepareDrop();
        state.selectionState.reset();
        int clipboardSize = clipData.getItemCount();
        boolean hasText = false;

        // This first pass only detects whether any item has text; once hasText is true it stays
        // true. With no text items, text stays null and nothing is inserted.
        for (int index = 0; index < clipboardSize; ++index) {
            if (hasText || clipData.getItemAt(index).getText() != null) {
                hasText = true;
            }
        }

        String text;
        if (hasText) {
            StringBuilder builder = new StringBuilder();
            int itemCount = clipData.getItemCount();
            int index = 0;

            boolean isFirstText;
            // A newline goes in only before a text item that is not the first, so items without
            // text add no blank lines. For example, items "a", an image and "b" give "a\nb".
            for (isFirstText = true; index < itemCount; ++index) {
                ClipData.Item itemData = clipData.getItemAt(index);
                CharSequence extractedText = itemData.getText();
                if (extractedText != null) {
                    if (!isFirstText) {
                        builder.append("\n");
                    }

                    builder.append(extractedText);
                    isFirstText = false;
                }
            }

            text = builder.toString();
        } else {
            text = null;
        }

        SharedUtils.assertNotDismissed(state);
        if (text != null) {
            ListenerRegistry.insertText(state.textFieldState, text, null, false, false, 30);
        }

        // The drop is reported as handled even when no text was inserted.
        return true;
    }

    @Override
    public final void onCancel(DragEventHolder drawScope) {
        this.exitedCallback.invoke(drawScope);
    }

    @Override
    public final void onStart(DragEventHolder drawScope) {
    }

    @Override
    public final void onFinish(DragEventHolder drawScope) {
        DragEvent dragEvent = drawScope.event;
        float x = dragEvent.getX();
        float y = dragEvent.getY();
        // Packs x into the high and y into the low 32 bits.
        long position = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        // The target editor state comes from movedCallback, not from dropState.
        SignatureScreenState state = this.movedCallback.state;
        LayoutCoordinates layoutCoordinates = state.layoutState.getCoordinates();
        // Without attached layout coordinates, the raw event position is used as it is.
        if (layoutCoordinates != null && layoutCoordinates.isAttached()) {
            position = layoutCoordinates.toLocal(position);
        }

        int offset = state.layoutState.offsetForPosition(position, true);
        // A negative offset leaves the selection unchanged, but the handle update below still runs
        // with the same position.
        if (offset >= 0) {
            // Start and end are the same offset, which collapses the selection to a cursor.
            state.textFieldState.setSelection(SingleResourceUtil.packRange(offset, offset));
        }


        state.selectionState.updateHandleDragging(Handle.Cursor, position);
    }
}
