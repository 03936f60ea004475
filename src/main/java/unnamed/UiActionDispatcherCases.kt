package unnamed

import androidx.lifecycle.viewModelScope
import com.sydelio.feature.ticket.AuthorityResolution
import java.io.File
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import kotlin.reflect.KParameter
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The actions of the merged [UiActionDispatcher] other than 9 (the session's refresh), 16 (the
 * updater's retry), 25 (the ticket list's create button) and 26-28 (the ticket screen's authority
 * dialog), moved here as they stood: what they call exists nowhere in the build (ShipmentPriceState's
 * dialog and notice, PendingConfirmation, ConfirmTask; ReflectionCallable, IdFactory, StatusCodes,
 * ArrayLists, KTypeBridge; ViewBackedMap (out); ChannelHelper; ShipmentViewModel (out) and
 * SearchExecutor; SideloadUpdater's dismiss, cancel, updateState, directory, UpdateErrorState,
 * VersionedHolder and CoroutineTask; SignatureViewModel's execute and SignatureTask; InkStrokeState;
 * ConnectionStatusViewModel's connection and banner, NetworkMonitor's checking and failed; the
 * ticket screen's TicketScreen busy, promptVisible and TicketTask), and nothing in the build
 * builds these actions. This file stays out of the build.
 */
internal fun UiActionDispatcher.invokeOtherActions(): Any? {
    val unit = Unit
        when (actionId) {
            0.toByte() -> {
                (this.`receiver` as ShipmentPriceState).notice.value = null
                return unit
            }
            1.toByte() -> {
                (this.`receiver` as ShipmentPriceState).dialog.value = null
                return unit
            }
            2.toByte() -> {
                val priceState = this.`receiver` as ShipmentPriceState

                val dialog = priceState.dialog
                val currentDialog = dialog.value
                // The dialog is cleared before the launch, so a second call finds no
                // PendingConfirmation and does not confirm twice.
                val confirmation = currentDialog as? PendingConfirmation
                if (confirmation != null) {
                    dialog.value = null

                    priceState.viewModelScope.launch(
                        block = ConfirmTask(priceState, confirmation, null, 12)
                    )
                }
                return unit
            }
            3.toByte(), // ShipmentPriceState
            4.toByte(), // ShipmentPriceState
            5.toByte() -> {
                (this.`receiver` as ShipmentPriceState).dialog.value = null
                return unit
            }
            6.toByte() -> {
                val callable = this.`receiver` as ReflectionCallable
                val parameters = callable.parameters
                // Some constructors take one extra trailing argument, counted here.
                val extraCount = if (IdFactory.isConstructorLike(callable)) {
                    val caMember = callable.caller.member
                    val ctorTyped = caMember as? Constructor<*>
                    if (ctorTyped != null && StatusCodes.takesExtraArgument(ctorTyped)) 1 else 0
                } else {
                    0
                }
                // With 3 parameters and a suspend callable, requiredCount is 4.
                val requiredCount = parameters.size + extraCount + (if (callable.isSuspend) 1 else 0)
                // There is one Int mask per 32 VALUE or CONTEXT parameters plus extras. For
                // example, 1 to 32 give 1 mask and 33 give 2.
                val maskIntCount = run {
                    val paramCount = parameters.count { p ->
                        p.kind == KParameter.Kind.VALUE || p.kind == KParameter.Kind.CONTEXT
                    }
                    (paramCount + extraCount + 31) / 32
                }
                // With requiredCount 4 and 1 mask, the array has 6 slots. The last one stays null.
                val args = arrayOfNulls<Any?>(requiredCount + maskIntCount + 1)

                // Optional parameters, except value-class ones, get a default for their JVM type.
                // Varargs get an empty array. All other slots stay null.
                parameters.forEach { p ->
                    if (p.isOptional && !ArrayLists.isValueClassType(p.type)) {
                        val idxOfJvmField = p.index
                        val kTypeOfParam = p.type
                        val jvmTypeOfParam0 = (kTypeOfParam as? KTypeBridge)?.computeJavaType?.invoke() as Type?
                            ?: SerializationHelper.javaType(kTypeOfParam, false)
                        args[idxOfJvmField] = ArrayLists.defaultPrimitiveValue(jvmTypeOfParam0)
                    } else if (p.isVararg) {
                        args[p.index] = IdFactory.defaultEmptyArray(p.type)
                    }
                }

                // Masks start at 0, with no bits set.
                for (mIdx in 0 until maskIntCount) {
                    args[requiredCount + mIdx] = 0
                }
                return args
            }
            7.toByte() -> {
                val vbmRecv = this.`receiver` as ViewBackedMap
                // The scope is cancelled first, so its coroutines stop before tracking stops and
                // the pool closes.
                vbmRecv.coroutineScope.cancel()
                vbmRecv.stopTracking()
                vbmRecv.connectionManager.connectionPool.close()
                return unit
            }
            8.toByte() -> {
                val ch = this.`receiver` as ChannelHelper
                // trySend never suspends. When it fails because the channel is full or closed, the
                // fallback gets -1 instead.
                val r = ch.signals.trySend(Unit)
                if (r.isFailure) {
                    ch.fallback.signal(-1)
                }
                return unit
            }
            10.toByte() -> {
                val svm = this.`receiver` as ShipmentViewModel

                val selection = svm.selection.value
                // busy is set before the launch, so calls made while a search runs are ignored.
                // The launched job is stored in ref1, which is also handed to the executor.
                if (!svm.searchState.value.busy && selection != null) {
                    val lMutable = svm.mutableSearchState
                    lMutable.update { it.copy(busy = true) }
                    val ref1 = ValueHolder4()
                    ref1.value = svm.viewModelScope.launch(
                        block = SearchExecutor(25, null, svm, selection, ref1, false)
                    )
                }
                return unit
            }
            11.toByte() -> {
                (this.`receiver` as SideloadUpdater).dismiss()
                return unit
            }
            12.toByte() -> {
                // Only an UpdateErrorState leads to a launch. The file path comes from the
                // release's fileName inside the directory.
                val s = this.`receiver` as SideloadUpdater
                val currentUpdate = s.updateState.value
                val errorState = currentUpdate as? UpdateErrorState
                if (errorState != null) {
                    val outputFile = File(s.directory, errorState.release.fileName)
                    s.scope.launch(
                        block = CoroutineTask(s, errorState, outputFile, null, 0)
                    )
                }
                return unit
            }
            13.toByte(), // SideloadUpdater
            15.toByte(), // SideloadUpdater
            17.toByte() -> {
                (this.`receiver` as SideloadUpdater).dismiss()
                return unit
            }
            14.toByte() -> {
                (this.`receiver` as SideloadUpdater).cancel()
                return unit
            }
            18.toByte() -> {
                val task = this.`receiver` as SignatureViewModel
                task.execute(SignatureTask(task, null, 1))
                return unit
            }
            19.toByte() -> {
                val task = this.`receiver` as SignatureViewModel
                task.execute(SignatureTask(task, null, 2))
                return unit
            }
            20.toByte() -> {
                val task = this.`receiver` as SignatureViewModel
                task.execute(SignatureTask(task, null, 0))
                return unit
            }
            21.toByte() -> {
                (this.`receiver` as InkStrokeState).clear()
                return unit
            }
            22.toByte() -> {
                val s = this.`receiver` as SideloadUpdater
                val currentUpdate = s.updateState.value
                // Only a VersionedHolder state leads to a launch. Otherwise the call does nothing.
                val versioned = currentUpdate as? VersionedHolder
                if (versioned != null) {
                    val outputFile = File(s.directory, versioned.release.fileName)
                    s.scope.launch(
                        block = CoroutineTask(s, versioned, outputFile, null, 1)
                    )
                }
                return unit
            }
            23.toByte() -> {
                val vm = this.`receiver` as ConnectionStatusViewModel

                val nm = vm.connection.monitor as NetworkMonitor
                nm.checking.value = true
                nm.failed.value = false
                nm.checking.value = false
                return unit
            }
            24.toByte() -> {
                val vm = this.`receiver` as ConnectionStatusViewModel

                val nm = vm.banner.visible
                nm.value = false
                return unit
            }
            else -> {
                val localThis = this.`receiver` as TicketScreen
                // Nothing happens while busy. Otherwise the prompt is hidden before the task
                // starts.
                if (!localThis.busy) {
                    localThis.promptVisible = false
                    localThis.viewModelScope.launch(block = TicketTask(localThis, null, 1))
                }
                return unit
            }
        }
}
