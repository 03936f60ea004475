/*
 * Runs one of twenty-five small coroutine bodies, chosen by the kind byte, each acting on the
 * single captured target. The class works as a two-argument function: invoke builds a fresh copy
 * through create, which carries kind and target over with the new continuation, then calls
 * invokeSuspend on that copy with Unit. Each body first hands the incoming result to mz8.p, then
 * casts target to the type it expects and acts on it, mostly returning Unit. The bodies range from
 * logging and closing resources to reading a file's bytes, building a text-classification session
 * and starting a camera graph with its surfaces.
 */
package unnamed

import android.content.Context
import android.os.Trace
import android.util.Log
import android.view.TextureView
import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import androidx.camera.core.impl.CameraInternal.State
import androidx.camera.core.impl.SessionConfig.SessionError
import androidx.compose.foundation.text.selection.SelectedTextType
import co.touchlab.kermit.Severity
import com.sydelio.ui.navigation.Route
import io.github.vinceglb.filekit.PlatformFile
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Collections
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Several suspend lambda bodies in one class: [kind] picks the body, [target] is the value it captured.
 */
class TabIndicatorModifierNodeSuspend : wza, Function2<Any?, Any?, Any?> {
    /**
     * Selects the body in create and invokeSuspend; values 0 to 23 have their own branch and any
     * other value falls to the last branch, which create turns into 24.
     */
    @JvmField
    val kind: Byte

    /**
     * Each body casts this to its own type, so pairing a kind with a target of the wrong type
     * throws ClassCastException when that body runs.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.target = target
    }

    /**
     * Stores the same two fields as the first constructor with the arguments in the other order;
     * create uses it only for kinds 5 and 22.
     */
    constructor(completion: Continuation<Any?>?, target: Any?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.target = target
    }

