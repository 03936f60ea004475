/*
 * Runs one of many small actions chosen by actionId, each reading its two inputs from primary and
 * secondary by casting them to the types that action expects. The constructor call therefore fixes
 * both the action and what the two fields mean. A mismatched pair fails with a ClassCastException
 * only when invoke runs, not when the object is built. Actions that produce a value return it, and
 * the rest fall through to return Unit. The secondary constructor builds action 23 with its
 * arguments swapped into place.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.TextureView
import androidx.camera.camera2.pipe.CameraMetadata
import androidx.core.content.FileProvider
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.QuickWordId
import com.sydelio.core.model.weight.PricingUnit
import com.sydelio.domain.reports.ReportGrouping
import com.sydelio.feature.session.EnrollmentPurpose
import com.sydelio.hardware.scanner.ScannerId
import com.sydelio.ui.navigation.Route
import java.util.HashSet
import kotlin.coroutines.CoroutineContext
import kotlin.text.Regex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

class ActionRunner2(
    val primary: Any?,
    val secondary: Any?,
    val actionId: Byte
) : Thunk2 {
    /**
     * Any actionId outside 0 to 28, negative bytes included, reaches the else branch, which checks
     * camera stream use cases.
     */
    override fun invoke(): Any? {
        when (actionId.toInt()) {
            // Cases 0, 10 and 15 only pass secondary, cast to the type each expects, to the lambda
            // held in primary.
            0 -> {
                (primary as SingleArgLambda).invoke(secondary as ScannerId)
            }

            1 -> {
                val buffer = primary as ItemBuffer
                val callback = secondary as Thunk2
                // Calls the callback once for each item the buffer holds beyond what its source
                // returns. For example, 7 buffered against 4 in the source calls it 3 times, and a
                // zero or negative difference calls it not at all.
                val missing = buffer.items.size - buffer.source.items().size
                for (index in 0 until missing) {
                    callback.invoke()
                }
            }

            // Cases 2, 14 and 21 only launch a task in the given scope and return Unit without
            // waiting for it.
            2 -> {
                val scope = primary as CoroutineScope
                val nfcSource = secondary as NfcReaderSource
                scope.launch(block = LaunchedBlock(nfcSource, null, 28))
            }

            3 -> {
                val self = primary as Counter
                val delimiter = secondary as ParseTarget
                // Builds and returns the message only; nothing is thrown here. A count of 3 gives
                // "Only found 3 digits in a row, but need to parse " followed by the target's
                // label.
                return "Only found ${self.count} digits in a row, but need to parse ${delimiter.label()}"
            }

            4 -> {
                // Cases 4 and 18 hand the string and the serializer to that serializer class's a
                // and return its result.
                return ObjectSerializer.a(primary as String, secondary as ObjectSerializer<*>)
            }

            // Passes the database, the queried table, the SQL with a ParamBinder (variant 1) that
            // binds accountId, and a mapping lambda to createCall, and returns what it builds.
            // Case 6 follows the same pattern for the carrier table with binder variant 2.
            5 -> {
                val self = primary as ResultFetcher
                val accountId = secondary as EntityId
                val ds = self.dataSource
                val sql = "SELECT * FROM buyer WHERE account_id = ?"
                val variant: Byte = 1
                val block = ParamBinder(ds, accountId, variant)
                return OnvifDeviceClient.createCall(
                    ds.database,
                    arrayOf("buyer"),
                    QuerySpec(sql, block),
                    SwitchableSuspendLambda(ds, null, 21)
                )
            }

            6 -> {
                val self = primary as CarrierStore
                val id = secondary as EntityId
                val inner = self.dataSource
                val sql = "SELECT * FROM carrier WHERE account_id = ?"
                val variant: Byte = 2
                val f = ParamBinder(inner, id, variant)
                return OnvifDeviceClient.createCall(
                    inner.database,
                    arrayOf("carrier"),
                    QuerySpec(sql, f),
                    StatefulCoroutine(inner, null, 5)
                )
            }

            7 -> {
                val contextHolder = primary as CoroutineContext
                val scanner = secondary as ScannerHandle
                // Starts the scanner's background task in GlobalScope with the given context, so
                // it is not bound to any caller's scope. Only the resulting job is returned.
                return JobCanceller.start(
                    GlobalScope,
                    contextHolder,
                    2,
                    BackgroundTaskCoroutine(scanner, null, 25)
                ).job
            }

            8 -> {
                val request = primary as OutputRequest
                val holder = secondary as SerializerHolder2
                val type = request.type
                // When the type's kind is Byte4Key.Instance, the node's default name is used.
                // Otherwise the holder resolves a name from the element's namespace and the type.
                val isDefault = type.kind() == Byte4Key.Instance
                val node = request.node
                return if (isDefault) {
                    node.defaultName
                } else {
                    holder.resolve(node.element.namespace, type)
                }
            }

            9 -> {
                val first = primary as Thunk2
                val second = secondary as Thunk2
                // Runs first and then second, always in that order.
                first.invoke()
                second.invoke()
            }

            10 -> {
                (primary as SingleArgLambda).invoke(secondary as FailureHandler)
            }

            11 -> {
                (primary as ProgressTask).handler = secondary as Function2<Any?, Any?, Any?>
            }

            12 -> {
                val accountField = primary as PricingSelection?
                val accounts = secondary as ArrayList<*>
                // Uses the selection's pricing unit when one is set, otherwise the first entry of
                // accounts. The chosen unit is then wrapped by ResultUtils.
                val account = accountField?.pricingUnit ?: (CollectionUtils.first(accounts) as PricingUnit)
                return ResultUtils.wrap(account)
            }

            13 -> {
                val state = primary as androidx.compose.runtime.MutableState<PendingItem?>
                val target = secondary as PendingItem
                // Clears the state only when it still equals this item, so a different item set in
                // the meantime is kept.
                if (state.value == target) {
                    state.value = null
                }
            }

            14 -> {
                val scope = primary as CoroutineScope
                val repository = secondary as SettingsRepository
                scope.launch(block = ScaleConfigReader(repository, null, 2))
            }

            15 -> {
                (primary as SingleArgLambda).invoke(secondary as ReportGrouping)
            }

            16 -> {
                val state = primary as androidx.compose.runtime.MutableState<QuickWord?>
                val store = secondary as QuickWordStore
                // The state ends as a new draft only when the store is enabled and has a location;
                // otherwise it is set to null.
                var draft: QuickWord? = null
                if (store.enabled.value as Boolean) {
                    val locationId = store.locationId.value as LocationId?
                    if (locationId != null) {
                        val quickWordId = QuickWordId()
                        val previous = CollectionUtils.firstOrNull(store.words.value as List<*>) as QuickWord?
                        var text = previous?.text
                        // The first stored word's text is reused only if QuickWordText accepts it.
                        // Otherwise null goes to orDefault, whose result becomes the label.
                        if (text == null || !QuickWordText.isValid(text)) {
                            text = null
                        }
                        val label = QuickWordText.orDefault(text, null)
                        draft = QuickWord(quickWordId, locationId, label, "", null, null)
                    }
                }
                state.value = draft
            }

            17 -> {
                // Returns the regex's a applied to the text from index 0.
                return (primary as Regex).a(secondary as CharSequence, 0)
            }

            18 -> {
                return SealedClassSerializer.a(primary as String, secondary as SealedClassSerializer<*>)
            }

            19 -> {
                (primary as SingleArgLambda).invoke((secondary as ChannelMap).state().selected)
            }

            20 -> {
                val appComponent = primary as AppComponent2
                val viewModel = secondary as SessionViewModel
                // Builds the enrollment service from the component's network and profile
                // providers. It then returns what begin gives for this view model with the
                // SignInOrEnroll purpose.
                val service = (EnrollmentService.provide(
                    EnrollmentServiceFactory.create(
                        appComponent.networkProvider,
                        appComponent.profileLazy,
                        appComponent.networkLazy
                    )
                ).instance as EnrollmentService)
                return service.begin(viewModel, null, EnrollmentPurpose.SignInOrEnroll)
            }

            21 -> {
                val scope = primary as CoroutineScope
                val appComponent = secondary as AppComponent2
                scope.launch(block = SuspendBlock(appComponent, null, 7))
            }

            22 -> {
                val navigator = primary as Navigator
                val userId = secondary as EntityId
                // Opens the user settings route for this user, with null as the route's second
                // argument.
                navigator.navigate(Route.UserSettings(userId, null))
            }

            23 -> {
                val nfcState = secondary as NfcState
                val callback = primary as SingleArgLambda
                val canStart = nfcState.canStart
                // canStart is set to false before the launch, so further calls launch nothing
                // until canStart is true again.
                if (canStart.value as Boolean) {
                    canStart.value = false
                    CloseableUtils.scopeOf(nfcState).launch(
                        block = CoroutineTask3(9, null, nfcState, callback, false)
                    )
                }
            }

            24 -> {
                val self = primary as CapturedPhoto?
                val context = secondary as Context
                // Does nothing without a photo.
                if (self != null) {
                    val intent = Intent(Intent.ACTION_SEND)
                    val file = ChannelHelper.fileOf(self)
                    // Gets a content URI for the photo's file under the authority made of the
                    // application package name followed by ".fileprovider". The read-permission
                    // flag lets the app picked in the chooser open it.
                    val uri = FileProvider.b(
                        0,
                        context,
                        "${context.applicationContext.packageName}.fileprovider"
                    ).c(file)
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    intent.type = "image/jpeg"
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.startActivity(Intent.createChooser(intent, null))
                }
            }

            25 -> {
                val updater = primary as SideloadUpdater
                val activity = secondary as HostActivity
                // Opens the system screen where the user can allow this app's package to install
                // unknown apps.
                val intent = Intent(
                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                    Uri.parse("package:${updater.context.packageName}")
                )
                activity.startActivity(intent)
            }

            26 -> {
                val host = primary as SnackbarHost
                val request = secondary as PendingRequest
                // Runs only when this host is not the request's key. It removes listeners matching
                // this host, then completes the request's handle with null if both the handle and
                // its owner are present.
                if (host != request.key) {
                    ListAppenderKt.removeMatching(request.listeners, DispatchingLambda(host, 0))
                    val handle = request.state
                    if (handle != null) {
                        val owner = handle.owner
                        if (owner != null) {
                            owner.complete(handle, null)
                        }
                    }
                }
            }

            27 -> {
                val textureViewState = primary as androidx.compose.runtime.MutableState<TextureView?>
                val controller = secondary as Controller
                val fatalErrorCodes = StreamPlayerHelpers.fatalErrorCodes
                var view = textureViewState.value
                var series: Pair<Any?, Any?>? = null
                // Returns the view paired with the controller's renderer, or null when no view is
                // set or its surface is not yet available. prepare runs only in the paired case.
                if (view != null) {
                    if (!view.isAvailable) {
                        view = null
                    }
                    if (view != null) {
                        controller.prepare()
                        val renderer = controller.renderer
                        series = Pair(view, renderer)
                    }
                }
                return series
            }

            28 -> {
                val self = primary as StepRunner
                val frame = secondary as StepFrame
                // Hands the frame to the runner's queue and returns Unit.
                self.queue.submit(frame)
            }

            else -> {
                val spec = primary as CameraStreamSpec
                val outputs = secondary as List<*>
                val defaults = StreamUseCaseConfigs.defaults
                val characteristics = spec.characteristics
                // Stream use cases are only read on API 33 and later; earlier versions always give
                // false.
                if (Build.VERSION.SDK_INT < 33) {
                    return false
                } else {
                    var supported = false
                    val key = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES
                    // A missing or empty array leaves supported false. Otherwise, advertised {1,
                    // 4} with outputs using 1 and 4 gives true, while an output using 2 stops the
                    // loop with false. An empty outputs list gives true.
                    val useCases = (characteristics as CameraMetadata).get(key) as LongArray?
                    if (useCases != null && useCases.isNotEmpty()) {
                        val available = HashSet<Any?>()
                        for (useCase in useCases) {
                            available.add(useCase)
                        }
                        val iterator = outputs.iterator()
                        // Supported only when every requested output's use case is advertised
                        while (true) {
                            if (!iterator.hasNext()) {
                                supported = true
                                break
                            }
                            val output = iterator.next()
                            if (!available.contains((output as StreamOutput).useCase.value)) {
                                break
                            }
                        }
                    }
                    return supported
                }
            }
        }
        // Every action without its own return yields Unit here.
        return Unit
    }

    /**
     * Builds action 23, with the callback as primary and the NFC state as secondary.
     */
    constructor(nfcState: NfcState, callback: SingleArgLambda) : this(callback, nfcState, 23)
}
