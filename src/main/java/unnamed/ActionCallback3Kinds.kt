package unnamed

import androidx.compose.ui.text.input.CommitTextCommand
import co.touchlab.kermit.Severity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch
import androidx.compose.ui.geometry.Offset

/**
 * The kinds of the merged [ActionCallback3] that wait here, moved as they stood; ActionCallback3
 * throws for them. Nothing in the build constructs any of them. This file stays out of the build.
 * - 11 and 22: `NameRef.resolve(key) as Int?`: here NameRef is a class that looks an Int up by a
 *   key (ReceiverDispatcher kind 12 reads its `map`), not kotlin-reflect's Name that the build's
 *   NameRef names; the class exists nowhere and no caller says what it maps.
 * - 14: AccountRemoteSource.isActive, a suspend reference that runs the request `Action(source,
 *   null, 0)` through ServerErrorParser.requestAndParse: that request (the merged suspend lambda's
 *   kind 0) exists nowhere, and nothing says what it asks the back end.
 * - 15: a copy of foundation's TextContextMenuGestureNode.tryShowContextMenu
 *   (androidx.compose.foundation.text.contextmenu.modifier, a private member of an internal
 *   class: no public form); its ClickTextContextMenuDataProvider is ActionWrapper here.
 * - 17: a copy of foundation's TextFieldKeyInput.process (androidx.compose.foundation.text, an
 *   internal class) with its private parts: the dead-key combiner, apply(List<EditCommand>), the
 *   onValueChange callback and the command lambda (ItemStyle kind 20); its only maker,
 *   KeyEventProcessorFactory, is a copy of TextFieldKeyInputKt.textFieldKeyInput.
 */
class ActionCallback3Kinds(val receiver: Any?, val kind: Byte) {
  fun invoke(p1: Any?): Any? = when (kind.toInt()) {
    11 -> (this.receiver as NameRef).resolve(p1) as Int?
    14 -> (this.receiver as AccountRemoteSource).let {
      val p1 = p1 as Continuation<Any?>?
      ServerErrorParser.requestAndParse(p1, Action(it, null, 0.toByte()))
    }
    15 -> (this.receiver as ClockProvider).let {
      val deviceId = (p1 as Offset).value
      val handler = LocalLookup.valueOf(it, ActionHolder.key) as ScopedAction2?
      if (handler != null) {
        val send = ActionWrapper(it, deviceId)
        it.nodeScope().launch(block = ScopedWorker(it, deviceId, handler, send, null))
      }
      UnitResult.INSTANCE
    }
    17 -> (this.receiver as KeyEventProcessor).let {
      val event = (p1 as KeyEventHolder).nativeEvent
      val context = it.selectionState
      val hasMappers = it.editable
      val printable = if (TicketComposables.isPrintableKey(event)) {
        val cp = it.codePoints.codePointOf(event)
        if (cp != null) CommitTextCommand(StringBuilder().appendCodePoint(cp).toString(), 1)
        else null
      } else null
      // Returns whether the key event was consumed. Printable keys are declined when the field is
      // not editable.
      when {
        printable != null -> {
          if (!hasMappers) false
          else {
            it.applyCommands(ChannelHelper.singletonListOf(printable))
            context.cachedOffset = null
            true
          }
        }
        ComposeHelpers2.getKeyActionType(event) == 2 -> {
          val command = Classifier.defaultMapping.commandFor(event)
          // Commands that edit text need an editable field; cursor-only commands run either way.
          if (command != null && (!command.editsText || hasMappers)) {
            val handled = BooleanHolder().also { h -> h.value = true }
            val view = ItemStyle(command, it, handled, 20.toByte())
            val state = it.textValue
            val mapped = ViewBackedMap(state, it.layoutState, it.textState.snapshot(), context)
            view.invoke(mapped)
            val selection = mapped.selection
            // onValueChange fires only if the selection or text actually changed.
            val textChanged = !MeasureUtils.rangesEqual(selection, state.selection) ||
              !Equality.areEqual(mapped.text, state.text)
            if (textChanged) {
              it.onValueChange.invoke(Request2.copyOf(state, mapped.text, selection, 4))
            }
            // Marked as changed even when the command left the value unchanged.
            it.tracker.changed = true
            handled.value
          } else false
        }
        else -> false
      }
    }
    22 -> (this.receiver as NameRef).resolve(p1) as Int?
    else -> throw IllegalArgumentException("ActionCallback3 kind $kind is in ActionCallback3.kt")
  }
}
