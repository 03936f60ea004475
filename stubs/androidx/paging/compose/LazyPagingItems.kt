/*
 * Stand-in for androidx.paging:paging-compose, which the registry here does not serve: the
 * LazyPagingItems class and collectAsLazyPagingItems, with only the members this app calls. It does
 * the real work over paging-common's PagingData through a PagingDataPresenter. stubs/ is compiled
 * without the Compose compiler plugin, so collectAsLazyPagingItems is written in the form that
 * plugin gives a composable function (composer, change mask and default mask last), which is the
 * form the app's Java callers use.
 */
package androidx.paging.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/** The items of a paged flow as Compose state: the loaded snapshot and the load states. */
class LazyPagingItems<T : Any> internal constructor(private val flow: Flow<PagingData<T>>) {
    private val presenter = object : PagingDataPresenter<T>(AndroidUiDispatcher.Main, null) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            itemSnapshotList = snapshot()
        }
    }

    /** The items loaded so far, with the placeholder counts around them. */
    var itemSnapshotList: ItemSnapshotList<T> by mutableStateOf(presenter.snapshot())
        private set

    /** How many items the list holds, placeholders included. */
    val itemCount: Int
        get() = itemSnapshotList.size

    /** The load states; loading until the first PagingData has reported its own. */
    var loadState: CombinedLoadStates by mutableStateOf(
        CombinedLoadStates(
            refresh = LoadState.Loading,
            prepend = LoadState.NotLoading(false),
            append = LoadState.NotLoading(false),
            source = LoadStates(LoadState.Loading, LoadState.NotLoading(false), LoadState.NotLoading(false)),
        )
    )
        private set

    /** The item at [index], or null for a placeholder; tells the pager that [index] was read. */
    operator fun get(index: Int): T? {
        presenter[index]
        return itemSnapshotList[index]
    }

    internal suspend fun collectPagingData() {
        flow.collectLatest { presenter.collectFrom(it) }
    }

    internal suspend fun collectLoadState() {
        presenter.loadStateFlow.filterNotNull().collect { loadState = it }
    }
}

/** Runs both collectors of [items] while it stays in the composition. */
private class PagingCollection(
    private val parent: CoroutineContext,
    private val context: CoroutineContext,
    private val items: LazyPagingItems<*>,
) : RememberObserver {
    private var scope: CoroutineScope? = null

    override fun onRemembered() {
        val started = CoroutineScope(parent + Job(parent[Job]) + context)
        scope = started
        started.launch { items.collectPagingData() }
        started.launch { items.collectLoadState() }
    }

    override fun onForgotten() {
        scope?.cancel()
        scope = null
    }

    override fun onAbandoned() {
        onForgotten()
    }
}

/**
 * Collects this flow of PagingData into a remembered LazyPagingItems; bit 1 of [default] means
 * [context] was left out.
 */
@OptIn(InternalComposeApi::class)
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(
    context: CoroutineContext?,
    composer: Composer,
    changed: Int,
    default: Int,
): LazyPagingItems<T> {
    val collectContext = if (default and 1 != 0 || context == null) EmptyCoroutineContext else context
    composer.startReplaceGroup(388053246)
    // Each check reads its slot before the remembered value, which updateRememberedValue rewrites.
    val flowChanged = composer.changed(this)
    var items = composer.rememberedValue()
    if (flowChanged || items === Composer.Empty) {
        items = LazyPagingItems(this)
        composer.updateRememberedValue(items)
    }
    val collectionChanged = composer.changed(items) or composer.changed(collectContext)
    val collection = composer.rememberedValue()
    if (collectionChanged || collection === Composer.Empty) {
        composer.updateRememberedValue(PagingCollection(composer.applyCoroutineContext, collectContext, items as LazyPagingItems<*>))
    }
    composer.endReplaceGroup()
    @Suppress("UNCHECKED_CAST")
    return items as LazyPagingItems<T>
}
