/*
 * Looks up, caches and binds cameras, opens capture sessions, and keeps lock-free presence and
 * listener stores. Each of these jobs depends on one constructor, and every constructor fills the
 * same untyped fields with different objects. Methods cast those fields back to the types their
 * constructor stored, so a method works only on an instance built the matching way. getCameraInfo
 * and setCameraX expect the lock and HashMap from the byte constructor's default branch,
 * updatePresences and unregisterListener expect the PresenceConfig constructor's atomic
 * references, and openSession expects the seven-argument constructor's collaborators.
 * bindToLifecycle also needs cameraX and lifecycleCameras assigned to a runtime and a repository
 * first; otherwise its non-null casts throw.
 */
package unnamed

import android.content.Context
import android.os.Trace
import androidx.compose.ui.geometry.Offset
import io.github.jan.supabase.realtime.Presence
import java.util.Collections
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class CameraXController {
    /**
     * Monitor for getCameraInfo's cache and for setCameraX, which both use lock!!, so it must be
     * non-null. The PresenceConfig constructor and the byte constructor's default branch always
     * give it a value; the other two constructors store whatever they receive.
     */
    @JvmField
    val lock: Any?

    @JvmField
    var presences: Any? = null

    /**
     * Depending on the constructor, this is getCameraInfo's key-to-wrapper cache, the listener
     * store that unregisterListener edits, or the session config that openSession reads.
     */
    @JvmField
    val cameraInfos: Any?

    @JvmField
    val cameraKeys: Any?

    @JvmField
    var registry: Any? = null

    /**
     * After setCameraX this is the camera runtime that the lookup and mode methods cast to, while
     * updatePresences reads it as an atomic map store.
     */
    @JvmField
    var cameraX: Any? = null

    /**
     * bindToLifecycle reads this as the repository of bound cameras, and openSession reads it as
     * the frame processor.
     */
    @JvmField
    var lifecycleCameras: Any? = null

    /**
     * Set together with cameraX by setCameraX; openSession instead reads it as the scope pair.
     */
    @JvmField
    var context: Any? = null

    /**
     * Starts every store field at one shared empty PersistentStoreImpl and registry at
     * ChannelState.INITIAL, so the first compareAndSet in updatePresences or unregisterListener
     * compares against that exact instance.
     */
    constructor(config: PresenceConfig) {
        lock = AtomicInteger(0)
        registry = AtomicReference<Any?>(ChannelState.INITIAL)
        val empty = Objects.requireNonNull(PersistentStoreImpl.EMPTY)
        presences = AtomicReference<Any?>(empty)
        cameraX = AtomicReference<Any?>(empty)
        lifecycleCameras = AtomicReference<Any?>(empty)
        context = AtomicReference<Any?>(empty)
        cameraInfos = AtomicReference<Any?>(empty)
        cameraKeys = AtomicReference<Any?>(empty)
    }

    /**
     * Stores each provider exactly as given, with no null checks, so lock can end up null here.
     */
    constructor(
        first: DependencyProvider?,
        second: DependencyProvider?,
        service: ServiceProvider?,
        fourth: DependencyProvider?,
        fifth: DependencyProvider?,
        sixth: DependencyProvider?,
        firstLazy: LazyProvider?,
        secondLazy: LazyProvider?
    ) {
        this.lock = first
        registry = second
        presences = service
        this.cameraX = fourth
        this.lifecycleCameras = fifth
        this.context = sixth
        this.cameraInfos = firstLazy
        this.cameraKeys = secondLazy
    }

    /**
     * Keeps the collaborators that openSession casts back (registry, listeners, frame processor,
     * scope pair and session config), and gives cameraKeys a fresh, uncompleted
     * CompletableDeferred.
     */
    constructor(
        owner: SessionOwner?,
        cameraRegistry: CameraRegistry,
        stateListener: CameraStateListener,
        sessionListener: SessionStateListener,
        frameProcessor: FrameProcessor,
        scopes: ScopePair?,
        sessionConfig: SessionConfig
    ) {
        this.lock = owner
        registry = cameraRegistry
        presences = stateListener
        this.cameraX = sessionListener
        this.lifecycleCameras = frameProcessor
        this.context = scopes
        this.cameraInfos = sessionConfig
        cameraKeys = CompletableDeferred<Any?>()
    }

    /**
     * Kind 4 fills every field with snapshot state: false flags, 1.0f floats, a default offset and
     * a default color. Any other kind makes a plain monitor, sets presences to
     * CompletedFutures.NONE and creates an empty HashMap cache and an empty HashSet. It leaves
     * registry, cameraX, lifecycleCameras and context null until they are assigned.
     */
    constructor(kind: Byte) {
        when (kind.toInt()) {
            4 -> {
                val off = false
                lock = Snapshots.stateOf(off)
                registry = FloatState(1.0f)
                presences = Snapshots.stateOf(off)
                cameraX = FloatState(1.0f)
                lifecycleCameras = Snapshots.stateOf(off)
                val offset = Offset.DEFAULT
                context = Snapshots.stateOf(Offset(offset))
                cameraInfos = Snapshots.stateOf(off)
                val color = PackedColor.DEFAULT
                cameraKeys = Snapshots.stateOf(PackedColor(color))
            }
            else -> {
                lock = Any()
                presences = CompletedFutures.NONE
                cameraInfos = HashMap<Any?, Any?>()
                cameraKeys = HashSet<Any?>()
            }
        }
    }

    /**
     * Every filter must be a CameraFilterBase, or the cast throws ClassCastException. The returned
     * setup's compatibilityId becomes part of getCameraInfo's cache key.
     */
    fun cameraSetup(selector: CameraChooser): CameraSetup {
        val iterator = selector.filters.iterator()
        while (iterator.hasNext()) {
            iterator.next() as CameraFilterBase
            val filterId = CameraFilterBase.DEFAULT_ID
            // The id is compared with itself, so only the default setup is ever returned.
            if (filterId != filterId) {
                synchronized(CameraSetupRegistry.LOCK) {
                    val provider = CameraSetupRegistry.PROVIDERS[filterId] as SetupProvider?
                }
                context as Context
            }
        }
        return CameraSetupDefaults.DEFAULT
    }

    /**
     * Keeps one wrapper per pair of camera id and setup compatibility id. Because the lookup and
     * insert share lock, concurrent callers for the same key all get the first wrapper created,
     * and later calls reuse it even when a new CameraInfoBase is selected. The trace section is
     * closed in finally, including when selection or a cast throws.
     */
    fun getCameraInfo(selector: CameraChooser): CameraInfoWrapper {
        Trace.beginSection("CX:getCameraInfo")
        try {
            val cameraX = this.cameraX as androidx.camera.core.b
            val info: CameraInfoBase = selector.select(cameraX.a.c()).cameraInfo()
            val setup = cameraSetup(selector)
            val cameraId: String = info.cameraId()
            val key = Identifiers.forCamera(cameraId, null, setup.compatibilityId)
            val cached = synchronized(lock!!) {
                var found = (cameraInfos as HashMap<Any?, Any?>)[key]
                if (found == null) {
                    found = CameraInfoWrapper(info, setup)
                    (cameraInfos as HashMap<Any?, Any?>)[key] = found
                }
                found
            }
            return cached as CameraInfoWrapper
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Returns 1 while the concurrent state is active and 0 otherwise, reading the flag under its
     * lock. It returns 0 when no cameraX has been stored.
     */
    fun getCameraMode(): Int {
        val cameraX = this.cameraX as androidx.camera.core.b?
        if (cameraX != null) {
            val runtime = cameraX.g
            if (runtime != null) {
                val state = runtime.concurrentState as ConcurrentCameraState
                return synchronized(state.lock) {
                    if (state.active) 1 else 0
                }
            }
            Failures.illegalState("CameraX not initialized yet.")
        }
        return 0
    }

    /**
     * Both fields are replaced under lock, so readers that also take lock see a matching pair.
     * When the runtime has a change source, a CameraChangeListener tied to a scheduled executor is
     * added first, and then an InitialCameraUpdate is queued on that same executor. Each call with
     * a source adds one more listener, and nothing here removes earlier ones.
     */
    fun setCameraX(cameraX: androidx.camera.core.b?, context: Context?) {
        synchronized(lock!!) {
            this.cameraX = cameraX
            this.context = context
            if (cameraX != null) {
                val source = cameraX.n
                if (source != null) {
                    val service = ExecutorsCompat.scheduledExecutor()
                    val listener = CameraChangeListener(this, service)
                    source.listeners.add(listener)
                    val update = InitialCameraUpdate(source, this)
                    (service as ScheduledExecutorImpl).execute(update)
                }
            }
        }
    }

    /**
     * Change listeners are removed from the cameraInfos store and event listeners from the
     * cameraKeys store, both keyed by listener.id. Any other entry type falls through to
     * Unreachable.noMatchingBranch.
     */
    fun unregisterListener(listener: ListenerEntry) {
        val id = listener.id
        if (listener is ChangeListenerEntry) {
            val ref = cameraInfos as AtomicReference<Any?>
            retry@ while (true) {
                val current = ref.get()
                val updated = (current as PersistentStore).removeKey(id)
                // If the swap fails because another thread has already replaced the store, the
                // removal is recomputed from the new value so that thread's change is kept. If the
                // reference still holds current, the same swap is simply tried again.
                while (!ref.compareAndSet(current, updated)) {
                    if (ref.get() !== current) {
                        continue@retry
                    }
                }
                return
            }
        }
        if (listener is EventListenerEntry) {
            val ref = cameraKeys as AtomicReference<Any?>
            while (true) {
                val current = ref.get()
                val updated = (current as PersistentStore).removeKey(id)
                // Same retry rule as the change-listener branch: the outer loop redoes removeKey
                // whenever the reference has moved on.
                do {
                    if (ref.compareAndSet(current, updated)) {
                        return
                    }
                } while (ref.get() === current)
            }
        }
        Unreachable.noMatchingBranch()
    }

    /**
     * Mode 0 marks the state inactive and any other value marks it active, while pairedMode is
     * true only for mode 2. When a group exists, mode 1 sets locked on each CameraHandleImpl's
     * controller and mode 2 clears it; other modes and other handle types leave controllers as
     * they are. For example, mode 2 gives active true, pairedMode true and locked false.
     */
    fun setCameraMode(mode: Int) {
        val cameraX = this.cameraX as androidx.camera.core.b?
        if (cameraX != null) {
            val runtime = cameraX.g
            if (runtime != null) {
                val state = runtime.concurrentState as ConcurrentCameraState
                // The group is read in the same critical section as the flag write, so it belongs
                // to the state just set.
                val group = synchronized(state.lock) {
                    state.active = mode != 0
                    state.cameraGroup
                }
                if (group != null) {
                    state.pairedMode = mode == 2
                    val iterator = group.cameras().iterator()
                    while (iterator.hasNext()) {
                        val handle = iterator.next() as CameraHandle
                        val impl = handle as? CameraHandleImpl
                        if (impl != null) {
                            when (mode) {
                                1 -> {
                                    val controller = impl.controller
                                    synchronized(controller.lock) { controller.locked = true }
                                }
                                2 -> {
                                    val controller = impl.controller
                                    synchronized(controller.lock) { controller.locked = false }
                                }
                            }
                        }
                    }
                }
                return
            }
            Failures.illegalState("CameraX not initialized yet.")
        }
    }

    /**
     * Leaves are applied before joins, so a key present in both ends up with its joined value:
     * starting from {a}, leaves {a} and joins {a=p2} give {a=p2}. The merge is built from one
     * snapshot and published with compareAndSet. If another thread has swapped in a different
     * store, the whole merge is redone on top of it.
     */
    fun updatePresences(joins: Map<String, Presence>, leaves: Map<String, *>) {
        val ref = presences as AtomicReference<Any?>
        while (true) {
            val current = ref.get()
            var state = current as PersistentStore
            for (key in leaves.keys) {
                state = state.removeEntry(key)
            }
            for ((key, value) in joins) {
                state = state.putEntry(key, value)
            }
            do {
                if (ref.compareAndSet(current, state)) {
                    val iterator = ((cameraX as AtomicReference<*>).get() as MapStore).valueList().iterator()
                    if (iterator.hasNext()) {
                        throw IterationErrors.fromNext(iterator)
                    }
                    return
                }
            } while (ref.get() === current)
        }
    }

    /**
     * Needs an instance from the seven-argument constructor, because every field is cast back to
     * the type stored there. The cached camera is read under the lock of the registry's camera
     * map. The session block runs in supervisorScope, so a failing child coroutine does not cancel
     * its siblings, and the block's result is returned.
     */
    suspend fun openSession(
        cameraId: String,
        mode: Int,
        token: Long,
        streamConfig: StreamConfig,
        sink: EventSink
    ): Any? {
        val registry = this.registry as CameraRegistry
        val cached = synchronized(registry.cameras) {
            registry.cameras[cameraId] as OpenedCamera?
        }
        // Opens the camera on the registry's context when it is not cached yet.
        val camera = (cached ?: withContext(
            registry.dispatchers.background,
            CameraOpenTask(registry, cameraId, null, 8.toByte()) as suspend CoroutineScope.() -> Any?
        )) as OpenedCamera
        val params = SessionParams(
            cameraId,
            camera,
            mode,
            token,
            lifecycleCameras as FrameProcessor,
            presences as CameraStateListener,
            streamConfig,
            this.cameraX as SessionStateListener,
            cameraInfos as SessionConfig,
            sink,
            (context as ScopePair).first,
            (context as ScopePair).second
        )
        return supervisorScope(SessionBlock(this, cameraId, params, null) as suspend CoroutineScope.() -> Any?)
    }

    companion object {
        /**
         * Must run on the main thread, which is checked before any camera is selected. The primary
         * camera is marked primary, its info is fetched through the cache, and that info is
         * combined with any secondary info into the key naming this owner's camera. The method
         * then rejects use cases bound to another owner, reuses or creates the camera, and binds
         * the bundle.
         */
        @JvmStatic
        fun bindToLifecycle(
            controller: CameraXController,
            owner: LifecycleHost,
            selector: CameraChooser,
            bundle: UseCaseBundle
        ): BoundCamera {
            val settings = LayerSettings.DEFAULT
            Trace.beginSection("CX:bindToLifecycle-internal")
            try {
                ThreadChecks.checkMainThread()
                val selectors = SelectorPair(selector, null)
                val primary = selectors.first as CameraChooser
                val secondary = selectors.second as CameraChooser?
                val cameraX = controller.cameraX as androidx.camera.core.b
                val primaryHandle: CameraHandle = primary.select(cameraX.a.c())
                primaryHandle.setPrimary(true)
                val primaryInfo = controller.getCameraInfo(primary)
                val secondaryHandle: CameraHandle?
                val secondaryInfo: CameraInfoWrapper?
                if (secondary != null) {
                    val cameraXForSecondary = controller.cameraX as androidx.camera.core.b
                    val handle = secondary.select(cameraXForSecondary.a.c())
                    handle.setPrimary(false)
                    secondaryHandle = handle
                    secondaryInfo = controller.getCameraInfo(secondary)
                } else {
                    secondaryInfo = null
                    secondaryHandle = null
                }
                val cameraKey = Identifiers.combine(primaryInfo, secondaryInfo)

                // Reuse the camera already bound to this owner unless one of its cameras was closed.
                val repository = controller.lifecycleCameras as BoundCameraRepository
                val existing = synchronized(repository.lock) {
                    // Owners are keyed by System.identityHashCode rather than equals, so two equal
                    // but distinct owners get separate entries.
                    val key = OwnerCameraKey(System.identityHashCode(owner), cameraKey)
                    var found = repository.cameras[key] as BoundCamera?
                    if (found != null) {
                        val adapter = found.adapter
                        var closed = false
                        // An entry counts as closed when its primary camera is closed, or when a
                        // secondary exists and is closed. Removing it makes the code below build a
                        // fresh camera.
                        if (!adapter.primary.camera.isClosed()) {
                            val secondaryCamera = adapter.secondary
                            if (secondaryCamera != null && secondaryCamera.camera.isClosed()) {
                                closed = true
                            }
                        } else {
                            closed = true
                        }
                        if (closed) {
                            repository.remove(found)
                            found = null
                        }
                    }
                    found
                }

                val allRepository = controller.lifecycleCameras as BoundCameraRepository
                // Only a read-only view of the values is taken under the repository lock, and the
                // conflict check below walks that view.
                val boundCameras: Collection<*> = synchronized(allRepository.lock) {
                    Collections.unmodifiableCollection(allRepository.cameras.values)
                }
                for (useCase in bundle.useCases as List<androidx.camera.core.c>) {
                    for (entry in boundCameras) {
                        val bound = entry as BoundCamera
                        val contains = synchronized(bound.lock) {
                            (bound.adapter.useCases() as ArrayList<*>).contains(useCase)
                        }
                        // A use case already on the same owner's camera passes, so rebinding to
                        // one owner is allowed; only a different owner throws.
                        if (contains && bound.owner() != owner) {
                            throw IllegalStateException(
                                String.format("Use case %s already bound to a different lifecycle.", useCase)
                            )
                        }
                    }
                }

                val camera = existing ?: run {
                    val createRepository = controller.lifecycleCameras as BoundCameraRepository
                    val cameraXForServices = controller.cameraX as androidx.camera.core.b
                    val services = cameraXForServices.k
                        ?: throw IllegalStateException("CameraX not initialized yet.")
                    // The same LayerSettings.DEFAULT fills both settings slots. The concurrent
                    // state, surface combiner and config factory come from the runtime services,
                    // which must already exist.
                    val adapter = CameraAdapter(
                        primaryHandle,
                        secondaryHandle,
                        primaryInfo,
                        secondaryInfo,
                        settings,
                        settings,
                        services.concurrentState as ConcurrentCameraState,
                        services.surfaceCombiner as SurfaceCombiner,
                        services.configFactory as ConfigFactory
                    )
                    val cameraXForOptions = controller.cameraX as androidx.camera.core.b
                    createRepository.create(owner, adapter, cameraXForOptions.o.value as AdapterOptions)
                }

                // An empty bundle still returns the found or new camera, but it binds nothing and
                // records no key in cameraKeys.
                if (!(bundle.useCases as List<*>).isEmpty()) {
                    val bindRepository = controller.lifecycleCameras as BoundCameraRepository
                    val cameraXForRuntime = controller.cameraX as androidx.camera.core.b
                    val runtime = cameraXForRuntime.g
                        ?: throw IllegalStateException("CameraX not initialized yet.")
                    bindRepository.bind(camera, bundle, runtime.concurrentState as ConcurrentCameraState)
                    (controller.cameraKeys as HashSet<Any?>).add(OwnerCameraKey(System.identityHashCode(owner), cameraKey))
                }
                return camera
            } finally {
                Trace.endSection()
            }
        }
    }
}
