package unnamed

import android.content.Context
import android.os.Build
import android.view.OrientationEventListener
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.Lifecycle
import com.github.skydoves.colorpicker.compose.ColorChangeSource
import com.sydelio.core.model.Account
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import androidx.compose.material3.SnackbarHostState

/**
 * Runs one of many small callbacks chosen by opcode, with receiver and argument captured at
 * construction. Each branch casts them to its own types, so a mismatched opcode fails with
 * ClassCastException. Any opcode not listed, including negatives, falls to the clipping draw at
 * the end.
 * In the build kinds 7, 15 and 20 are here; the others, the clipping draw among them, wait in
 * DispatchingLambda2Kinds.kt and throw here.
 */
class DispatchingLambda2(val receiver: Any?, val argument: Any?, val opcode: Byte) : SingleArgLambda {
    override fun invoke(value: Any?): Any? = when (opcode) {
        7.toByte() -> {
            val scope = receiver as CoroutineScope
            val store: SnackbarHostState = argument as SnackbarHostState
            val text = value as String
            // Launched so invoke returns at once; the submit runs later on the scope.
            scope.launch { store.submit(text) }
            Unit
        }
        15.toByte() -> {
            val items: List<*> = receiver as List<*>
            val account: Account = argument as Account
            (value as LazyListScope).items(items.size, ItemKeyLambda(KeyLambda(29.toByte()), items, 6.toByte()), ContentTypeLambda(items, 1.toByte()), ActionCallback2(802480018, true, AccountItemContent(items, account, 0.toByte())))
            Unit
        }
        20.toByte() -> {
            val deferred: Deferred<*> = receiver as Deferred<*>
            val target: CompletableDeferred<Any?> = argument as CompletableDeferred<Any?>
            val error = value as Throwable?
            if (error != null) {
                // Cancellation cancels the target rather than failing it, so waiters see it as
                // cancelled, not as an error.
                if (error is CancellationException) {
                    target.cancel(error)
                } else {
                    target.completeExceptionally(error)
                }
            } else {
                // getCompleted is reached only when no error was passed, i.e. after normal
                // completion.
                target.complete(deferred.getCompleted())
            }
            Unit
        }
        // The other kinds' bodies wait in DispatchingLambda2Kinds.kt (nothing in the tree that compiles makes them;
        // each is a served library's internal or needs classes that exist nowhere): see that file.
        else -> throw UnsupportedOperationException("DispatchingLambda2 kind $opcode is in DispatchingLambda2Kinds.kt, which is not in the build")
    }
}
