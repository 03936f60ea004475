/*
 * Runs one of many unrelated zero-argument actions, picked by the type byte. invoke casts the
 * single receiver to the class that type expects and returns that branch's value, null or Unit.
 * The secondary constructor, from a SearchBarValue, always makes type 29, which invoke serves in
 * its else branch together with any type that has no case. Nothing carries over between calls
 * except the slot vectors kind 1 creates on its receiver, so each invoke runs its branch again. A
 * receiver of the wrong class fails at its cast with ClassCastException.
 */
package unnamed

import android.os.Bundle
import android.view.inputmethod.BaseInputConnection
import androidx.compose.material3.SearchBarValue
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldValue
import androidx.compose.ui.node.LayoutNode
import androidx.navigation3.runtime.NavBackStack
import androidx.paging.LoadType
import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.price.PriceTier
import com.sydelio.feature.catalog.EditingPriceTier
import com.sydelio.ui.navigation.Route
import java.io.Closeable
import java.io.File
import java.net.URI
import java.net.URL
import java.util.Collections
import java.util.HashSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.PolymorphicSerializer

/**
 * The kinds of the merged {@link SwitchRunnable} other than 10 (the package picker's New package, which
 * ScreenContent case 1 makes), 4 and 3 (back in the class: their names are served), 20 (the Prices tier editor's tiers, back in the class), 17 (the settings' Check for updates, back in the class), with its SearchBarValue constructor, moved here as they stood (a side file,
 * out of the build: a debt). Nothing in the build makes them, and each uses classes that exist nowhere or
 * stay out (the first trial's kotlinc messages name them: StateSaver, ClasspathFileSystem, SessionController,
 * ResourceHolder, ClosableSource, CallbackHolder, AccountEditorViewModel/FormState, SheetStateImpl,
 * LayoutHolder, ShipmentPriorityCard, ShapeIndices, Node, AccountList, PageChunk,
 * ShipmentViewer, FlowListIndicator, Segments, HomeUiState, NavigationSuiteState, PagingItems, SnapshotOwner,
 * InputHolder, SearchBarSpec, SearchBarAnimationState, ...).
 */
