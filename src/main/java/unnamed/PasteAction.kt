/*
 * Forwards key commands and paste events to a SignatureScreenState; paste gathers clip text after
 * beforePaste and a selection reset, then inserts it through the editor's listeners.
 */
package unnamed

import androidx.compose.foundation.text.KeyCommand

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

@Suppress("KotlinConstantConditions")
internal class PasteAction(private val editor: SignatureScreenState, private val mode: Byte) {
    fun handleKeyCommand(command: KeyCommand, enabled: Boolean) {
        with(editor) {
            // UNDISPATCHED starts the handler immediately in the caller's thread until it first
            // suspends.
            nodeScope().launch(start = CoroutineStart.UNDISPATCHED) {
                handleKeyCommand(command, editor, enabled)
            }
        }
    }

    fun paste(event: Event2): Boolean {
        val plainTextList = with(editor) {
            beforePaste()
            selectionState.reset()
            event.clipData.let {
                (0..<it.itemCount).mapNotNull { index ->
                    it.getItemAt(index).text
                }
            }.let {
                // Items join with newlines; with no text items this is null, nothing is inserted,
                // yet paste still returns true.
                if (it.isEmpty()) null else it.joinToString("\n")
            }
        }
        // Make sure the composable is not already disposed at this point.
        assertNotDismissed(editor)
        plainTextList?.let {
            editor.listeners.insertText(it)
        }
        return true
    }
}
