/*
 * Multi-role holder in which the kind byte decides what value holds, from a JSON format, request
 * client or atomic counter to a pending-request vector, a node depth set, a canvas draw context or
 * a state flow of items. Constructors fill kind and value together, and every method then casts
 * value to the one type it needs. A method therefore works only on a holder built for that role
 * and otherwise fails with a cast error. Only toString and clear branch on kind themselves, and
 * the companion adds a shared kind-0 instance and a clip helper.
 */
@file:Suppress("EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.compose.runtime.State
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.profileinstaller.ProfileInstallReceiver

import com.sydelio.receipts.MainActivity
import com.dortano.receipts.R

import java.io.Serializable
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReadWriteLock

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.ui.unit.Density

public open class TypedHolder3 : InstallResultListener, MapBackedStore, InstanceFactory, SuspendBooleanCallback,
  ValueHolder, SharedInstance, FloatDecaySpec, ParameterValuesBuilder {
  /**
   * Role tag, read by toString and clear and by the kind-only constructor to pick a default value.
   */
  @JvmField public var kind: Byte

  /**
   * Role-specific payload whose runtime type must match whatever method is called next.
   */
  @JvmField public var value: Any? = null

  public constructor(client: RequestClient) {
    this.kind = (0x11).toByte()
    this.value = client
  }

  public constructor(format: JsonFormat) {
    this.kind = (0xf).toByte()
    this.value = format
  }

  public constructor(serializer: JsonSerializer) {
    this.kind = (0x10).toByte()
    this.value = serializer
  }

  /**
   * The fling methods below read friction and density from this wrapper.
   */
  public constructor(scope: Density) {
    this.kind = (0x1c).toByte()
    this.value = DensityScopeImpl2(SingleArgLambda2.INSTANCE, scope)
  }

  public constructor(flag: Boolean) {
    this.kind = (0x2).toByte()
    this.value = AtomicBoolean(flag)
  }

  /**
   * On SDK 30 or higher the view gets a KeyboardControllerApi30, while older versions get a nested
   * holder of kind 0x19 around the same view.
   */
  public constructor(view: View) {
    this.kind = (0x1a).toByte()
    if (Build.VERSION.SDK_INT >= 30) {
      val controller = KeyboardControllerApi30(view, (0x19).toByte())
      controller.view = view
      this.value = controller
    } else {
      this.value = TypedHolder3(view, (0x19).toByte())
    }
  }

  /**
   * The registry argument is not stored; value starts as an empty copy-on-write list.
   */
  public constructor(registry: ObserverRegistry) {
    this.kind = (0x13).toByte()
    this.value = CopyOnWriteArrayList<Any?>()
  }

  public constructor(value: Any?, kind: Byte) {
    this.kind = kind
    this.value = value
  }

  /**
   * Kinds listed here create a fresh default value. Kind 0xc leaves value null, and any unlisted
   * kind gets a NodeProviderBridge that points back to this holder.
   */
  public constructor(kind: Byte) {
    this.kind = kind
    when (kind.toInt()) {
      3 -> this.value = AtomicInteger(0)
      4 -> this.value = AtomicReference<Any?>(null)
      6 -> this.value = ContextThreadLocal()
      7 -> this.value = RequestVector(arrayOfNulls<PendingRequest>(0x10), 0)
      0xb -> this.value = MutableStateFlow<Item>(InitialState.MINUS_ONE)
      0xc -> {}
      0xd -> this.value = NodeDepthSet(Checks.DEPTH_COMPARATOR)
      0xe -> this.value = BindingRegistry()
      0xf -> this.value = JsonFormat.DEFAULT
      0x12 -> {
        val store = ManagedValuesStore()
        this.value = store
        // The new store is entered into composition here unless it is already disposed, and the
        // entered flag guards against entering twice.
        if (!store.disposed) {
          if (store.entered) {
            CompositionChecks.reportError("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
          }
          store.enter()
          store.entered = true
        }
      }
      0x15 -> this.value = IdMap()
      0x18 -> this.value = CoreUtils.stateOf(false)
      else -> this.value = NodeProviderBridge(this)
    }
  }

  // Shrinks the drawing area by the given insets and moves the origin to the top-left inset.
  public fun adjustInsets(left: Float, top: Float, right: Float, bottom: Float) {
    val context = this.value as CanvasDrawContext
    val transform = context.transform()
    // packedSize keeps the width's float bits in the upper 32 bits and the height's in the lower
    // 32. Example: a 100 by 50 area with insets left 10, top 5, right 10 and bottom 5 becomes 80
    // by 40, and the origin moves to (10, 5).
    val width = Float.fromBits((context.packedSize() shr 32).toInt()) - (right + left)
    val height = Float.fromBits((context.packedSize() and 0xffffffffL).toInt()) - (bottom + top)
    val size = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    // The check is written as negated comparisons so that a NaN width or height is reported as
    // well as a negative one.
    if (!(Float.fromBits((size shr 32).toInt()) >= 0.0f) || !(Float.fromBits((0xffffffffL and size).toInt()) >= 0.0f)) {
      SizeChecks.reportInvalid("Width and height must be greater than or equal to zero")
    }
    context.setPackedSize(size)
    transform.translate(left, top)
  }

  /**
   * Reads splash attributes from the activity's theme into one shared TypedValue. The icon is
   * applied only when its attribute resolves, and the post-splash theme only when it resolves to a
   * nonzero resource id.
   */
  public open fun applySplashTheme() {
    val typedValue = TypedValue()
    val activity = this.value as MainActivity
    val theme: Resources.Theme = activity.theme
    theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true)
    if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
      ActivityUtils.applyIcon(activity, typedValue.resourceId)
    }
    theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true)
    if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
      val resourceId = typedValue.resourceId
      if (resourceId != 0) {
        activity.setTheme(resourceId)
      }
    }
  }

  public open fun onExtraCommand(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean = false

  /**
   * Turns a raw input event into a batch of PointerChange keyed by pointer id, pairing each
   * pointer's current data with its previous uptime, position and down flag from the states map. A
   * pointer seen for the first time uses its current uptime and position as previous values and
   * counts as previously up. After each pointer the map keeps it only while it is down, so a
   * lifted pointer starts fresh next time.
   */
  public fun updateItemStates(cb: PointerInputEvent, view: AndroidComposeView): ChangeBatch {
    val states = this.value as IdMap
    val changes = IdMap((cb.pointers() as ArrayList<*>).size)
    val list = cb.pointers() as ArrayList<*>
    val size = list.size
    for (i in 0 until size) {
      val data = list.get(i) as PointerData
      val previous = states.get(data.id()) as PointerState?
      val down: Boolean
      val uptime: Long
      val position: Long
      if (previous == null) {
        uptime = data.uptime()
        position = data.position()
        down = false
      } else {
        uptime = previous.uptime()
        down = previous.down()
        // The previous position is stored in screen coordinates and converted into the view's
        // local coordinates now, so it can be compared with the current local position.
        position = view.screenToLocal(previous.screenPosition())
      }
      changes.put(data.id(),
          PointerChange(data.id(), data.uptime(), data.position(), data.down(), data.pressure(), uptime, position, down,
              data.type(), data.issuesEnterExit(), data.historical(), data.scrollDelta(), data.originalPosition(),
              data.classification(), 0))
      if (data.down()) {
        states.put(data.id(), PointerState(data.uptime(), data.screenPosition(), data.down()))
      } else {
        states.remove(data.id())
      }
    }
    return ChangeBatch(changes, cb)
  }

  public fun dispatchBinding(source: BindingSource) {
    Bindings.consume((this.value as BindingRegistry).bind(source))
  }

  public fun removeNode(node: LayoutNode): Boolean {
    if (!node.isAttached) {
      LayoutChecks.reportError("DepthSortedSet.remove called on an unattached node")
    }
    return (this.value as NodeDepthSet).remove(node)
  }

  /**
   * Resumes every pending continuation with Unit in index order, then empties the vector; with no
   * requests the range is empty and only clear runs.
   */
  public fun resumeAllWaiters() {
    val requests = this.value as RequestVector
    val range = Ranges.until(0, requests.size)
    var index = range.first
    val last = range.last
    if (index <= last) {
      while (true) {
        (requests.content[index] as PendingRequest).continuation.resumeWith(Result.success(Unit))
        if (index == last) {
          break
        }
        index++
      }
    }
    requests.clear()
  }

  public fun rotate(degrees: Float, pivot: Long) {
    val transform = (this.value as CanvasDrawContext).transform()
    // The pivot packs x in the upper 32 bits and y in the lower 32. Translating to the pivot,
    // rotating and translating back turns the canvas around the pivot rather than the origin. For
    // pivot (20, 30) the canvas shifts by (20, 30), rotates, then shifts by (-20, -30).
    val xBits = (pivot shr 32).toInt()
    val x = Float.fromBits(xBits)
    val yBits = (pivot and 0xffffffffL).toInt()
    transform.translate(x, Float.fromBits(yBits))
    transform.rotate(degrees)
    transform.translate(-Float.fromBits(xBits), -Float.fromBits(yBits))
  }

  public fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
    val transform = (this.value as CanvasDrawContext).transform()
    val xBits = (pivot shr 32).toInt()
    val x = Float.fromBits(xBits)
    val yBits = (pivot and 0xffffffffL).toInt()
    // This uses the same pivot sandwich as rotate, so the point at the pivot stays fixed while
    // scaling.
    transform.translate(x, Float.fromBits(yBits))
    transform.scale(scaleX, scaleY)
    transform.translate(-Float.fromBits(xBits), -Float.fromBits(yBits))
  }

  /**
   * Keys and values are encoded with different flags to UrlCodec.encode. set replaces existing
   * values for the key, unlike addCookie, which appends.
   */
  public fun setPair(key: String, item: String) {
    (this.value as StringValuesStore).set(UrlCodec.encode(key, false), UrlCodec.encode(item, true))
  }

  /**
   * Picks the view to act on. A text editor or an edit-mode view requests focus itself; otherwise
   * the currently focused view in its hierarchy is used, falling back to the content view.
   * ViewTask is posted only when that view's window has focus.
   */
  public open fun requestFocusOnView() {
    val target = this.value as View?
    if (target != null) {
      var view: View?
      if (!target.isInEditMode && !target.onCheckIsTextEditor()) {
        view = target.rootView.findFocus()
      } else {
        target.requestFocus()
        view = target
      }
      if (view == null) {
        view = target.rootView.findViewById<View>(android.R.id.content)
      }
      if (view != null && view.hasWindowFocus()) {
        view.post(ViewTask(view, (0xd).toByte()))
      }
    }
  }

  public fun moveTo(x: Float, y: Float) {
    (this.value as CanvasDrawContext).transform().translate(x, y)
  }

  // Replaces the stored item unless it is newer data or a locked state.
  public fun updateValue(newItem: Item): Item? {
    val flow = this.value as MutableStateFlow<Item>
    var current: Item = newItem
    var next: Item = newItem
    // Compare-and-set loop in which the item read at the start of each pass is the expected value,
    // so a concurrent writer forces another pass. Error items and the MINUS_ONE initial state are
    // always replaced.
    do {
      val observed = flow.value
      current = observed
      next = observed
      if (next !is ErrorItem && !Checks.same(next, InitialState.MINUS_ONE)) {
        if (next !is VersionedItem) {
          if (next !is LockedItem) {
            // A final item cannot be replaced, so the call reports an illegal state and returns
            // null, as it does for any unmatched item type.
            if (next is FinalItem) {
              Errors.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
              return null
            }
            Errors.noBranchMatched()
            return null
          }
          // continue jumps to compareAndSet with next equal to the observed item. That succeeds
          // without change when no other writer intervened, so the current locked item is
          // returned.
          continue
        }
        // A versioned item survives unless newItem is strictly newer. Example: with stored version
        // 3, a new version of 3 or 2 returns the stored item, while version 4 replaces it.
        if (newItem.version <= next.version) {
          continue
        }
      }
      next = newItem
    } while (!flow.compareAndSet(current, next))
    return next
  }

  /**
   * Maps the install result code to its name for the log, and code 9 or any unknown code gives an
   * empty message. Codes 6, 7 and 8 are logged through a separate call that also takes data as a
   * Throwable, and the rest go to Log.d. The receiver's result code is set in every case.
   */
  final override fun onResultReceived(code: Int, data: Serializable?) {
    val message = when (code) {
      1 -> "RESULT_INSTALL_SUCCESS"
      2 -> "RESULT_ALREADY_INSTALLED"
      3 -> "RESULT_UNSUPPORTED_ART_VERSION"
      4 -> "RESULT_NOT_WRITABLE"
      5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
      6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
      7 -> "RESULT_IO_EXCEPTION"
      8 -> "RESULT_PARSE_EXCEPTION"
      10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
      11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
      else -> ""
    }
    if (code != 6 && code != 7 && code != 8) {
      Log.d("ProfileInstaller", message)
    } else {
      io.sentry.config.a.w("ProfileInstaller", message, data as Throwable?)
    }
    (this.value as ProfileInstallReceiver).setResultCode(code)
  }

  final override suspend fun run(flag: Boolean): Any? = UserCalls.runWith(this.value as SupabaseUserRef, flag)

  /**
   * Encodes the name once and every value separately, presizing the list through
   * CollectionSizes.sizeOrDefault with 10 as the default. All values are then appended under the
   * encoded name.
   */
  final override fun addValues(values: Iterable<*>, name: String) {
    val builder: ValuesBuilder = this.value as StringValuesStore
    val encodedName = UrlCodec.encode(name, false)
    val encoded = ArrayList<String>(CollectionSizes.sizeOrDefault(values, 10))
    for (item in values as Iterable<String>) {
      encoded.add(UrlCodec.encode(item, true))
    }
    builder.appendAll(encoded, encodedName)
  }

  /**
   * Kind 6 clears and detaches only the current thread's map, doing nothing if this thread never
   * stored one; every other kind is treated as a string values store.
   */
  final override fun clear() {
    when (this.kind.toInt()) {
      6 -> {
        val local = this.value as ContextThreadLocal
        val map = local.get() as MutableMap<*, *>?
        if (map != null) {
          map.clear()
          local.remove()
        }
      }
      else -> (this.value as StringValuesStore).clear()
    }
  }

  /**
   * Ignores the context and returns the same stored value on every call.
   */
  final override fun create(context: CreationContext): Any? = this.value

  public fun addNode(node: LayoutNode) {
    if (!node.isAttached) {
      LayoutChecks.reportError("DepthSortedSet.add called on an unattached node")
    }
    (this.value as NodeDepthSet).add(node)
  }

  public open fun onNavigationFinished(virtualViewId: Int, listener: Listener?, name: String?, extras: Bundle?) {}

  final override fun entries(): Set<Map.Entry<String, List<String>>> =
      (ValueBuilders.build(this.value as StringValuesStore) as ValuesView).entries()

  public fun addCookie(key: String, item: String) {
    (this.value as StringValuesStore).append(UrlCodec.encode(key, false), UrlCodec.encode(item, true))
  }

  final override fun getDefaultOffset(): Float = 0.0f

  final override fun diagnosticProfileIsCompressed() {
    Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
  }

  /**
   * Stores a copy, so later changes to the caller's map do not reach the thread-local value.
   */
  final override fun putAll(map: Map<String, String>) {
    val copy = HashMap(map)
    (this.value as ContextThreadLocal).set(copy)
  }

  final override fun getValueAt(velocity: Float, playTimeNanos: Long): Float {
    // Integer division truncates to whole milliseconds; for example, 2,999,999 ns becomes 2 ms.
    val playTimeMillis = playTimeNanos / 1000000L
    return (this.value as DensityScopeImpl2).flingInfo(velocity).velocityAt(playTimeMillis)
  }

  final override fun getOffsetAt(start: Float, velocity: Float, playTimeNanos: Long): Float {
    val playTimeMillis = playTimeNanos / 1000000L
    return (this.value as DensityScopeImpl2).flingInfo(velocity).positionAt(playTimeMillis) + start
  }

  /**
   * Copies every continuation out before cancelling any, so the cancel loop reads a fixed snapshot
   * even if cancellation changes the vector. Afterwards the vector is expected to be empty, and
   * any entry left is reported as uncancelled.
   */
  public fun cancelAll(cause: CancellationException?) {
    val requests = this.value as RequestVector
    val count = requests.size
    val continuations = arrayOfNulls<CancellableContinuation<*>>(count)
    for (i in 0 until count) {
      continuations[i] = (requests.content[i] as PendingRequest).continuation
    }
    for (i in 0 until count) {
      continuations[i]!!.cancel(cause)
    }
    if (requests.size == 0) {
      return
    }
    RequestChecks.reportState("uncancelled requests present")
  }

  final override fun getFlingDuration(velocity: Float): Long {
    val calculator = this.value as DensityScopeImpl2
    // The spline deceleration of the velocity, scaled by friction times density, is divided by the
    // constant and exponentiated to give seconds. Multiplying by 1000 and truncating gives whole
    // milliseconds, and multiplying by 1,000,000 then gives nanoseconds.
    return (Math.exp(SplineMath.deceleration(velocity, calculator.friction * calculator.density) / 1.3582017421722412) * 1000.0).toLong() * 1000000L
  }

  final override fun getFlingOffset(start: Float, velocity: Float): Float {
    val calculator = this.value as DensityScopeImpl2
    val friction = calculator.friction
    val density = calculator.density
    // The distance is a magnitude and the sign of velocity sets its direction, so zero velocity
    // returns start unchanged.
    val distance = (Math.exp(1.7362676463664735 * SplineMath.deceleration(velocity, friction * density)) * (friction * density)).toFloat()
    return Math.signum(velocity) * distance + start
  }

  /**
   * Clips the transform's canvas to the rectangle with the given op; nothing is drawn.
   */
  public fun drawRect(left: Float, top: Float, right: Float, bottom: Float, op: Int) {
    (this.value as CanvasDrawContext).transform().clipRect(left, top, right, bottom, op)
  }

  /**
   * Returns a copy of the current thread's map, or null if this thread has stored none.
   */
  final override fun asMap(): Map<String, String>? {
    val map = (this.value as ContextThreadLocal).get()
    if (map != null) {
      return HashMap(map)
    }
    return null
  }

  public suspend fun invokeFunction(target: String): Any =
      ResponseWrapper(RequestCalls.fetch(this.value as RequestClient, target) as FetchResponse)

  public open fun getFragmentAt(index: Int): Listener? = null

  /**
   * Only checks the type: the cast fails if value is not a LifecycleHandle, and nothing else
   * happens.
   */
  public fun checkHandle() {
    this.value as LifecycleHandle
  }

  /**
   * Kind 0 prints the shared constant's label, kind 0xd delegates to the depth set, and kind 0x14
   * expects value to be the phase name String.
   */
  final override fun toString(): String = when (this.kind.toInt()) {
    0 -> "Bradford"
    0xd -> (this.value as NodeDepthSet).toString()
    0x14 -> "Phase('" + (this.value as String) + "')"
    else -> super.toString()
  }

  /**
   * Looks up the serializer for type in the format's serializers module, then decodes text with
   * it; encode below does the same in the other direction.
   */
  public fun decode(type: TypeRef, text: String): Any? {
    val format = this.value as JsonFormat
    return format.decodeString(SerializerLookup.serializerFor(format.module, type) as DecodeStrategy, text)
  }

  public fun encode(type: TypeRef, item: Any?): String {
    val format = this.value as JsonFormat
    return format.encodeString(SerializerLookup.serializerFor(format.module, type) as EncodeStrategy, item)
  }

  public open fun getItemAt(index: Int): Listener? = null

  public fun getState(): Item = (this.value as MutableStateFlow<*>).value as Item

  // Returns a state that turns true once the loader has finished loading.
  public fun emojiLoadState(): State<Any?> {
    val loader = EmojiLoader.getInstance()
    // When loading is already in state 1, a fixed true state is returned and no callback is
    // registered.
    if (loader.currentState() == 1) {
      return FixedState(true)
    }
    val state = CoreUtils.stateOf(false)
    val callback = LoadCallback(state, this)
    (loader.lock as ReadWriteLock).writeLock().lock()
    // Under the write lock, if the loader is in neither state 1 nor 2, the callback is queued on
    // it; otherwise it is posted to the main handler at once with the current state. Holding the
    // lock makes the state check and the registration one step, so no state change can slip in
    // between them.
    try {
      if (loader.state.toInt() != 1 && loader.state.toInt() != 2) {
        loader.pendingCallbacks.add(callback)
      } else {
        val handler: Handler = loader.mainHandler
        val current = loader.state
        val list = Arrays.asList(callback)
        handler.post(CallbackDispatch(list, current, null))
      }
    } finally {
      (loader.lock as ReadWriteLock).writeLock().unlock()
    }
    return state
  }

  /**
   * Hides the soft keyboard for the view's window; a null value does nothing.
   */
  public open fun hideKeyboard() {
    val view = this.value as View?
    if (view != null) {
      (view.context.getSystemService("input_method") as InputMethodManager)
          .hideSoftInputFromWindow(view.windowToken, 0)
    }
  }

  public companion object {
    /**
     * Shared kind-0 holder of nine floats whose toString prints "Bradford".
     */
    @JvmField
    public val BRADFORD: TypedHolder3 =
        TypedHolder3(floatArrayOf(0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f), (0).toByte())

    // Bits 4 and 8 of the mask fall back to the current width and height.
    @JvmStatic
    public fun applyOffset(holder: TypedHolder3, width: Float, height: Float, mask: Int) {
      // Clips from the origin to the chosen width and height with clip op 1.
      val context = holder.value as CanvasDrawContext
      holder.drawRect(0.0f, 0.0f,
          if ((mask and 4) != 0) Float.fromBits((context.packedSize() shr 32).toInt()) else width,
          if ((mask and 8) != 0) Float.fromBits((context.packedSize() and 0xffffffffL).toInt()) else height, 1)
    }
  }
}
