/*
 * A set of static helpers called directly from other code. They cover pointer checks on packed
 * float coordinates, label and text extraction from a tagged document tree, a reader that finds
 * emoji metadata inside a mapped font file, Base64 resource loading, camera rotation and
 * dynamic-range lookups, and address printing. Every composable here follows one protocol: open a
 * restart group, merge the caller's change bits with the composer's own comparisons into a dirty
 * mask, skip the body when nothing changed, read remembered slots in a fixed order, and register a
 * restart block. tooltipBox drives tooltipPopup and tooltipAnchor, handing both the same
 * controller and remembered shown state. The only mutable shared state is the pair of dynamite
 * fields, which findDynamiteClassLoader reads and fills while holding the class lock.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

@file:Suppress("EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.content.res.Resources
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.DynamicRangeProfiles
import android.os.Build
import android.os.Looper
import android.util.Base64
import androidx.camera.camera2.pipe.CameraMetadata
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.LayoutNode
import androidx.paging.LoadType
import com.sydelio.core.model.Address
import com.sydelio.core.model.BuyerId
import com.sydelio.hardware.print.model.PrintElement.Alignment
import com.dortano.receipts.R
import java.nio.Buffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

public abstract class ReceiptUtils {

  public companion object {
    /**
     * Cached result of findDynamiteClassLoader. It stays null until a loader thread's context
     * class loader is read as non-null, so an empty or failed lookup is retried on the next call.
     */
    @JvmField
    public var dynamiteClassLoader: ClassLoader? = null

    /**
     * The GmsDynamite thread that findDynamiteClassLoader found or started. It is reassigned on
     * each lookup that begins with it null, including to null when the search fails.
     */
    @JvmField
    public var dynamiteLoaderThread: Thread? = null

    /**
     * Each hashSeed field is a ComposableBlock built once when the companion loads, from a fixed
     * integer key, false, and a content object picked by a byte selector. All callers share these
     * fields and they are never rebuilt.
     */
    @JvmField
    public val hashSeedC: ComposableBlock = ComposableBlock(1699513395, false, SharedContent(27.toByte()))

    @JvmField
    public val hashSeedD: ComposableBlock = ComposableBlock(195228315, false, FormContent(8.toByte()))

    @JvmField
    public val hashSeedE: ComposableBlock = ComposableBlock(-1148034648, false, ScreenContent(1.toByte()))

    @JvmField
    public val hashSeedF: ComposableBlock = ComposableBlock(-1517948176, false, ScreenContent(2.toByte()))

    @JvmField
    public val hashSeedG: ComposableBlock = ComposableBlock(1256368525, false, ScreenContent(3.toByte()))

    @JvmField
    public val hashSeedH: ComposableBlock = ComposableBlock(-682170772, false, ScreenContent(4.toByte()))

    @JvmField
    public val hashSeedI: ComposableBlock = ComposableBlock(618460141, false, ScreenContent(5.toByte()))

    @JvmField
    public val hashSeedJ: ComposableBlock = ComposableBlock(-383047477, false, ScreenContent(6.toByte()))

    @JvmField
    public val hashSeedK: ComposableBlock = ComposableBlock(-1914615576, false, ScreenContent(7.toByte()))

    @JvmField
    public val hashSeedL: ComposableBlock = ComposableBlock(-459175115, false, ScreenContent(8.toByte()))

    @JvmField
    public val hashSeedM: ComposableBlock = ComposableBlock(1851023762, false, ScreenContent(9.toByte()))

    @JvmField
    public val hashSeedN: ComposableBlock = ComposableBlock(1189434289, false, ScreenContent(10.toByte()))

    @JvmField
    public val hashSeedO: ComposableBlock = ComposableBlock(254354235, false, DialogContent(27.toByte()))

    @JvmField
    public val hashSeedP: ComposableBlock = ComposableBlock(438817481, false, DialogContent(28.toByte()))

    @JvmField
    public val hashSeedQ: ComposableBlock = ComposableBlock(1939792446, false, DialogContent(29.toByte()))

    @JvmField
    public val hashSeedR: ComposableBlock = ComposableBlock(79421507, false, RowContent(17.toByte()))

    @JvmField
    public val hashSeedS: ComposableBlock = ComposableBlock(1585176585, false, CardContent(0.toByte()))

    /**
     * Both coordinates are NaN, and every <, > or == comparison against NaN is false, so this
     * value cannot be recognised with ordinary float equality.
     */
    @JvmField
    public val unsetOffset: OffsetValue = OffsetValue(Float.NaN, Float.NaN)

    @JvmField
    public val defaultSerializer: StateSaver = StateSaver(SaveBlocks(29.toByte()), RestoreBlocks(0.toByte()))

    @JvmField
    public val defaultRngHolder: ValueHolder = ValueHolder(Offset(4333543705419175690L))

    @JvmStatic
    public fun extractText(node: DocNode, source: CharSequence): String {
      // Text is taken from source before the cleanup pattern runs, so the pattern sees the node's
      // whole span. Every key and value read by collectLabels and findLinkedText passes through
      // here.
      val text = DocNodes.textOf(node, source).toString()
      return TextCleanup.pattern.replaceAll(text, MatchTransforms(9.toByte()))
    }

    /**
     * Drops the first and last elements as a view backed by the original list. The list needs at
     * least two elements, and with exactly two the result is empty.
     */
    @JvmStatic
    public fun trimEnds(list: List<Any?>): List<Any?> = list.subList(1, list.size - 1)

    @JvmStatic
    public fun isOutsideBounds(size: Long, finalAnchor: Anchor): Boolean {
      // position packs two floats into one Long: the high 32 bits hold the bit pattern of x and
      // the low 32 bits hold y. size packs integer width and height the same way. Edges are
      // inclusive. Example: size 100 by 50 and a point at (120, 10) gives x > 100, so the result
      // is true. A NaN coordinate fails every comparison and so counts as inside.
      val position = finalAnchor.position
      val x = Float.fromBits((position shr 32).toInt())
      val y = Float.fromBits((position and 0xffffffffL).toInt())
      return (x < 0.0f) or
        (x > (size shr 32).toInt().toFloat()) or
        (y < 0.0f) or
        (y > (size and 0xffffffffL).toInt().toFloat())
    }

    @JvmStatic
    public fun isOutsideExpandedBounds(
      anchor: Anchor,
      size: Long,
      extendedTouchPadding: Long
    ): Boolean {
      // The padding only applies to touch input (type 1).
      val touchFactor = if (anchor.type == 1) 1 else 0
      // Unlike isOutsideBounds, the box grows by the padding on every side: the high half widens
      // left and right, the low half widens top and bottom. Example: size 100 by 50, padding (10,
      // 5) and a touch anchor at (-8, 52). -8 is not below -10 and 52 is not above 55, so the
      // point is inside. The same point from a non-touch anchor gets factor 0 and is outside.
      val position = anchor.position
      val x = Float.fromBits((position shr 32).toInt())
      val y = Float.fromBits((position and 0xffffffffL).toInt())
      val paddingX = Float.fromBits((extendedTouchPadding shr 32).toInt())
      val factor = touchFactor.toFloat()
      val halfWidth = paddingX * factor
      val halfHeight = Float.fromBits((extendedTouchPadding and 0xffffffffL).toInt()) * factor
      return (x < -halfWidth) or
        (x > (size shr 32).toInt() + halfWidth) or
        (y < -halfHeight) or
        (y > (size and 0xffffffffL).toInt() + halfHeight)
    }

    @JvmStatic
    public fun applyModifier(modifier: UiModifier, block: Callback3): UiModifier = modifier.then(ComposedModifier(block))

    // Bit 8 of flags forces recursion into the children.
    @JvmStatic
    public fun collectLabels(
      labels: LinkedHashMap<String, String?>,
      node: DocNode,
      semantics: CharSequence,
      recurse: Boolean,
      flags: Int
    ) {
      // Records at most one entry per node, chosen by tag. ENTRY takes its key from the TERM child
      // and its value from VALUE. GROUP takes its key from LABEL and its value from VALUE. ITEM
      // uses one text as both key and value. Any other tag records nothing. A missing key node
      // skips the entry, and a missing VALUE node stores the key with a null value.
      val itemTag = Tags.ITEM
      var valueIsKey = true
      var recurseChildren = recurse
      if ((flags and 8) != 0) {
        recurseChildren = true
      }
      val tag = node.tag
      var value: String? = null
      val labelKey: String?
      if (CommonUtils.areEqual(tag, Tags.ENTRY)) {
        val labelNode = DocNodes.findNode(node, Tags.TERM)
        valueIsKey = false
        labelKey = if (labelNode == null) null else extractText(labelNode, semantics)
      } else if (!CommonUtils.areEqual(tag, Tags.GROUP)) {
        if (CommonUtils.areEqual(tag, itemTag)) {
          // The key comes from the first direct child whose tag name equals the item tag's name,
          // or from the whole node when no child matches.
          val versionNode = node.children().firstOrNull { it.tag.name == itemTag.name }
          labelKey = extractText(versionNode ?: node, semantics)
        } else {
          valueIsKey = false
          labelKey = null
        }
      } else {
        val labelNode = DocNodes.findNode(node, Tags.LABEL)
        valueIsKey = false
        labelKey = if (labelNode == null) null else extractText(labelNode, semantics)
      }
      // A repeated key overwrites the earlier value but keeps its original place in the
      // LinkedHashMap's iteration order.
      if (labelKey != null) {
        if (valueIsKey) {
          value = labelKey
        } else {
          val valueNode = DocNodes.findNode(node, Tags.VALUE)
          if (valueNode != null) {
            value = extractText(valueNode, semantics)
          }
        }
        labels[labelKey] = value
      }
      // Children are visited with flags 24, which has bit 8 set, so once recursion starts it
      // covers the whole subtree. A top-level call with recurse false and bit 8 clear reads only
      // the given node.
      if (recurseChildren) {
        for (child in node.children()) {
          collectLabels(labels, child, semantics, false, 24)
        }
      }
    }

    @JvmStatic
    public fun remapStyles(
      styles: List<DocNode?>,
      remap: TagType
    ): ArrayList<DocNode?> {
      // The output has the same length and order as styles, with null entries kept in place.
      // collectionSizeOrDefault only sizes the backing array.
      val result = ArrayList<DocNode?>(CollectionUtils.collectionSizeOrDefault(styles, 10))
      for (style in styles) {
        var node = style
        if (node != null) {
          if (node is LeafNode) {
            val tag = node.tag
            if (CommonUtils.areEqual(tag, StyleTags.STYLE) || CommonUtils.areEqual(tag, Tags.ITEM) ||
              CommonUtils.areEqual(tag, FormatTags.FORMAT)
            ) {
              // Style, item and format leaves get the remap tag and keep their value and
              // attributes. The cast means remap must be a NodeTag at runtime, or a
              // ClassCastException is thrown. Other leaves and other node kinds pass through
              // unchanged.
              node = LeafNode(remap as NodeTag, node.value, node.attributes)
            }
          } else if (node is ContainerNode) {
            // Each container is rebuilt with its own tag and recursively remapped children. The
            // input tree is left as it was, and a new container object is returned at every
            // container level.
            node = ContainerNode(node.tag, remapStyles(node.childNodes, remap))
          }
        }
        result.add(node)
      }
      return result
    }

    @JvmStatic
    public fun getMinSize(anchor: Anchor): Long = getSizeInternal(anchor, false)

    @JvmStatic
    public fun getFullSize(anchor: Anchor): Long = getSizeInternal(anchor, true)

    @JvmStatic
    public fun getSizeInternal(anchor: Anchor, isFull: Boolean): Long {
      // The result is the packed difference between the current and previous position. With isFull
      // false a consumed anchor reports 0L, while getFullSize ignores consumption.
      val previousPosition = anchor.previousPosition
      val delta = Offset.minus(anchor.position, previousPosition)
      if (!isFull && anchor.isConsumed()) {
        return 0L
      }
      return delta
    }

    /**
     * Uses the full delta, so an anchor that moved still counts as non-zero even after it was
     * consumed.
     */
    @JvmStatic
    public fun hasNonZeroSize(anchor: Anchor): Boolean = !Offset.isEqual(getSizeInternal(anchor, true), 0L)

    @JvmStatic
    public fun addCodeChallenge(parameters: QueryParametersBuilder, challenge: String) {
      // Adds the two OAuth PKCE parameters. The challenge string is inserted exactly as given, and
      // no hashing happens here.
      UrlBuilders.putParameter(parameters, "code_challenge", challenge)
      UrlBuilders.putParameter(parameters, "code_challenge_method", "s256")
    }

    // Locates the emoji metadata in the font's "meta" table.
    @JvmStatic
    public fun readMetadata(mappedBuffer: MappedByteBuffer): MetadataTable? {
      // Works on a duplicate, so position moves and byte-order changes never touch the caller's
      // mapped buffer. The font header is read big-endian: four bytes of version are skipped, then
      // the table count is read as an unsigned 16-bit value.
      val buffer = mappedBuffer.duplicate()
      buffer.order(ByteOrder.BIG_ENDIAN)
      (buffer as Buffer).position(buffer.position() + 4)
      val tableCount = buffer.getShort().toInt() and 0xffff
      // A count above 100 is treated as unreadable. Otherwise the six bytes of binary-search
      // fields that follow the count are skipped.
      if (tableCount <= 100) {
        (buffer as Buffer).position(buffer.position() + 6)
        var listIndex = 0
        var tableIndex = 0
        var metaOffset: Long
        while (true) {
          if (tableIndex >= tableCount) {
            metaOffset = -1L
            break
          }
          // Each 16-byte table record is tag, checksum (skipped), offset, length (skipped). The
          // loop stops at the record for the metadata table with metaOffset set. After all
          // tableCount records without a match, metaOffset is -1.
          val tag = buffer.getInt()
          (buffer as Buffer).position(buffer.position() + 4)
          metaOffset = buffer.getInt().toLong() and 0xffffffffL
          (buffer as Buffer).position(buffer.position() + 4)
          if (1835365473 == tag) {
            break
          }
          tableIndex++
        }
        if (metaOffset != -1L) {
          // metaOffset is absolute, so the forward skip is its distance from the current position.
          // Example: stopping after the third record leaves position 12 + 3 × 16 = 60, and a
          // metaOffset of 400 moves forward 340 bytes to land at 400.
          val skip = (metaOffset - buffer.position()).toInt()
          (buffer as Buffer).position(buffer.position() + skip)
          (buffer as Buffer).position(buffer.position() + 12)
          // The metadata table starts with 12 header bytes, skipped here, followed by its unsigned
          // 32-bit count of data maps.
          val entryCount = buffer.getInt().toLong() and 0xffffffffL
          while (listIndex < entryCount) {
            // Each data map is tag, offset relative to the metadata table, and length (read and
            // discarded). Only two tag values are accepted, and the first accepted map is the one
            // used.
            val tag = buffer.getInt()
            val dataOffset = buffer.getInt().toLong() and 0xffffffffL
            buffer.getInt()
            if (1164798569 != tag && 1701669481 != tag) {
              listIndex++
              continue
            }
            (buffer as Buffer).position((dataOffset + metaOffset).toInt())
            val table = MetadataTable()
            // The map's payload is little-endian. The int at its start is the root offset, which
            // gives the table position. The int stored at that position, subtracted from it, gives
            // the vtable start, and the vtable's first short is its size. Example: a payload at
            // 1000 with root offset 12 puts the table at 1012, and a stored 8 puts the vtable at
            // 1004.
            buffer.order(ByteOrder.LITTLE_ENDIAN)
            val rootOffset = buffer.getInt(buffer.position())
            val tablePosition = buffer.position() + rootOffset
            table.buffer = buffer
            table.position = tablePosition
            val vtableStart = tablePosition - buffer.getInt(tablePosition)
            table.vtableStart = vtableStart
            table.vtableSize = buffer.getShort(vtableStart).toInt()
            return table
          }
        }
        // Reached when a metadata table record was found but no data map carried an accepted tag.
        // The null return applies only if failIo returns normally.
        SharedHelpers.failIo("Cannot read metadata.")
        return null
      }
      // Reached when the table count exceeds 100 or no table record carries the metadata tag.
      SharedHelpers.failIo("Cannot read metadata.")
      return null
    }

    @JvmStatic
    public fun loadBase64Arrays(resources: Resources, res: Int): List<List<ByteArray>> {
      // A zero resource id and an empty typed array both give an empty list without decoding
      // anything. The finally block still recycles the typed array on that early return.
      if (res == 0) {
        return Collections.emptyList()
      }
      val typedAttribute = resources.obtainTypedArray(res)
      val result: ArrayList<List<ByteArray>>
      try {
        if (typedAttribute.length() == 0) {
          return Collections.emptyList()
        }
        result = ArrayList()
        // Type 1 is TypedValue.TYPE_REFERENCE, so the first entry decides the layout. Either every
        // entry references its own string array, giving one inner list per non-zero reference, or
        // res itself is a string array, giving exactly one inner list. The branch is chosen from
        // the first entry's type alone.
        if (typedAttribute.getType(0) == 1) {
          for (index in 0 until typedAttribute.length()) {
            val resourceId = typedAttribute.getResourceId(index, 0)
            if (resourceId != 0) {
              val values = resources.getStringArray(resourceId)
              val decoded = ArrayList<ByteArray>()
              for (value in values) {
                // Flag 0 is Base64.DEFAULT. A malformed string makes decode throw
                // IllegalArgumentException, which escapes after the finally block has recycled the
                // array.
                decoded.add(Base64.decode(value, 0))
              }
              result.add(decoded)
            }
          }
        } else {
          val values = resources.getStringArray(res)
          val decoded = ArrayList<ByteArray>()
          for (value in values) {
            decoded.add(Base64.decode(value, 0))
          }
          result.add(decoded)
        }
      } finally {
        typedAttribute.recycle()
      }
      return result
    }

    @JvmStatic
    public fun rememberAnimationHandle(target: AnimationTarget, holder: ValueHolder, composer: Composer): AnimationHandle {
      val impl = composer as ComposerImpl
      // Three remembered slots are read in a fixed order: controller, effect block, handle. That
      // order must be the same on every composition. A changed holder builds a new controller,
      // which then forces a new effect block and a new handle, because both later slots compare
      // the controller.
      val holderChanged = impl.changed(holder)
      var controllerValue = impl.rememberedValue()
      val empty = ComposerConstants.EMPTY
      if (holderChanged || controllerValue === empty) {
        controllerValue = AnimationController(target, holder)
        impl.updateRememberedValue(controllerValue)
      }
      val controller = controllerValue as AnimationController
      // The effect block is also rebuilt when the target changes. It is passed to the launched
      // effect together with target and controller.
      val effectChanged = impl.changed(controller) or impl.changed(target)
      var effect = impl.rememberedValue()
      if (effectChanged || effect === empty) {
        effect = LaunchedBlocks(controller, target, null, 9.toByte())
        impl.updateRememberedValue(effect)
      }
      Effects.launchedEffect(target, controller, effect as Callback2, impl)
      val controllerChanged = impl.changed(controller)
      var handle = impl.rememberedValue()
      if (controllerChanged || handle === empty) {
        handle = AnimationHandle(controller)
        impl.updateRememberedValue(handle)
      }
      return handle as AnimationHandle
    }

    @JvmStatic
    public fun rememberListScrollState(composer: Composer, initialIndex: Int): ListScrollState {
      // initialIndex appears both among the saveable keys and in the remembered factory, and the
      // factory is rebuilt whenever initialIndex reads changed. The trailing 0 is a fixed key
      // compared the same way.
      val keys = arrayOf<Any?>(ScrollKeys.DEFAULT, initialIndex, 0)
      val saver = ListScrollState.SAVER
      val impl = composer as ComposerImpl
      val changed = impl.changed(initialIndex) or impl.changed(0)
      var factory = impl.rememberedValue()
      if (changed || factory === ComposerConstants.EMPTY) {
        factory = StateFactories(initialIndex, 2.toByte())
        impl.updateRememberedValue(factory)
      }
      // The factory only supplies a value when rememberSaveable has none. The result is cast to
      // ListScrollState, so SAVER must restore that type.
      return ComposeSupport.rememberSaveable(keys, saver, factory as Function0<Any?>, impl, 0) as ListScrollState
    }

    @JvmStatic
    public fun findLinkedText(node: DocNode, source: String, resolver: TermResolver?): String? {
      // The first VALUE descendant wins outright. Otherwise a REFERENCE descendant, or an
      // ALT_REFERENCE one when there is none, must hold a TERM whose text resolves to a non-empty
      // string. A null resolver, a missing term or an empty resolution all give null.
      val valueNode = findDescendant(node, Tags.VALUE)
      if (valueNode != null) {
        return extractText(valueNode, source)
      }
      var referenceNode = findDescendant(node, Tags.REFERENCE)
      if (referenceNode == null) {
        referenceNode = findDescendant(node, Tags.ALT_REFERENCE)
        if (referenceNode == null) {
          return null
        }
      }
      val termNode = DocNodes.findNode(referenceNode, Tags.TERM)
      if (termNode != null) {
        val term: String? = extractText(termNode, source)
        if (term != null && resolver != null) {
          val resolved = resolver.resolve(term)
          if (resolved.length > 0) {
            return resolved
          }
        }
      }
      return null
    }

    @JvmStatic
    public fun shouldReplace(current: PagingSnapshot, previous: PagingSnapshot?, loadType: LoadType): Boolean {
      // Decides whether current replaces previous, checking in order: no previous, pending giving
      // way to resolved, resolved never giving way to pending, a different source or version, and
      // finally load-type priority. Only a strictly greater previous priority value replaces, and
      // equal priorities keep previous. Example: same source and version, previous priority 3 and
      // current 1 gives true.
      if (previous == null) {
        return true
      }
      if (previous is PendingSnapshot && current is ResolvedSnapshot) {
        return true
      }
      if (current is PendingSnapshot && previous is ResolvedSnapshot) {
        return false
      }
      if (current.sourceId != previous.sourceId) {
        return true
      }
      if (current.version != previous.version) {
        return true
      }
      return previous.priority(loadType) > current.priority(loadType)
    }

    @JvmStatic
    public fun rotationToDegrees(rotation: Int): Int {
      // Maps the four quarter-turn codes to degrees, so 3 gives 270. Any other code is reported
      // through ErrorReporter and yields 0 if that call returns.
      return when (rotation) {
        0 -> 0
        1 -> 90
        2 -> 180
        3 -> 270
        else -> {
          ErrorReporter.invalidArgument(StringConcat.prefixed(rotation, "Unsupported surface rotation: "))
          0
        }
      }
    }

    @JvmStatic
    public fun toPixels(scale: Float, fontSize: Long, density: PixelDensity): Float {
      // Only two unit types convert. The first goes through density.spToPx with the whole packed
      // value. The second multiplies the unpacked number by scale, so 1.5 with scale 16 gives 24.
      // Any other unit returns 0.
      val unit = PackedFontUnit.unit(fontSize)
      if (FontUnitType.isSame(unit, 4294967296L)) {
        return density.spToPx(fontSize)
      }
      if (FontUnitType.isSame(unit, 8589934592L)) {
        return PackedFontUnit.value(fontSize) * scale
      }
      return 0.0f
    }

    // Finds or starts the GmsDynamite thread and caches its context class loader.
    @JvmStatic
    public fun findDynamiteClassLoader(): ClassLoader? = synchronized(ReceiptUtils::class.java) {
      // The lock on the class serialises callers, so only one search or thread start runs at a
      // time. A cached loader is returned without touching any thread.
      var classLoader = dynamiteClassLoader
      if (classLoader == null) {
        var loaderThread = dynamiteLoaderThread
        if (loaderThread == null) {
          // The main looper thread's group is the root of the search. If it has no group, nothing
          // is searched and null is cached for the thread.
          val threadGroup = Looper.getMainLooper().thread.threadGroup
          if (threadGroup == null) {
            loaderThread = null
          } else {
            // Success paths return straight out of the logged block. Each SecurityException is
            // handed out of the failed block, and its message is joined to a fixed prefix and
            // passed on with the tag string.
            synchronized(Void::class.java) {
              run logged@{
                val failure: SecurityException = run failed@{
                  val dynamiteLoaderGroup: ThreadGroup
                  try {
                    // Looks for an existing child group named dynamiteLoader and creates one under
                    // the main group if it is absent. It then looks inside that group for a thread
                    // named GmsDynamite, and an existing thread is reused instead of starting
                    // another.
                    val groupCount = threadGroup.activeGroupCount()
                    val existingGroups = arrayOfNulls<ThreadGroup>(groupCount)
                    threadGroup.enumerate(existingGroups)
                    var foundGroup: ThreadGroup? = null
                    for (index in 0 until groupCount) {
                      val group = existingGroups[index]!!
                      if ("dynamiteLoader" == group.name) {
                        foundGroup = group
                        break
                      }
                    }
                    dynamiteLoaderGroup = foundGroup ?: ThreadGroup(threadGroup, "dynamiteLoader")
                    val threadCount = dynamiteLoaderGroup.activeCount()
                    val threadList = arrayOfNulls<Thread>(threadCount)
                    dynamiteLoaderGroup.enumerate(threadList)
                    loaderThread = null
                    for (index in 0 until threadCount) {
                      val thread = threadList[index]!!
                      if ("GmsDynamite" == thread.name) {
                        loaderThread = thread
                        break
                      }
                    }
                    if (loaderThread != null) {
                      return@logged
                    }
                  } catch (e: SecurityException) {
                    loaderThread = null
                    return@failed e
                  }
                  val createdThread: Thread
                  try {
                    // A new thread is stored in loaderThread before it starts, so even a failed
                    // start leaves it cached. Its context class loader is cleared first.
                    createdThread = DynamiteLoaderThread(dynamiteLoaderGroup, "GmsDynamite")
                  } catch (e: SecurityException) {
                    return@failed e
                  }
                  loaderThread = createdThread
                  try {
                    createdThread.contextClassLoader = null
                    createdThread.start()
                    return@logged
                  } catch (e: SecurityException) {
                    e
                  }
                }
                val message = failure.message
                val capacity = message.toString().length + 39
                io.sentry.config.a.U(
                  "DynamiteLoaderV2CL",
                  StringBuilder(capacity).append("Failed to enumerate thread/threadgroup ").append(message).toString()
                )
              }
            }
          }
          // Cached even when null, so a failed search is repeated on the next call.
          dynamiteLoaderThread = loaderThread
        }
        val lockThread = loaderThread
        if (lockThread != null) {
          // The context class loader is read under the thread's own monitor. A SecurityException
          // here leaves classLoader null, and that null is cached, so the next call retries.
          synchronized(lockThread) {
            try {
              classLoader = dynamiteLoaderThread!!.contextClassLoader
            } catch (e: SecurityException) {
              val message = e.message
              val capacity = message.toString().length + 41
              io.sentry.config.a.U(
                "DynamiteLoaderV2CL",
                StringBuilder(capacity).append("Failed to get thread context classloader ").append(message).toString()
              )
            }
          }
        }
        dynamiteClassLoader = classLoader
      }
      classLoader
    }

    @JvmStatic
    public fun tooltipBox(
      placement: PopupPlacement,
      tooltip: ComposableBlock,
      controller: TooltipController,
      modifier: UiModifier,
      content: ComposableBlock,
      composer: Composer,
      changed: Int
    ) {
      val impl = composer as ComposerImpl
      impl.startRestartGroup(-1221877520)
      var dirty: Int
      // Each parameter owns a 3-bit slot in dirty, in order: placement, tooltip, controller,
      // modifier, null, false, true, false, content. Bits the caller already set for a slot are
      // kept. Otherwise the composer compares the value and writes 4 (changed) or 2 (same) into
      // that slot.
      if ((changed and 6) == 0) {
        dirty = (if (impl.changed(placement)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(tooltip)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        // When bit 0x200 is set, the controller is compared with changedInstance instead of
        // changed.
        val controllerChanged = if ((changed and 0x200) == 0) impl.changed(controller) else impl.changedInstance(controller)
        dirty = dirty or (if (controllerChanged) 256 else 128)
      }
      if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changed(modifier)) 2048 else 1024)
      }
      if ((changed and 0x6000) == 0) {
        // The fifth through eighth slots compare fixed null, false, true and false values rather
        // than parameters.
        dirty = dirty or (if (impl.changedInstance(null)) 16384 else 8192)
      }
      if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (impl.changed(false)) 131072 else 65536)
      }
      if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.changed(true)) 1048576 else 524288)
      }
      if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (impl.changed(false)) 8388608 else 4194304)
      }
      val finalDirty = if ((0x6000000 and changed) == 0) {
        dirty or (if (impl.changedInstance(content)) 67108864 else 33554432)
      } else {
        dirty
      }
      // 0x2492492 is the "same" bit of all nine slots. The body is skipped only when every slot
      // shows it and bit 0 is clear, and bit 0 is passed on to the composer.
      if (impl.shouldExecute((0x2492493 and finalDirty) != 38347922, finalDirty and 1)) {
        var scopeValue = impl.rememberedValue()
        val empty = ComposerConstants.EMPTY
        // The coroutine scope and the shown state are remembered once, in this order, and never
        // rebuilt. shown is the single state object handed to both the popup and the anchor.
        if (scopeValue === empty) {
          scopeValue = Effects.createScope(impl)
          impl.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as CoroutineScope
        var shownValue = impl.rememberedValue()
        if (shownValue === empty) {
          shownValue = ComposeHelpers.mutableStateOf(false)
          impl.updateRememberedValue(shownValue)
        }
        val shown = shownValue as MutableState<Any?>
        impl.startReplaceGroup(-1104742522)
        impl.endReplaceGroup()
        val policy = BoxPolicies.policyFor(UiConstants.TOP_START, false)
        val keyHash = impl.compoundKeyHash.hashCode()
        val locals = impl.currentCompositionLocalMap
        val materialized = UiFunctions.materialize(impl, EmptyModifier.INSTANCE)
        impl.startNode()
        // The box node is created when inserting and reused afterwards. Policy, locals and key
        // hash are written before syncNode, and the modifier after it.
        if (impl.inserting) {
          impl.createNode(LayoutNode.S)
        } else {
          impl.useNode()
        }
        ComposeSupport.setNodeValue(impl, UiConstants.SET_POLICY, policy)
        ComposeSupport.setNodeValue(impl, UiConstants.SET_LOCALS, locals)
        ComposeSupport.setNodeValue(impl, UiConstants.SET_KEY_HASH, keyHash)
        ComposeSupport.syncNode(impl)
        ComposeSupport.setNodeValue(impl, UiConstants.SET_MODIFIER, materialized)
        // The popup is emitted only while the controller is visible. The empty group in the other
        // branch keeps a group at this position either way.
        if (controller.isVisible()) {
          impl.startReplaceGroup(-1891243071)
          // The popup's change bits are rebuilt by moving slots. Placement stays first. Controller
          // moves from third to second. The fixed null moves from fifth to third. Tooltip moves
          // from second to seventh, and shown gets the constant 0x30000.
          tooltipPopup(
            placement, controller, scope, false, shown, tooltip, impl,
            ((finalDirty shl 15) and 0x380000) or
              ((finalDirty and 0xe) or 0x30000 or ((finalDirty shr 3) and 0x70) or ((finalDirty shr 6) and 0x380))
          )
          impl.endReplaceGroup()
        } else {
          impl.startReplaceGroup(-1890863476)
          impl.endReplaceGroup()
        }
        // The anchor's bits are rebuilt the same way. The fixed true moves from seventh to first,
        // controller from third to second, the second fixed false from eighth to fourth, modifier
        // from fourth to fifth, and content from ninth to sixth. shown gets the constant 0x180.
        tooltipAnchor(
          controller, shown, modifier, content, impl,
          ((finalDirty shr 18) and 0xe) or 0x180 or ((finalDirty shr 3) and 0x70) or ((finalDirty shr 12) and 0x1c00) or
            ((finalDirty shl 3) and 0xe000) or ((finalDirty shr 9) and 0x70000)
        )
        impl.endNode()
        // The dispose block is rebuilt when the controller slot reads changed (256 is value 4 in
        // the third slot), or when bit 0x200 is set and the controller instance differs.
        val controllerInvalid = (finalDirty and 0x380) == 256 ||
          (finalDirty and 0x200) != 0 && impl.changedInstance(controller)
        var disposeBlock = impl.rememberedValue()
        if (controllerInvalid || disposeBlock === empty) {
          disposeBlock = DisposeBlocks(controller, 15.toByte())
          impl.updateRememberedValue(disposeBlock)
        }
        Effects.disposableEffect(controller, disposeBlock as Function1<Any?, Any?>, impl)
      } else {
        impl.skipToGroupEnd()
      }
      // The restart block captures the original changed rather than finalDirty, so a restart
      // compares again every parameter the caller did not vouch for.
      val restartScope = impl.endRestartGroup()
      if (restartScope != null) {
        restartScope.updateBlock = TooltipRestart(placement, tooltip, controller, modifier, content, changed, 1.toByte())
      }
    }

    @JvmStatic
    public fun buyerForm(details: BuyerDetails?, selectedBuyerId: BuyerId, onSave: Function1<Any?, Any?>, composer: Composer, changed: Int) {
      val impl = composer as ComposerImpl
      impl.startRestartGroup(488735061)
      // Three slots hold details, selectedBuyerId and onSave. 146 is the "same" pattern for all
      // three, and the body is skipped only with that pattern and bit 0 clear.
      val dirty = changed or (if (impl.changed(details)) 4 else 2) or (if (impl.changed(selectedBuyerId)) 32 else 16) or
        (if (impl.changedInstance(onSave)) 256 else 128)
      if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // The buyer id is remembered on first composition only: taken from details when present,
        // otherwise a fresh BuyerId. It is not refreshed if details changes later.
        var rememberedId = impl.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (rememberedId === empty) {
          rememberedId = if (details != null) details.buyerId else BuyerId()
          impl.updateRememberedValue(rememberedId)
        }
        val buyerId = rememberedId as BuyerId
        // Each field's text state is seeded from details, or with an empty string when details or
        // its address is null. The eleven states are read in a fixed order and shared by the form
        // content and the save action.
        val firstNameState = DescriptorKind.rememberTextState(details?.firstName ?: "", impl, 2)
        val lastNameState = DescriptorKind.rememberTextState(details?.lastName ?: "", impl, 2)
        val companyState = DescriptorKind.rememberTextState(details?.company ?: "", impl, 2)
        val address1State = DescriptorKind.rememberTextState(details?.address?.address1 ?: "", impl, 2)
        val address2State = DescriptorKind.rememberTextState(details?.address?.address2 ?: "", impl, 2)
        val townState = DescriptorKind.rememberTextState(details?.address?.town ?: "", impl, 2)
        val regionState = DescriptorKind.rememberTextState(details?.address?.region ?: "", impl, 2)
        val postcodeState = DescriptorKind.rememberTextState(details?.address?.postcode ?: "", impl, 2)
        val countryState = DescriptorKind.rememberTextState(details?.address?.country ?: "", impl, 2)
        val phoneState = DescriptorKind.rememberTextState(details?.phone ?: "", impl, 2)
        val emailState = DescriptorKind.rememberTextState(details?.email ?: "", impl, 2)
        val root = EmptyModifier.INSTANCE
        val fillModifier = androidx.compose.foundation.layout.b.c(root, 1.0f)
        val columnPolicy = ColumnPolicies.columnPolicy(CommonUtils.TOP_ARRANGEMENT, UiConstants.START, impl, 0)
        val keyHash = impl.compoundKeyHash.hashCode()
        val locals = impl.currentCompositionLocalMap
        val materialized = UiFunctions.materialize(impl, fillModifier)
        impl.startNode()
        if (impl.inserting) {
          impl.createNode(LayoutNode.S)
        } else {
          impl.useNode()
        }
        ComposeSupport.setNodeValue(impl, UiConstants.SET_POLICY, columnPolicy)
        ComposeSupport.setNodeValue(impl, UiConstants.SET_LOCALS, locals)
        ComposeSupport.setNodeValue(impl, UiConstants.SET_KEY_HASH, keyHash)
        ComposeSupport.syncNode(impl)
        ComposeSupport.setNodeValue(impl, UiConstants.SET_MODIFIER, materialized)
        // The form body fills the width and takes weight 1 of the column, spaces its fields 8
        // apart, and uses insets of 16 on every side.
        ComposeHelpers.paddedColumn(
          androidx.compose.foundation.layout.b.e(root, 1.0f).then(WeightModifier(1.0f, true)), null,
          SpacedArrangement(8.0f, true, SharedHelpers(0.toByte())), null, Insets(16.0f, 16.0f, 16.0f, 16.0f),
          ComposableBlocks.rememberBlock(
            1020908618,
            BuyerFormContent(
              firstNameState, lastNameState, companyState, address1State, address2State, townState, regionState,
              postcodeState, countryState, phoneState, emailState, 0.toByte()
            ),
            impl
          ),
          impl, 221568, 10
        )
        val buttonModifier = CommonUtils.padding(androidx.compose.foundation.layout.b.e(root, 1.0f), Dimens.screenPadding(impl), 0.0f, 2)
        val buttonPadding = ButtonPaddings.DEFAULT
        // The save action is rebuilt when onSave reads changed (256 in the third slot), when any
        // text state object differs, or when selectedBuyerId reads changed (32 in the second
        // slot). Otherwise the remembered action is reused.
        val saveInvalid = ((dirty and 0x380) == 256) or impl.changed(firstNameState) or impl.changed(lastNameState) or
          impl.changed(companyState) or impl.changed(address1State) or impl.changed(address2State) or
          impl.changed(townState) or impl.changed(regionState) or impl.changed(postcodeState) or
          impl.changed(countryState) or impl.changed(phoneState) or impl.changed(emailState) or ((dirty and 0x70) == 32)
        var saveAction = impl.rememberedValue()
        if (saveInvalid || saveAction === empty) {
          // The action captures every text state plus both the remembered buyerId and the current
          // selectedBuyerId.
          val action = SaveBuyerAction(
            onSave, firstNameState, lastNameState, companyState, address1State, address2State, townState, regionState,
            postcodeState, countryState, phoneState, emailState, buyerId, selectedBuyerId, 0.toByte()
          )
          impl.updateRememberedValue(action)
          saveAction = action
        }
        UiFunctions.button(
          saveAction as Function0<Any?>, buttonModifier, false, null, null, null, null, buttonPadding, ButtonLabels.SAVE, impl,
          805306368, 380
        )
        impl.endNode()
      } else {
        impl.skipToGroupEnd()
      }
      val restartScope = impl.endRestartGroup()
      if (restartScope != null) {
        restartScope.updateBlock = ScreenRestart(6.toByte(), changed, details, selectedBuyerId, onSave, false)
      }
    }

    @JvmStatic
    public fun buyerScreen(viewModel: BuyerViewModel, onBuyerSelected: Function1<Any?, Any?>, onBack: Function0<Any?>, composer: Composer, changed: Int) {
      val impl = composer as ComposerImpl
      impl.startRestartGroup(-1539608666)
      val dirty = changed or (if (impl.changedInstance(viewModel)) 4 else 2) or
        (if (impl.changedInstance(onBuyerSelected)) 32 else 16) or (if (impl.changedInstance(onBack)) 256 else 128)
      if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // The view model's state flow is collected and read once here. The title, body and effect
        // below all use this same snapshot.
        val state = FlowStates.collectAsState(viewModel.state, null, impl, 1).value as BuyerScreenState
        Scaffolds.screen(
          ResourceStrings.resolve(BuyerStrings.SCREEN_TITLE.value as StringRef, impl), onBack, false, null, null,
          ComposableBlocks.rememberBlock(1519336507, ScreenBodies(state, viewModel, 3.toByte()), impl), impl,
          ((dirty shr 3) and 0x70) or 0x30000, 28
        )
        val buyerId: BuyerId? = state.selectedBuyerId
        // The effect block is rebuilt when the state object changes or onBuyerSelected reads
        // changed (32 in the second slot). It is launched with selectedBuyerId as its key.
        val effectInvalid = impl.changedInstance(state) or ((dirty and 0x70) == 32)
        var effect = impl.rememberedValue()
        if (effectInvalid || effect === ComposerConstants.EMPTY) {
          effect = BuyerEffects(state, onBuyerSelected, null, 6.toByte())
          impl.updateRememberedValue(effect)
        }
        Effects.launchedEffectFor(impl, effect as Callback2, buyerId)
      } else {
        impl.skipToGroupEnd()
      }
      val restartScope = impl.endRestartGroup()
      if (restartScope != null) {
        restartScope.updateBlock = ScreenRestart(5.toByte(), changed, viewModel, onBuyerSelected, onBack)
      }
    }

    @JvmStatic
    public fun itemList(items: List<Any?>, composer: Composer, changed: Int) {
      val impl = composer as ComposerImpl
      impl.startRestartGroup(-1305819682)
      val dirty = (if (impl.changed(items)) 4 else 2) or changed
      if (impl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val padding = CommonUtils.horizontalPadding(2, Dimens.screenPadding(impl))
        // The list content captures items, so it is rebuilt only when items reads changed (4 in
        // the first slot) or on first composition.
        val itemsInvalid = (dirty and 0xe) == 4
        var content = impl.rememberedValue()
        if (itemsInvalid || content === ComposerConstants.EMPTY) {
          content = ListItems(items, 1.toByte())
          impl.updateRememberedValue(content)
        }
        ComposeHelpers.lazyList(null, null, padding, null, null, null, false, content as Function1<Any?, Any?>, impl, 0, 251)
      } else {
        impl.skipToGroupEnd()
      }
      val restartScope = impl.endRestartGroup()
      if (restartScope != null) {
        restartScope.updateBlock = ListRestart(changed, items)
      }
    }

    @JvmStatic
    public fun selectableItemList(items: List<Any?>, onSelect: Function1<Any?, Any?>, onRemove: Function1<Any?, Any?>, composer: Composer, changed: Int) {
      val impl = composer as ComposerImpl
      impl.startRestartGroup(-519978244)
      val dirty = (if (impl.changed(items)) 4 else 2) or changed or (if (impl.changedInstance(onSelect)) 32 else 16) or
        (if (impl.changedInstance(onRemove)) 256 else 128)
      if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val padding = CommonUtils.horizontalPadding(2, Dimens.screenPadding(impl))
        // Rebuilt when any of items, onRemove or onSelect reads changed in its slot (values 4, 256
        // and 32).
        val contentInvalid = ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256) or ((dirty and 0x70) == 32)
        var content = impl.rememberedValue()
        if (contentInvalid || content === ComposerConstants.EMPTY) {
          content = MixedBlocks(items, onRemove, onSelect, 15.toByte())
          impl.updateRememberedValue(content)
        }
        ComposeHelpers.lazyList(null, null, padding, null, null, null, false, content as Function1<Any?, Any?>, impl, 0, 251)
      } else {
        impl.skipToGroupEnd()
      }
      val restartScope = impl.endRestartGroup()
      if (restartScope != null) {
        restartScope.updateBlock = ScreenRestart(13.toByte(), changed, items, onSelect, onRemove)
      }
    }

    @JvmStatic
    public fun primaryListScreen(viewModel: PackageStateHolder, onBack: Function0<Any?>, composer: Composer, changed: Int) {
      val impl = composer as ComposerImpl
      impl.startRestartGroup(1471740357)
      // Two slots hold the view model and onBack. 18 is the "same" pattern for both.
      val dirty = (if (impl.changedInstance(viewModel)) 4 else 2) or changed or (if (impl.changedInstance(onBack)) 32 else 16)
      if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // The body sees EmptyLists.EMPTY until primaryItems emits a value.
        val items = FlowStates.collectAsStateWithInitial(viewModel.primaryItems, EmptyLists.EMPTY, null, impl, 48, 2)
        Scaffolds.screen(
          ResourceStrings.resolve(ListStrings.PRIMARY_TITLE.value as StringRef, impl), onBack, false, null, null,
          ComposableBlocks.rememberBlock(-427149872, ScreenBodies(viewModel, items, 8.toByte()), impl), impl,
          (dirty and 0x70) or 0x30000, 28
        )
      } else {
        impl.skipToGroupEnd()
      }
      val restartScope = impl.endRestartGroup()
      if (restartScope != null) {
        restartScope.updateBlock = SheetRestart(viewModel, onBack, changed, 0.toByte())
      }
    }

    @JvmStatic
    public fun secondaryListScreen(viewModel: PackageStateHolder, onBack: Function0<Any?>, composer: Composer, changed: Int) {
      val impl = composer as ComposerImpl
      impl.startRestartGroup(-1811900797)
      val dirty = (if (impl.changedInstance(viewModel)) 4 else 2) or changed or (if (impl.changedInstance(onBack)) 32 else 16)
      if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // Same flow as primaryListScreen but reads secondaryItems. Its body receives only the
        // collected items, not the view model.
        val items = FlowStates.collectAsStateWithInitial(viewModel.secondaryItems, EmptyLists.EMPTY, null, impl, 48, 2)
        Scaffolds.screen(
          ResourceStrings.resolve(ListStrings.SECONDARY_TITLE.value as StringRef, impl), onBack, false, null, null,
          ComposableBlocks.rememberBlock(-547955752, ListBodies(items, 2.toByte()), impl), impl,
          (dirty and 0x70) or 0x30000, 28
        )
      } else {
        impl.skipToGroupEnd()
      }
      val restartScope = impl.endRestartGroup()
      if (restartScope != null) {
        restartScope.updateBlock = SheetRestart(viewModel, onBack, changed, 1.toByte())
      }
    }

    @JvmStatic
    public fun tooltipPopup(
      placement: PopupPlacement,
      controller: TooltipController,
      scope: CoroutineScope,
      focusable: Boolean,
      shown: MutableState<Any?>,
      tooltip: ComposableBlock,
      composer: Composer,
      changed: Int
    ) {
      val impl = composer as ComposerImpl
      impl.startRestartGroup(-1413720282)
      var dirty: Int
      // Seven slots, in order: placement, controller, fixed null, scope, focusable, shown,
      // tooltip. Bit 0x40 switches the controller comparison to changedInstance.
      if ((changed and 6) == 0) {
        dirty = (if (impl.changed(placement)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      if ((changed and 0x30) == 0) {
        val controllerChanged = if ((changed and 0x40) == 0) impl.changed(controller) else impl.changedInstance(controller)
        dirty = dirty or (if (controllerChanged) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changedInstance(null)) 256 else 128)
      }
      if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changedInstance(scope)) 2048 else 1024)
      }
      if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changed(focusable)) 16384 else 8192)
      }
      if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.changed(shown)) 131072 else 65536)
      }
      if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(tooltip)) 1048576 else 524288)
      }
      // 599186 is the "same" pattern for all seven slots, so the body runs unless every slot
      // matches it with bit 0 clear.
      if (impl.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        val description = DescriptorKind.loadString(impl, R.string.tooltip_description)
        // onDismiss is rebuilt when the null slot, the controller, the scope instance or the shown
        // state reads changed. It captures the same shown object that tooltipBox also passes to
        // tooltipAnchor.
        val dismissInvalid = ((dirty and 0x380) == 256) or
          ((dirty and 0x70) == 32 || (dirty and 0x40) != 0 && impl.changedInstance(controller)) or
          impl.changedInstance(scope) or ((0x70000 and dirty) == 131072)
        var onDismiss = impl.rememberedValue()
        if (dismissInvalid || onDismiss === ComposerConstants.EMPTY) {
          onDismiss = TooltipDismissBlocks(controller, scope, shown, 1.toByte())
          impl.updateRememberedValue(onDismiss)
        }
        // The popup is positioned by placement, and its focusability comes from the focusable
        // argument. Its content pairs the loaded description string with the tooltip block.
        Popups.showPopup(
          placement, onDismiss as Function0<Any?>, BooleanCapture(focusable, 22),
          ComposableBlocks.rememberBlock(-1287705660, TooltipText(description, tooltip), impl), impl,
          (dirty and 0xe) or 0xc00, 0
        )
      } else {
        impl.skipToGroupEnd()
      }
      val restartScope = impl.endRestartGroup()
      if (restartScope != null) {
        restartScope.updateBlock = TooltipPopupRestart(placement, controller, scope, focusable, shown, tooltip, changed)
      }
    }

    @JvmStatic
    public fun tooltipAnchor(
      controller: TooltipController,
      shown: MutableState<Any?>,
      modifier: UiModifier,
      content: ComposableBlock,
      composer: Composer,
      changed: Int
    ) {
      val impl = composer as ComposerImpl
      impl.startRestartGroup(1873232064)
      var dirty: Int
      if ((changed and 6) == 0) {
        dirty = (if (impl.changed(true)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      if ((changed and 0x30) == 0) {
        val controllerChanged = if ((changed and 0x40) == 0) impl.changed(controller) else impl.changedInstance(controller)
        dirty = dirty or (if (controllerChanged) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(shown)) 256 else 128)
      }
      if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changed(false)) 2048 else 1024)
      }
      if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changed(modifier)) 16384 else 8192)
      }
      if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(content)) 131072 else 65536)
      }
      if (impl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        // The anchor keeps its own scope and its own anchorShown flag, separate from the shown
        // state passed in. Both are remembered once.
        var scopeValue = impl.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (scopeValue === empty) {
          scopeValue = Effects.createScope(impl)
          impl.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as CoroutineScope
        val label = DescriptorKind.loadString(impl, R.string.tooltip_label)
        var anchorShownValue = impl.rememberedValue()
        if (anchorShownValue === empty) {
          anchorShownValue = ComposeHelpers.mutableStateOf(false)
          impl.updateRememberedValue(anchorShownValue)
        }
        val anchorShown = anchorShownValue as MutableState<Any?>
        // Two semantics layers are stacked on modifier, each built from the controller with a
        // different selector byte. A semantics element carrying the label and a focus handler
        // follow, and pointer input wraps all of them.
        val semanticsModifier = SemanticsModifiers.withSemantics(
          SemanticsModifiers.withSemantics(modifier, controller, TooltipSemantics(controller, 0.toByte())),
          controller,
          TooltipSemantics(controller, 1.toByte())
        )
        val labelBlock = MixedBlocks(label, scope, controller, 8.toByte())
        // The hover handler gets both shown and anchorShown, so the popup's state and the anchor's
        // flag are handled together.
        val anchorModifier = PointerModifiers.pointerInput(
          FocusModifiers.onFocus(semanticsModifier.then(SemanticsElement(labelBlock)), MixedBlocks(scope, anchorShown, controller, 7.toByte())),
          TooltipHoverBlocks(controller, shown, anchorShown, 1.toByte())
        )
        val policy = BoxPolicies.policyFor(UiConstants.TOP_START, false)
        val keyHash = impl.compoundKeyHash.hashCode()
        val locals = impl.currentCompositionLocalMap
        val materialized = UiFunctions.materialize(impl, anchorModifier)
        impl.startNode()
        if (impl.inserting) {
          impl.createNode(LayoutNode.S)
        } else {
          impl.useNode()
        }
        ComposeSupport.setNodeValue(impl, UiConstants.SET_POLICY, policy)
        ComposeSupport.setNodeValue(impl, UiConstants.SET_LOCALS, locals)
        ComposeSupport.setNodeValue(impl, UiConstants.SET_KEY_HASH, keyHash)
        ComposeSupport.syncNode(impl)
        ComposeSupport.setNodeValue(impl, UiConstants.SET_MODIFIER, materialized)
        // Content's bits move from the sixth slot down to the first before it is emitted inside
        // the box.
        BoxEnds.endBox((dirty shr 15) and 0xe, content, impl, true)
      } else {
        impl.skipToGroupEnd()
      }
      val restartScope = impl.endRestartGroup()
      if (restartScope != null) {
        restartScope.updateBlock = TooltipAnchorRestart(controller, shown, modifier, content, changed, 0.toByte())
      }
    }

    @JvmStatic
    public fun printAddress(builder: PrintBuilder, address: Address, alignment: Alignment) {
      // address1 is printed whenever it is non-null, even if blank, while address2 is dropped when
      // blank. Lines always come out in the order address1, address2, address3.
      val address1 = address.address1
      if (address1 != null) {
        builder.addLine(address1, alignment = alignment)
      }
      var address2 = address.address2
      if (address2 != null) {
        if (TextChecks.isBlank(address2)) {
          address2 = null
        }
        if (address2 != null) {
          builder.addLine(address2, alignment = alignment)
        }
      }
      // address3 comes from a call on the address rather than a field, and it is printed when
      // non-null.
      val address3 = address.address3()
      if (address3 != null) {
        builder.addLine(address3, alignment = alignment)
      }
    }

    @JvmStatic
    public fun printAddressLeftAligned(builder: PrintBuilder, address: Address) {
      printAddress(builder, address, Alignment.Left)
    }

    @JvmStatic
    public fun coroutineFrame(exception: Exception, name: String): StackTraceElement {
      // Only the top frame of the exception is used, so its stack trace must be non-empty. The new
      // frame keeps that frame's file and line but reports class "_COROUTINE." plus name and
      // method "_".
      val element = exception.stackTrace[0]
      return StackTraceElement("_COROUTINE." + name, "_", element.fileName, element.lineNumber)
    }

    /**
     * A new press means the pointer was up before and down now. This variant also requires the
     * change not to be consumed, while the IgnoringConsumed variants accept consumed changes.
     */
    @JvmStatic
    public fun isNewPress(anchor: Anchor): Boolean = !anchor.isConsumed() && !anchor.previousPressed && anchor.pressed

    @JvmStatic
    public fun isNewPressIgnoringConsumed(anchor: Anchor): Boolean = !anchor.previousPressed && anchor.pressed

    /**
     * The mirror of isNewPress: down before, up now, and not consumed.
     */
    @JvmStatic
    public fun isRelease(anchor: Anchor): Boolean = !anchor.isConsumed() && anchor.previousPressed && !anchor.pressed

    @JvmStatic
    public fun isReleaseIgnoringConsumed(anchor: Anchor): Boolean = anchor.previousPressed && !anchor.pressed

    @JvmStatic
    public fun containsPoint(bounds: Bounds, x: Float, y: Float): Boolean {
      val left = bounds.left
      // All four edges are inclusive. With left 0, right 10, top 0 and bottom 5, the point (10, 5)
      // is inside and (10.01, 5) is not. A NaN coordinate is never inside.
      if (x <= bounds.right && left <= x) {
        val top = bounds.top
        if (y <= bounds.bottom && top <= y) {
          return true
        }
      }
      return false
    }

    @JvmStatic
    public fun appendMaskEntry(mask: CharMask, offset: Int, char: Char, flags: Int): CharMask {
      val offsets = mask.offsets
      val length = offsets.size
      val newLength = length + 1
      // The three parallel arrays are each copied one element longer, so the given mask's arrays
      // stay untouched. The new entry always goes at the old length, for example index 3 for a
      // mask with three entries.
      val newOffsets = Arrays.copyOf(offsets, newLength)
      val newChars = Arrays.copyOf(mask.chars, newLength)
      val newMarks = Arrays.copyOf(mask.marks, newLength)
      // The stored offset is absolute: offset 2 on a base of 40 stores 42. The new entry is always
      // marked true, and flags are passed on to copyWith.
      newOffsets[length] = mask.baseOffset() + offset
      newChars[length] = char
      newMarks[length] = true
      return mask.copyWith(newOffsets, newChars, newMarks, flags)
    }

    @JvmStatic
    public fun hexDigitValue(c: Char): Int {
      // ':' follows '9', 'g' follows 'f' and 'G' follows 'F', so each range is half-open. For
      // example, 'b' gives 98 - 87 = 11 and 'F' gives 70 - 55 = 15.
      if ('0' <= c && c < ':') {
        return c.code - 48
      }
      if ('a' <= c && c < 'g') {
        return c.code - 87
      }
      if ('A' <= c && c < 'G') {
        return c.code - 55
      }
      // Any other character is reported through CharErrors.unexpected, and 0 is returned only if
      // that call returns.
      CharErrors.unexpected(c, "Unexpected hex digit: ")
      return 0
    }

    @JvmStatic
    public fun collectDescriptors(node: DescriptorNode, names: HashSet<Any?>) {
      val descriptor = node.descriptor
      // A node without a descriptor gets a null kind and contributes only its own entries.
      val kind: DescriptorKind? = if (descriptor != null) {
        descriptor.kind()
      } else {
        null
      }
      // For list, map and polymorphic kinds, the element descriptor is visited first, recursively,
      // so names collects entries from the whole nesting chain. The HashSet drops duplicates.
      if (CommonUtils.areEqual(kind, ListKind.INSTANCE) || CommonUtils.areEqual(kind, MapKind.INSTANCE) ||
        kind is PolymorphicKindBase
      ) {
        val outerDescriptor = node.descriptor
        if (outerDescriptor != null) {
          val element = outerDescriptor.element
          if (element != null) {
            collectDescriptors(element, names)
          }
        }
      }
      names.addAll(node.ownEntries())
    }

    /**
     * Identity covers both nulls and the same instance. Otherwise equals is called, and only on a
     * non-null first.
     */
    @JvmStatic
    public fun objectsEqual(first: Any?, second: Any?): Boolean = first === second || first != null && first == second

    @JvmStatic
    public fun findDescendant(node: DocNode, tag: TagType): DocNode? {
      // The search is depth-first and pre-order: each child is tested before its own subtree, and
      // the first match in that order wins. node itself is never tested. Example: with children A
      // (holding a match deeper down) and B (a direct match), the match under A is returned.
      for (child in node.children()) {
        if (CommonUtils.areEqual(child.tag, tag)) {
          return child
        }
        val found = findDescendant(child, tag)
        if (found != null) {
          return found
        }
      }
      return null
    }

    @JvmStatic
    public fun dynamicRangesFor(camera: CameraInfoSource): DynamicRangeHolder? {
      val sdkInt = Build.VERSION.SDK_INT
      var ranges: DynamicRangeHolder? = null
      // Profiles are read only on API 33 and above. Below that, or when the camera reports none,
      // the shared default instance is returned. camera must actually be a CameraMetadata, or the
      // cast throws.
      if (sdkInt >= 33) {
        val key = CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES
        val profiles = (camera as CameraMetadata).get(key) as DynamicRangeProfiles?
        if (profiles != null) {
          if (sdkInt < 33) {
            SharedHelpers.fail(
              StringConcat.join(
                "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher. is not supported on API ",
                sdkInt, " (requires API 33)"
              )
            )
            return null
          }
          ranges = DynamicRangeHolder(ProfilesWrapper(profiles), 15.toByte())
        }
      }
      if (ranges == null) {
        return DefaultDynamicRanges.INSTANCE
      }
      return ranges
    }

    @JvmStatic
    public fun wrapJson(json: JsonObject): JsonElementWrapper = JsonElementWrapper(null, json)

    @JvmStatic
    public fun getRelativeImageRotation(destRotationDegrees: Int, sourceRotationDegrees: Int, isOppositeFacing: Boolean): Int {
      // Same-facing adds the angles, and opposite-facing subtracts dest from source, both reduced
      // modulo 360. Example: dest 90 and source 270 give 0 when false and 180 when true. In the
      // false case a negative sum gives a negative result, because % keeps the sign.
      val result: Int = when (isOppositeFacing) {
        false -> (destRotationDegrees + sourceRotationDegrees) % 360
        true -> (sourceRotationDegrees - destRotationDegrees + 360) % 360
      }
      // Logging runs only when level 2 (verbose) is enabled for this tag, and it never changes the
      // returned value.
      result
        .takeIf { Logging.isLoggable(2, "CameraOrientationUtil") }
        ?.let {
          Logging.debug("CameraOrientationUtil", "getRelativeImageRotation: destRotationDegrees=$destRotationDegrees, " +
            "sourceRotationDegrees=$sourceRotationDegrees, isOppositeFacing=$isOppositeFacing, result=$result")
        }
      return result
    }

    // Walks up to the outermost layout node and returns its coordinator.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic
    public fun findRootCoordinator(coordinator: LayoutCoordinator): LayoutCoordinator {
      var root: LayoutNode = coordinator.owner.layoutNode
      while (root.v()?.h != null) {
        root = root.v()!!.h!!
      }
      return root.outerCoordinator.a1()
    }
  }
}