class SwitchRunnableKinds(
    @JvmField val receiver: Any?,
    @JvmField val type: Byte
) : Producer {

    /**
     * Only the SearchBarValue is kept; the two specs are not stored, and the else branch builds
     * its animation state from the value alone.
     */
    constructor(receiver: SearchBarValue, startSpec: SearchBarSpec, endSpec: SearchBarSpec) : this(receiver, 29)

    override fun invoke(): Any? = when (type) {
        // Kind 28 hands the saver's callback a fresh Bundle and returns it only if the callback
        // put something in; an empty bundle or no callback gives null.
        28.toByte() -> {
            val callback = (receiver as StateSaver).saveCallback
            if (callback != null) {
                val bundle: Bundle = Factories.bundleOf()
                callback.saveState(bundle)
                if (!bundle.isEmpty()) bundle else null
            } else {
                null
            }
        }
        27.toByte() -> {
            val target = receiver as ClasspathFileSystem
            val classLoader = target.classLoader
            val fileSystem = target.systemFileSystem
            // Kind 27 lists the class loader's classpath roots and its manifests: getResources on
            // the empty name yields each root, and only file: roots become an entry pairing the
            // file system with the root's local path.
            val resources = Collections.list(classLoader.getResources(""))
            val list = ArrayList<ValuePair>()
            for (url: URL in resources) {
                val pair = if (!Equality.areEqual(url.protocol, "file")) {
                    null
                } else {
                    val path = File(url.toURI()).toString()
                    ValuePair(fileSystem, PathFactory.get(path))
                }
                if (pair != null) {
                    list.add(pair)
                }
            }
            // Each jar on the classpath is found through its manifest, e.g.
            // jar:file:/x/app.jar!/META-INF/MANIFEST.MF; other URL forms, or one with no "!", add
            // nothing.
            val manifests = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))
            val list1 = ArrayList<ValuePair>()
            for (url: URL in manifests) {
                val s = url.toString()
                var separatorIndex = -1
                val pair = if (StringPrefixes.startsWith(s, "jar:file:", false) &&
                    StringSearch.findIndex(s, "!", 0, 6).also { separatorIndex = it } != -1
                ) {
                    // Strip the leading "jar:" and everything from the "!" separator on
                    val archivePath = File(URI.create(s.substring(4, separatorIndex))).toString()
                    // For that example the archive path is /x/app.jar, opened on the same file
                    // system and paired with the archive's root.
                    val archive = ZipFiles.open(PathFactory.get(archivePath), fileSystem, EntryFilter(1))
                    ValuePair(archive, ClasspathFileSystem.ROOT)
                } else {
                    null
                }
                if (pair != null) {
                    list1.add(pair)
                }
            }
            // Directory roots come first, then archives, each kept in the class loader's order.
            CollectionUtils.plus(list, list1)
        }
        26.toByte() -> {
            val session = (receiver as SessionController).session
            session.release()
            Unit
        }
        25.toByte() -> {
            Closeables.closeQuietly((receiver as ResourceHolder).resource as Closeable)
            Unit
        }
        24.toByte() -> {
            Closeables.closeSourceQuietly(receiver as ClosableSource)
            Unit
        }
        23.toByte() -> {
            (receiver as CallbackHolder).callback.invoke()
            Unit
        }
        22.toByte() -> {
            // Kind 22 resets the account form to blank fields with the flag set, but only when
            // canReset allows; otherwise the form is left as it is.
            val target = receiver as AccountEditorViewModel
            if (target.canReset()) {
                target.formState.value = FormState("", "", true, "")
            }
            Unit
        }
        21.toByte() -> {
            (receiver as SheetStateImpl).update(1, true)
            Unit
        }
        19.toByte() -> LayoutHolder.build(receiver as LayoutHolder)
        18.toByte() -> PolymorphicSerializer.a(receiver as PolymorphicSerializer<*>)
        16.toByte() -> {
            val target = receiver as ShipmentPriorityCard
            StringUtils.appendAndBuild(StringBuilder("Unexpected end of input: yet to parse '"), target.input, '\'')
        }
        15.toByte() -> {
            val source = (receiver as ShapeIndices).source
            val result = HString()
            val name = source.descriptor.name
            result.append(name)
            result
        }
        // True both when the receiver is null and when its annotations are null.
        14.toByte() -> KtHelpers.stateOf((receiver as Node?)?.annotations == null)
        13.toByte() -> {
            (receiver as AccountList).refreshEvents.tryEmit(Unit)
            Unit
        }
        12.toByte() -> {
            // Kind 12 builds a REFRESH insert event holding a single chunk with no items, with
            // both counts after it set to 0.
            val list = Factories.listOfOne(PageChunk(0, EmptyItems.instance))
            PagingInsertEvent(LoadType.REFRESH, list, 0, 0, receiver as ShowImportExportMenu, null)
        }
        11.toByte() -> (receiver as ShipmentViewer).option()
        9.toByte() -> FlowListIndicator(receiver as LazyFlowListVerticalIndicatorElement)
        // Kind 8 and kind 16 build the same message: kind 16 quotes the input, and kind 8 appends
        // the remaining segments unquoted.
        8.toByte() -> {
            val target = receiver as Segments
            "Unexpected end of input: yet to parse " + target.remaining()
        }
        7.toByte() -> ((receiver as HomeUiState).activeFetchItem).bitmap.value as FetchState
        6.toByte() -> {
            val target = (receiver as NavigationSuiteState).visibility
            // Visible only when the current visibility is exactly 1.0f; any other value, such as
            // 0.5f partway through an animation, gives Hidden.
            if ((target.current() as Number).toFloat() == 1.0f) {
                NavigationSuiteScaffoldValue.Visible
            } else {
                NavigationSuiteScaffoldValue.Hidden
            }
        }
        5.toByte() -> NavigationSuiteState(receiver as NavigationSuiteScaffoldValue)
        2.toByte() -> {
            // Kind 2 returns the last paging event only when it is an insert of load type REFRESH;
            // an empty history, another event class or a non-refresh insert gives null.
            val target = CollectionUtils.lastOrNull(
                ((receiver as PagingItems).item.cachedPagingData.history as EventHistory).events()
            ) as PagingEvent?
            if (target != null && target is PagingInsertEvent) {
                if (target.loadType == LoadType.REFRESH) {
                    target
                } else {
                    null
                }
            } else {
                null
            }
        }
        // Kind 1 clears the applied flag, then drains two queues. Each queued layout node and each
        // queued modifier node is paired with the slot at the same index in its cache vector,
        // which is created on first use. Only attached entries are invalidated.
        1.toByte() -> {
            val target = receiver as SnapshotOwner
            target.applied = false
            val resultSet = HashSet<Modifier2>()
            val invalidations = target.invalidations
            if (invalidations != null) {
                val allocation = invalidations.items
                val size = invalidations.size
                for (index in 0..<size) {
                    val localRoot = (allocation[index]) as LayoutNode
                    val fractionalOffset = (target.localRootCache ?: ObjectVector().also {
                        target.localRootCache = it
                    }).get(index) as Slot
                    val rootNode = localRoot.F.f
                    if (rootNode.isAttached) {
                        SnapshotOwner.invalidateConsumers(rootNode, fractionalOffset)
                    }
                }
                // The queue and its slot cache are both emptied after the walk, so the next call
                // handles only entries queued after this one.
                invalidations.clear()
                val innerCoordinator = target.localRootCache
                innerCoordinator?.clear()
            }
            val modifiers = target.modifiers
            if (modifiers != null) {
                val array = modifiers.items
                val size = modifiers.size
                for (index in 0..<size) {
                    val node = (array[index]) as Modifier2
                    val fractionalOffset = (target.localModifierCache ?: ObjectVector().also {
                        target.localModifierCache = it
                    }).get(index) as Slot
                    if (node.isAttached) {
                        SnapshotOwner.invalidateConsumers(node, fractionalOffset)
                    }
                }
                modifiers.clear()
                val node = target.localModifierCache
                node?.clear()
            }
            for (node in resultSet) {
                node.onInvalidated()
            }
            Unit
        }
        // Kind 0 opens an input connection for the holder's inputType that is not a full editor.
        0.toByte() -> BaseInputConnection((receiver as InputHolder).inputType, false)
        else -> {
            val target = receiver as SearchBarValue
            // Kind 29 starts and ends at 1.0f for Expanded and at 0.0f for any other value, e.g.
            // both 0.0f for Collapsed.
            val startState = if (target == SearchBarValue.Expanded) 1.0f else 0.0f
            val endState = if (target == SearchBarValue.Expanded) 1.0f else 0.0f
            SearchBarAnimationState(AnimatableFactory.of(startState), AnimatableFactory.of(endState))
        }
    }
}