    /**
     * The value argument is ignored: the copy gets only this target, this kind and the given
     * completion, so the first argument of invoke never reaches a body.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val target = this.target
        return when (kind.toInt()) {
            0 -> TabIndicatorModifierNodeSuspend(target, completion, 0)
            1 -> TabIndicatorModifierNodeSuspend(target, completion, 1)
            2 -> TabIndicatorModifierNodeSuspend(target, completion, 2)
            3 -> TabIndicatorModifierNodeSuspend(target, completion, 3)
            4 -> TabIndicatorModifierNodeSuspend(target, completion, 4)
            5 -> TabIndicatorModifierNodeSuspend(completion, target, 5)
            6 -> TabIndicatorModifierNodeSuspend(target, completion, 6)
            7 -> TabIndicatorModifierNodeSuspend(target, completion, 7)
            8 -> TabIndicatorModifierNodeSuspend(target, completion, 8)
            9 -> TabIndicatorModifierNodeSuspend(target, completion, 9)
            10 -> TabIndicatorModifierNodeSuspend(target, completion, 10)
            11 -> TabIndicatorModifierNodeSuspend(target, completion, 11)
            12 -> TabIndicatorModifierNodeSuspend(target, completion, 12)
            13 -> TabIndicatorModifierNodeSuspend(target, completion, 13)
            14 -> TabIndicatorModifierNodeSuspend(target, completion, 14)
            15 -> TabIndicatorModifierNodeSuspend(target, completion, 15)
            16 -> TabIndicatorModifierNodeSuspend(target, completion, 16)
            17 -> TabIndicatorModifierNodeSuspend(target, completion, 17)
            18 -> TabIndicatorModifierNodeSuspend(target, completion, 18)
            19 -> TabIndicatorModifierNodeSuspend(target, completion, 19)
            20 -> TabIndicatorModifierNodeSuspend(target, completion, 20)
            21 -> TabIndicatorModifierNodeSuspend(target, completion, 21)
            22 -> TabIndicatorModifierNodeSuspend(completion, target, 22)
            23 -> TabIndicatorModifierNodeSuspend(target, completion, 23)
            else -> TabIndicatorModifierNodeSuspend(target, completion, 24)
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = Unit
        return when (kind.toInt()) {
            // These bodies hand back their own result.
            2, 6, 7, 13, 15, 16, 20 ->
                (create(value, completion as Continuation<Any?>) as TabIndicatorModifierNodeSuspend).invokeSuspend(unit)
            else -> {
                (create(value, completion as Continuation<Any?>) as TabIndicatorModifierNodeSuspend).invokeSuspend(unit)
                // Every other kind runs only for its effect, so its result is dropped and Unit is
                // returned.
                unit
            }
        }
    }

    /**
     * No branch calls a suspending function, so each returns its final value directly; a return
     * inside a branch leaves invokeSuspend itself.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                mz8.p(result)
                val logger = ld6.c
                // A null route is still logged, printed as null.
                val route = target as Route?
                val tag = rh0.k
                val severity = Severity.Info
                // Info is logged only when the minimum severity from logger.a.a() does not rank
                // above Info.
                if (logger.a.a().compareTo(severity) <= 0) {
                    logger.b(severity, tag, "Navigated to: $route", null)
                }
                Unit
            }
            1 -> {
                mz8.p(result)
                (target as bnb).a()
                Unit
            }
            2 -> {
                mz8.p(result)
                val peripheral = target as kf0
                val connection = peripheral.o
                // Without a connection o, uc5.g is called with the peripheral and the body yields
                // null instead of a list.
                if (connection != null) {
                    val services = connection.b.services
                    // Builds one t53 per service of the connection, in the same order; three
                    // services give a list of three.
                    val list = ArrayList<t53>(io1.T(services, 10))
                    for (service in services) {
                        list.add(t53(service))
                    }
                    list
                } else {
                    uc5.g(peripheral)
                    null
                }
            }
            3 -> {
                mz8.p(result)
                // A false result from discoverServices becomes an rc4 throw instead of a silent
                // false.
                if (!(target as r02).b.discoverServices()) {
                    throw rc4(null, null)
                }
                Unit
            }
            4 -> {
                mz8.p(result)
                (target as androidx.camera.camera2.pipe.compat.b).l(true)
                Unit
            }
            5 -> {
                mz8.p(result)
                val closeable = (target as yv2).c
                if (closeable != null) {
                    closeable.close()
                }
                Unit
            }
            6 -> {
                mz8.p(result)
                val cache = target as a63
                // The check, the g0 step and the o0 step all run under the h lock, so no other
                // holder of that lock runs between them.
                synchronized(cache.h) {
                    // Returns Unit at once when m is false or n is true.
                    if (!cache.m || cache.n) {
                        return Unit
                    }
                    try {
                        cache.g0()
                    } catch (e: IOException) {
                        cache.o = true
                    }
                    try {
                        // o0 runs only once j reaches 2000: j = 1999 skips it and j = 2000 runs
                        // it. If it fails, p is set and k is replaced with m49(qe0()).
                        if (cache.j >= 2000) {
                            cache.o0()
                        }
                    } catch (e: IOException) {
                        cache.p = true
                        cache.k = m49(qe0())
                    }
                }
                Unit
            }
            7 -> {
                mz8.p(result)
                var bytes = target as ByteArray
                try {
                    // If u91.J returns null or throws, the original bytes are returned unchanged;
                    // a throw is only logged at Warn through the ScanCrop logger.
                    val cropped = u91.J(bytes)
                    if (cropped != null) {
                        bytes = cropped
                    }
                } catch (e: Exception) {
                    val logger = ld6.c.c("ScanCrop")
                    val tag = logger.b
                    val severity = Severity.Warn
                    if (logger.a.a().compareTo(severity) <= 0) {
                        logger.b(severity, tag, "Couldn't crop the scan; keeping it whole", e)
                    }
                }
                bytes
            }
            8 -> {
                mz8.p(result)
                val owner = target as uu1?
                if (owner != null) {
                    gw3.a
                    WeakReference(owner)
                }
                Unit
            }
            9 -> {
                mz8.p(result)
                val holder = target as mh
                // Starts zg(holder, null, 2) on holder.a and returns without waiting for it.
                holder.a.launch(block = zg(holder, null, 2) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            10 -> {
                mz8.p(result)
                val screenFlash = (target as f04).h
                if (screenFlash != null) {
                    screenFlash.clear()
                }
                // The same oka.O check with 3 and the CXCP tag guards every Log.d call in this
                // class.
                if (oka.O(3, "CXCP")) {
                    Log.d("CXCP", "screenFlashPostCapture: ScreenFlash.clear() invoked")
                }
                Unit
            }
            11 -> {
                mz8.p(result)
                (target as n65).c.incrementAndGet()
                Unit
            }
            12 -> {
                mz8.p(result)
                (target as tfa).clear()
                Unit
            }
            13 -> {
                mz8.p(result)
                (target as tj6).a()
            }
            14 -> {
                mz8.p(result)
                // Only hands result to mz8.p and returns Unit.
                Unit
            }
            15 -> {
                mz8.p(result)
                val file = target as PlatformFile
                val androidFile = file.androidFile
                // Two file forms are read: sg goes through mx3.a.e on kdb.z(file), and tg opens
                // its Uri a through the ContentResolver. Any other form, or a null androidFile,
                // calls ah9.e() and then yields null if that call returns.
                if (androidFile != null) {
                    val source: u15
                    if (androidFile is sg) {
                        source = mx3.a.e(kdb.z(file))
                    } else {
                        if (androidFile !is tg) {
                            ah9.e()
                            return null
                        }
                        // A missing Context in ew3.a throws fw3 before any stream is opened.
                        val context = ew3.a.get() as Context?
                        if (context == null) {
                            throw fw3("FileKit Core not initialized properly. You may have disabled App Startup in your app. Please check the documentation: https://filekit.mintlify.app/core/setup#android-setup")
                        }
                        val stream = context.contentResolver.openInputStream((file.androidFile as tg).a)
                        // openInputStream may return null, which becomes an iw3 throw.
                        if (stream == null) {
                            throw iw3("Could not open input stream for Uri")
                        }
                        ek5.a
                        source = u15(stream)
                    }
                    val bufferedSource = k59(source)
                    // Reads everything with jl8.r(bufferedSource, -1). On failure m67.k gets the
                    // source with the error and the error is rethrown; on success it gets null.
                    // Either way the source goes to m67.k exactly once.
                    val bytes = try {
                        jl8.r(bufferedSource, -1)
                    } catch (e: Throwable) {
                        try {
                            throw e
                        } finally {
                            m67.k(bufferedSource, e)
                        }
                    }
                    m67.k(bufferedSource, null)
                    return bytes
                }
                ah9.e()
                null
            }
            16 -> {
                mz8.p(result)
                val behaviors = target as bf8
                val context = behaviors.b
                val selectedTextType = behaviors.c
                val manager = context.getSystemService(TextClassificationManager::class.java)
                val widgetType: String
                // EditableText maps to "edittext" and StaticText to "textview"; any other type
                // calls ah9.e() and yields null.
                when (selectedTextType) {
                    SelectedTextType.EditableText -> widgetType = "edittext"
                    SelectedTextType.StaticText -> widgetType = "textview"
                    else -> {
                        ah9.e()
                        return null
                    }
                }
                // Throws NullPointerException if the system gives no TextClassificationManager;
                // the new session is stored in behaviors.f and also returned.
                val classifier = manager!!.createTextClassificationSession(
                    TextClassificationContext.Builder(context.packageName, widgetType).build()
                )
                behaviors.f = classifier
                classifier
            }
            17 -> {
                mz8.p(result)
                (target as p89).a = null
                Unit
            }
            18 -> {
                mz8.p(result)
                val session = target as d1a?
                if (session != null) {
                    val errorListener = session.f
                    if (errorListener != null) {
                        errorListener.a(session, SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET)
                    }
                }
                Unit
            }
            19 -> {
                mz8.p(result)
                val auth = target as io.github.jan.supabase.auth.a
                // Calls v first, then t with c3a.a, both on the same auth object.
                auth.v()
                auth.t(c3a.a)
                Unit
            }
            20 -> {
                mz8.p(result)
                // The e46 function yields a c28 pair of a TextureView and a d8c size, or null, in
                // which case the body returns null.
                val pair = (target as e46).invoke() as c28?
                if (pair != null) {
                    val view = pair.a as TextureView
                    val size = pair.b as d8c
                    val width = size.a
                    // The size is used only when both sides are positive; for example, 640 by 0
                    // falls back to view.bitmap at the view's own size.
                    if (width > 0) {
                        val height = size.b
                        if (height > 0) {
                            return view.getBitmap(width, height)
                        }
                    }
                    view.bitmap
                } else {
                    null
                }
            }
            21 -> {
                mz8.p(result)
                (target as Function0<Any?>).invoke()
                Unit
            }
            22 -> {
                mz8.p(result)
                val camera = target as wzb
                // When camera.h.b() is true, only a debug line is logged and the body returns Unit
                // without touching the graph.
                if (camera.h.b()) {
                    if (oka.O(3, "CXCP")) {
                        Log.d("CXCP", "UseCaseCamera is closed before starting the CameraGraph, skipping setup.")
                    }
                } else {
                    val graph = camera.a.a()
                    val graphHolder = camera.a
                    // Stores the current graph in graphHolder.c.b before the state adapter
                    // switches to it.
                    graphHolder.c.b = graphHolder.a()
                    val stateAdapter = graphHolder.b
                    val updatedGraph = graphHolder.a()
                    // Under a_4 the adapter reports CLOSING and then CLOSED unless it is already
                    // CLOSED, then records the new graph with state CLOSED; from OPEN this emits
                    // two changes, from CLOSED none.
                    synchronized(stateAdapter.a_4) {
                        if (oka.O(3, "CXCP")) {
                            Log.d("CXCP", "Camera graph updated from " + stateAdapter.d + " to " + updatedGraph)
                        }
                        val currentState = stateAdapter.e
                        val closed = State.CLOSED
                        if (currentState != closed) {
                            stateAdapter.c(State.CLOSING, null)
                            stateAdapter.c(closed, null)
                        }
                        stateAdapter.d = updatedGraph
                        stateAdapter.e = closed
                    }
                    // If graph.o.b() holds, nothing below runs and the branch returns null instead
                    // of Unit.
                    if (graph.o.b()) {
                        kt.h("Cannot start ", graph, " after calling close()")
                        return null
                    }
                    // Inside one trace section named after the graph, the starting state zg4.c is
                    // set on graphListener.e and pushed to each observer in d before controller.e
                    // runs.
                    Trace.beginSection("$graph#start")
                    Log.i("CXCP", "Starting $graph")
                    val graphListener = graph.b
                    Log.d("CXCP", "$graphListener onGraphStarting")
                    graphListener.e.value = zg4.c
                    for (observer in graphListener.d as List<eh4>) {
                        observer.a.b(observer.a(), zg4.c)
                    }
                    val controller = graph.e as pt0
                    // controller.e runs while the q lock of the pt0 controller is held.
                    synchronized(controller.q) {
                        controller.e()
                    }
                    Trace.endSection()
                    val surfaceToStreamMap = camera.a.f.value
                    val streamConfigs = camera.j.value as f1a
                    // A session config is taken only when c() on the stream configs' b1a reports
                    // true; otherwise the stream lookup below is skipped.
                    val sessionConfig = if ((streamConfigs.e.value as b1a).c()) {
                        streamConfigs.f.value as d1a
                    } else {
                        null
                    }
                    if (sessionConfig != null) {
                        val rollbacks = Collections.unmodifiableList(sessionConfig.g.a)
                        val streams = sessionConfig.b()
                        // Picks the first stream of the session config that is not in its g.a
                        // list.
                        val unstableStream = streams.firstOrNull { !rollbacks.contains(it) }
                        if (unstableStream != null) {
                            val parameters = ho1.n0(camera.a.b(e3c.B(unstableStream))) as ipa?
                        }
                    }
                    if (oka.O(3, "CXCP")) {
                        Log.d("CXCP", "Setting up Surfaces with UseCaseSurfaceManager")
                    }
                    // The same c() check decides whether surfaces are set up at all.
                    if (((camera.j.value as f1a).e.value as b1a).c()) {
                        val surfaceManager = camera.i.value as a1c
                        val configs = camera.j.value as f1a
                        // Surfaces may be set up only once: an existing f, a set i or a non-null h
                        // each throws under lock e before any work starts.
                        val deferred: Deferred<*> = synchronized(surfaceManager.e) {
                            if (surfaceManager.f != null) {
                                throw IllegalStateException("Surfaces should only be set up once!")
                            }
                            if (surfaceManager.i != null) {
                                throw IllegalStateException("Surfaces being setup after stopped!")
                            }
                            check(surfaceManager.h == null)
                            val surfaces = configs.g.value
                            try {
                                ry.v(surfaces)
                            } catch (error: iv2) {
                                if (oka.O(5, "CXCP")) {
                                    io.sentry.config.a.U("CXCP", "Failed to increment DeferrableSurfaces: Surfaces closed")
                                }
                                surfaceManager.a_4.a.launch(
                                    block = oc7(configs, error, null, 20) as suspend CoroutineScope.() -> Unit
                                )
                                return@synchronized CompletableDeferred(false)
                            }
                            // Otherwise wz0 runs the setup asynchronously; cg0(surfaces, 4) is
                            // attached for its completion, and the Deferred is stored in f, which
                            // makes any later setup call throw.
                            val setup = surfaceManager.a_4.a.async(
                                block = wz0(configs, surfaceManager, surfaces, surfaceToStreamMap, graph, null)
                                    as suspend CoroutineScope.() -> Any?
                            )
                            setup.invokeOnCompletion(cg0(surfaces, 4))
                            surfaceManager.f = setup
                            setup
                        }
                        // ltb.c runs on completion of whichever deferred was chosen, the launched
                        // setup or the ready false one.
                        deferred.invokeOnCompletion(ltb.c)
                    } else if (oka.O(6, "CXCP")) {
                        io.sentry.config.a.v("CXCP", "Unable to create capture session due to conflicting configurations")
                    }
                }
                Unit
            }
            23 -> {
                mz8.p(result)
                val host = target as w9c
                // Cancels e, then unregisters observer c and then the session from owner d through
                // f, each only when present.
                val session = host.c
                if (session != null) {
                    val owner = session.d
                    session.e.cancel()
                    val observer = session.c
                    if (observer != null && owner != null) {
                        owner.f(observer)
                    }
                    if (owner != null) {
                        owner.f(session)
                    }
                }
                // host.c is cleared even when there was no session.
                host.c = null
                Unit
            }
            else -> {
                mz8.p(result)
                (target as wbc).b.invoke()
                Unit
            }
        }
    }
}
