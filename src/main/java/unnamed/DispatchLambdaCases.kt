/*
 * Runs one of several one-argument callbacks, picked by the variant byte fixed at construction,
 * casting the stored target and extra to whatever that variant needs. The list variants take p1 as
 * an index, fetch that element from extra and pass it to target. Other variants clear a pending
 * deferred, forward a bounds change, launch a view-model coroutine, or turn a key event into a
 * focus move, submit or shortcut, returning a Boolean that says whether the key was handled. Any
 * variant value not listed goes to the else branch.
 */
package unnamed

import android.view.InputDevice
import android.view.KeyEvent
import com.sydelio.core.model.ShipmentId
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

/**
 * The kinds of the merged [DispatchLambda] that are not in the class, moved here as they stood (kinds
 * 6 to 11, the list rows' keys, are in the class). This file stays out of the build: they name
 * classes that exist nowhere (DeferredOwner, BoundsTracker, KeyEventWrapper, FocusNavigator,
 * FocusNavigatorImpl, KeyEvents, KeyTargetState, ActionHandleImpl, Keys, KeyFactory, ShortcutTarget,
 * RegistryHolder, CompletionListener, and the targets' names ItemLambda, EntryLambda, TileLambda and
 * LineLambda) and PackageViewModel (out); nothing in the build creates these kinds.
 */
internal class DispatchLambdaCases(
    val target: Any?,
    val extra: Any?,
    val variant: Byte,
) {
    /**
     * A variant with no branch of its own, such as 6 or 17, ends in the else branch, which treats
     * p1 as an index into extra as a List.
     */
    fun invoke(p1: Any?): Any? = when (variant.toInt()) {
        // p1 may be any Number; toInt truncates, so 2.9 selects index 2, and an index outside the
        // list throws from the list access.
        0 -> (target as ItemLambda).invoke((extra as List<*>)[(p1 as Number).toInt()])
        1 -> {
            val t = p1 as Throwable?
            val cd = target as CompletableDeferred<*>
            val c2 = extra as DeferredOwner
            // The owner's slot is cleared only while it still holds this same deferred, so a newer
            // deferred stored there meanwhile is kept; the throwable is never read.
            if (cd == c2.pendingDeferred) {
                c2.pendingDeferred = null
            }
            Unit
        }
        2 -> {
            val d = p1 as Bounds
            (target as BoundsTracker).onBoundsChanged(extra as Bounds, d)
            Unit
        }
        3 -> {
            val s = p1 as ShipmentId?
            val puvm = target as PackageViewModel
            // The coroutine is only launched here, and the flag is reset to false straight away
            // without waiting for it to finish.
            ViewModelScopes.scopeOf(puvm).launch(block = ActionCoroutine(puvm, s, null, 29))
            (extra as MutableValue).value = false
            Unit
        }
        4 -> (target as EntryLambda).invoke((extra as ArrayList<*>)[(p1 as Number).toInt()])
        5 -> (target as EntryLambda).invoke((extra as List<*>)[(p1 as Number).toInt()])
        12 -> {
            val keyEvent: KeyEvent = (p1 as KeyEventWrapper).nativeEvent
            val e = target as FocusNavigator
            val device: InputDevice? = keyEvent.getDevice()
            var ret = true
            // The key is looked at only when the device is known, supports the given source, is
            // either not virtual or the event's source equals the given value, the event type is
            // 2, and the source is not 257; every other event returns false.
            if (device != null && device.supportsSource(513) &&
                (!device.isVirtual() || keyEvent.getSource() == 33554433) &&
                KeyEvents.eventType(keyEvent) == 2 && keyEvent.getSource() != 257
            ) {
                // Each of the first four matched keys requests a different focus direction and
                // returns whether the move succeeded; the fifth performs the handle's action and
                // returns true even when no handle is set.
                if (SearchUiHelpers.isKey(19, keyEvent)) {
                    ret = (e as FocusNavigatorImpl).moveFocus(5, true)
                } else if (SearchUiHelpers.isKey(20, keyEvent)) {
                    ret = (e as FocusNavigatorImpl).moveFocus(6, true)
                } else if (SearchUiHelpers.isKey(21, keyEvent)) {
                    ret = (e as FocusNavigatorImpl).moveFocus(3, true)
                } else if (SearchUiHelpers.isKey(22, keyEvent)) {
                    ret = (e as FocusNavigatorImpl).moveFocus(4, true)
                } else if (SearchUiHelpers.isKey(23, keyEvent)) {
                    val gsr = (extra as KeyTargetState).handle
                    if (gsr != null) {
                        (gsr as ActionHandleImpl).perform()
                    }
                } else {
                    // An unmatched key returns false so the event is left for other handlers.
                    ret = false
                }
            } else {
                ret = false
            }
            ret
        }
        13 -> (target as TileLambda).invoke((extra as ArrayList<*>)[(p1 as Number).toInt()])
        14, 15 -> (target as TileLambda).invoke((extra as List<*>)[(p1 as Number).toInt()])
        16 -> {
            val keyEvent = (p1 as KeyEventWrapper).nativeEvent
            var ret = true
            // Any event type other than 2 returns false without looking at the key.
            if (KeyEvents.eventType(keyEvent) == 2) {
                // The submit key calls the target on its own; the shortcut key is acted on only
                // while Ctrl or Meta is held.
                if (Keys.same(KeyFactory.keyOf(keyEvent.keyCode), Keys.submitKey)) {
                    (target as NoArgFunction).invoke()
                } else if (Keys.same(KeyFactory.keyOf(keyEvent.keyCode), Keys.shortcutKey) &&
                    (keyEvent.isCtrlPressed || keyEvent.isMetaPressed)
                ) {
                    ShortcutTarget.handleShortcut(extra as ShortcutTarget)
                } else {
                    ret = false
                }
                ret
            } else {
                false
            }
        }
        18 -> {
            val caught = p1 as Throwable?
            val registry = (target as RegistryHolder).registry
            val listener = extra as CompletionListener
            // The listener is removed whether or not a throwable was passed.
            registry.pending.remove(listener)
            Unit
        }
        19 -> (target as LineLambda).invoke((extra as ArrayList<*>)[(p1 as Number).toInt()])

        else -> {
            val index = (p1 as Number).toInt()
            (target as LineLambda).invoke((extra as List<*>)[index])
        }
    }
}
