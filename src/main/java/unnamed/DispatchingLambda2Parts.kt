package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState

// What DispatchingLambda2's kinds 7 and 15 call under their own names, written from them: the
// registry's message launcher (kind 7) and the cash drawer's movement rows (kind 15).

/** Kind 7's submit: the text shown in the app's snackbar. */
suspend fun SnackbarHostState.submit(text: String) {
    showSnackbar(text)
}

/** Kind 15's row keys: [keyOf] (a DtoMapper key tag) of the element of [items] at an index. */
fun ItemKeyLambda(keyOf: KeyLambda, items: List<*>, kind: Byte): (Int) -> Any = IndexedKeyLambda(keyOf, items, kind)

/** LazyListScope.items under the name kind 15 calls: [count] rows keyed by [keys], typed by [contentTypes], each drawn by [content]. */
internal fun LazyListScope.items(count: Int, keys: (Int) -> Any, contentTypes: (Int) -> Any?, content: androidx.compose.runtime.internal.ComposableLambdaImpl) =
    ListContentScopes.addItems(this, count, keys, contentTypes, content)
