/*
 * Routes one argument to a method or coroutine launch on a bound receiver, picking the branch by
 * the kind byte. Each branch casts the receiver and the argument to the types it expects, so a
 * kind must be built with a matching receiver, or invoke throws ClassCastException when called.
 * Some branches return a value from the receiver, such as a qualifier, converted text, a lookup
 * result or a set-membership Boolean. The rest return Unit after writing receiver state or
 * starting a coroutine. Several save and submit branches set a flag or check a job before
 * launching, so repeated calls while work is pending start nothing new.
 */
package unnamed

import android.util.Log
import androidx.compose.ui.graphics.Canvas
import androidx.lifecycle.viewModelScope
import co.touchlab.kermit.Severity
import com.norlenex.kable.logs.Logging.Level
import com.sydelio.core.model.BuyerSave
import com.sydelio.core.model.CarrierSave
import com.sydelio.core.model.CommoditySave
import com.sydelio.core.model.LicensePictureLabel
import com.sydelio.core.model.LocationId
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update

/**
 * Single-argument function reference whose [kind] selects which bound method of [receiver] is called.
 */
class ReferenceDispatcher(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    @JvmField val kind: Byte
) : FunctionReferenceBase(arity, boundReceiver, owner, name, signature, flags),
    Callback {
    /**
     * Binds a CanvasPainter with arity 1 and kind 2, so invoke passes its Canvas argument to the
     * painter's paint method.
     */
    constructor(painter: CanvasPainter) : this(
        1,
        painter,
        CanvasPainter::class.java,
        "paint",
        "paint(Landroidx/compose/ui/graphics/Canvas;)V",
        0,
        2
    )

    /**
     * The suppression covers unchecked casts such as the receiver to Set<String> in kinds 27 and
     * 28.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        // The byte is widened to Int for matching, and any value outside 0..28, negative ones
        // included, falls to the else branch.
        return when (kind.toInt()) {
            // Kind 0 returns a MutabilityQualifierResult or null, and p0!! throws if the argument
            // is null.
            0 -> {
                val reader = receiver as AnnotationQualifierReader
                var result: Any? = null
                // A null annotation name leaves result null, and null is returned.
                val annotationName = reader.annotationNameOf(p0!!)
                if (annotationName != null) {
                    val qualifier: MutabilityQualifier
                    // Read-only names are checked first, so a name found in both sets resolves to
                    // READ_ONLY.
                    if (QualifierAnnotationNames.readOnly.contains(annotationName)) {
                        qualifier = MutabilityQualifier.READ_ONLY
                    } else {
                        // A name in neither set returns null at once, before any report level is
                        // looked up.
                        if (!QualifierAnnotationNames.mutable.contains(annotationName)) {
                            return result
                        }
                        qualifier = MutabilityQualifier.MUTABLE
                    }
                    val level = (reader.settings.reportLevels as ReportLevelLookup).invoke(annotationName) as ReportLevel
                    // An ignored level gives null, and a warning level gives a result only when
                    // reportsWarnings() is true. For example, a warning level with
                    // reportsWarnings() false returns null, while any level that is neither ignore
                    // nor warning always yields a result.
                    if (!level.isIgnore && (!level.isWarning || reader.reportsWarnings())) {
                        result = MutabilityQualifierResult(qualifier, level.isWarning)
                    }
                }
                result
            }

            // Kind 1 launches only while actionsEnabled is true, and otherwise drops the request
            // without any signal.
            1 -> {
                val request = p0 as ActionRequest
                val viewModel = receiver as ActionViewModel
                if (viewModel.actionsEnabled.value) {
                    viewModel.viewModelScope.launch(
                        block = ViewModelTask(request, viewModel, null, 2) as suspend CoroutineScope.() -> Unit
                    )
                }
                Unit
            }

            // Kind 2 returns Unit whatever paint does.
            2 -> {
                val canvas = p0 as Canvas
                (receiver as CanvasPainter).paint(canvas)
                Unit
            }

            // Kind 3 has no guard, so each call starts another coroutine, even while an earlier
            // one is still running.
            3 -> {
                val locationId = p0 as LocationId
                val viewModel = receiver as LocationViewModel
                viewModel.viewModelScope.launch(
                    block = ViewModelTask(viewModel, locationId, null, 10) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }

            4 -> {
                val event = p0 as AppEvent
                (receiver as EventHandler).handle(event)
                Unit
            }

            // Kind 5 closes the connection before the handler thread is told to quit. The cause
            // may be null, and it is only passed to Log.i as the throwable.
            5 -> {
                val cause = p0 as Throwable?
                val peripheral = receiver as BluetoothPeripheral
                peripheral.closeConnection()
                val thread = peripheral.thread
                thread.handlerThread.quit()
                val logger = peripheral.logger
                val config = logger.config
                val level = config.level
                // "Disposed" is logged only at the Events or Data level, and every other level
                // logs nothing.
                if (level == Level.Events || level == Level.Data) {
                    val message = LogMessage(config, logger.identifier)
                    message.message = "Disposed"
                    Log.i(logger.tag, message.build(), cause)
                }
                Unit
            }

            // Kind 6 casts the receiver only as a type check, then calls convert on TextConverter
            // itself and returns its result, without using the receiver's state.
            6 -> {
                val text = p0 as String
                receiver as TextConverter
                TextConverter.convert(text)
            }

            // Kind 7 sets isSaving before launching, so later calls are ignored while it stays
            // true. Calls are also ignored once the state holds a non-null result.
            7 -> {
                val save = p0 as BuyerSave
                val viewModel = receiver as BuyerViewModel
                if (!viewModel.isSaving && viewModel.state.value.result == null) {
                    viewModel.isSaving = true
                    viewModel.viewModelScope.launch(
                        block = ViewModelTask(viewModel, save, null, 22) as suspend CoroutineScope.() -> Unit
                    )
                }
                Unit
            }

            // Kinds 8 and 9 behave the same and return whatever handle returns.
            8 -> {
                val payload = p0 as Payload
                (receiver as PayloadHandler).handle(payload)
            }

            9 -> {
                val payload = p0 as Payload
                (receiver as PayloadHandler).handle(payload)
            }

            // Kind 10 forwards the payload to the EventController and returns the handler's
            // result.
            10 -> {
                val payload = p0 as Payload
                (receiver as EventController).handle(payload)
            }

            // Kind 11 logs the event text only when minSeverity is at or below Debug. For example,
            // with minSeverity Info the log is skipped, but the event is still dispatched.
            11 -> {
                val event = p0 as AppEvent
                val controller = receiver as EventController
                val logger = controller.logger
                val tag = logger.tag
                val severity = Severity.Debug
                if (logger.config.minSeverity <= severity) {
                    logger.log(severity, tag, event.toString(), null)
                }
                controller.events.dispatch(event)
                Unit
            }

            // Kind 12 launches on the controller's own scope, not a viewModelScope.
            12 -> {
                val picture = p0 as PictureFile
                val controller = receiver as EventController
                controller.scope.launch(
                    block = ScopedTask(controller, picture, null, 0) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }

            // Kind 13 uses the same guard as kind 7: not saving and no result yet, with isSaving
            // set before the launch.
            13 -> {
                val save = p0 as CarrierSave
                val viewModel = receiver as CarrierViewModel
                if (!viewModel.isSaving && viewModel.state.value.result == null) {
                    viewModel.isSaving = true
                    viewModel.viewModelScope.launch(
                        block = ScopedTask(viewModel, save, null, 6) as suspend CoroutineScope.() -> Unit
                    )
                }
                Unit
            }

            // Kinds 14 and 15 both unwrap EntryId to its value and launch EntryTask, differing
            // only in the last constructor argument, 0 or 1.
            14 -> {
                val id = (p0 as EntryId).value
                val viewModel = receiver as EntryViewModel
                viewModel.viewModelScope.launch(
                    block = EntryTask(viewModel, id, null, 0) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }

            15 -> {
                val id = (p0 as EntryId).value
                val viewModel = receiver as EntryViewModel
                viewModel.viewModelScope.launch(
                    block = EntryTask(viewModel, id, null, 1) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }

            // Kind 16 writes the query straight into the view model's state and returns Unit.
            16 -> {
                val query = p0 as String
                val viewModel = receiver as SearchViewModel
                viewModel.query.value = query
                Unit
            }

            // Kind 17 keeps its saving flag inside the UI state. It launches only when the state
            // is not saving and canSave is true, after update copies the state with isSaving set
            // to true.
            17 -> {
                val save = p0 as CommoditySave
                val viewModel = receiver as CommodityViewModel
                val uiState = viewModel.uiState
                if (!uiState.value.isSaving && uiState.value.canSave) {
                    viewModel.mutableState.update { it.copy(isSaving = true) }
                    viewModel.viewModelScope.launch(
                        block = ScopedTask(viewModel, save, null, 8) as suspend CoroutineScope.() -> Unit
                    )
                }
                Unit
            }

            // Kind 18 cancels any earlier lookup before launching and stores the new job, so only
            // the latest form's lookup keeps running.
            18 -> {
                val form = p0 as LicenseForm
                val viewModel = receiver as LicenseViewModel
                viewModel.lookupJob?.cancel()
                viewModel.lookupJob = viewModel.viewModelScope.launch(
                    block = ScopedTask(form, viewModel, null, 17) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }

            // Kind 19 starts an upload only when there is no previous job or it has finished. When
            // pictureFor returns null, nothing launches and uploadJob is left unchanged.
            19 -> {
                val label = p0 as LicensePictureLabel
                val viewModel = receiver as LicenseViewModel
                val uploadJob = viewModel.uploadJob
                // Only one upload runs at a time
                if (uploadJob == null || !uploadJob.isActive) {
                    val picture = viewModel.pictureFor(label)
                    if (picture != null) {
                        viewModel.uploadJob = viewModel.launchJob(
                            PictureUploadTask(7, null, viewModel, picture, label, false)
                        )
                    }
                }
                Unit
            }

            // Kind 20 sets submitted before launching and never clears it here, so only the first
            // call launches. Dispatchers.Main.immediate starts the task without re-dispatching
            // when the caller is already on the main thread.
            20 -> {
                val form = p0 as LicenseForm
                val viewModel = receiver as LicenseViewModel
                if (!viewModel.submitted) {
                    viewModel.submitted = true
                    viewModel.scope.launch(
                        Dispatchers.Main.immediate,
                        block = MainThreadTask(viewModel, form, null, 9) as suspend CoroutineScope.() -> Unit
                    )
                }
                Unit
            }

            // Kind 21 acts only when the current capture is a CapturedPicture with a non-null
            // picture. It stores that picture under the given label, then resets capture to
            // NoCapture, and otherwise leaves the state untouched.
            21 -> {
                val label = p0 as LicensePictureLabel
                val viewModel = receiver as LicenseViewModel
                val capture = viewModel.uiState.value.capture
                val captured: CapturedPicture? = if (capture is CapturedPicture) capture else null
                if (captured != null) {
                    val picture = captured.picture
                    if (picture != null) {
                        when (label) {
                            LicensePictureLabel.Front -> viewModel.storePicture(LicensePictureLabel.Front, picture)
                            LicensePictureLabel.Back -> viewModel.storePicture(LicensePictureLabel.Back, picture)
                        }
                        viewModel.mutableState.update { it.copy(capture = NoCapture) }
                    }
                }
                Unit
            }

            // Kind 22 passes the argument uncast to map, and the cast to MappedItem throws if map
            // returns another type.
            22 -> (receiver as ItemMapper).map(p0) as MappedItem

            23 -> {
                val key = p0 as String
                (receiver as TextLookup).lookup(key)
            }

            24 -> {
                val spec = p0 as ElementSpec
                (receiver as ElementFactory).create(spec)
            }

            // Kind 25 calls no method on the factory and returns a new ElementBinding of the
            // factory and key on every call.
            25 -> {
                val key = p0 as ElementKey
                val factory = receiver as ElementFactory
                ElementBinding(factory, key)
            }

            // Kind 26 writes the text into the view model's state and returns Unit.
            26 -> {
                val text = p0 as String
                val viewModel = receiver as InputViewModel
                viewModel.text.value = text
                Unit
            }

            // Kinds 27 and 28 return a Boolean, true when the string is in the receiver set.
            27 -> {
                val value = p0 as String
                (receiver as Set<String>).contains(value)
            }

            28 -> {
                val value = p0 as String
                (receiver as Set<String>).contains(value)
            }

            else -> {
                // The fallback branch handles the password-reset email. The input is trimmed
                // first, so "   " becomes length 0 and shows the enter-email message. Non-empty
                // input launches the task with the trimmed text only if it passes both checks.
                // Both error paths clear infoMessage.
                val email = p0 as String
                val viewModel = receiver as PasswordResetViewModel
                val state = viewModel.state
                val trimmed = email.trim()
                if (trimmed.length == 0) {
                    state.value = state.value.copy(
                        errorMessage = "Enter your email to reset your password",
                        infoMessage = null
                    )
                } else {
                    // The length check runs before the pattern, so input longer than 255
                    // characters is rejected without matching.
                    if (trimmed.length <= 255 && EmailFormat.pattern.matches(trimmed)) {
                        viewModel.viewModelScope.launch(
                            block = ScopedTask(viewModel, trimmed, null, 24) as suspend CoroutineScope.() -> Unit
                        )
                    } else {
                        state.value = state.value.copy(
                            errorMessage = "Enter a valid email address",
                            infoMessage = null
                        )
                    }
                }
                Unit
            }
        }
    }
}
