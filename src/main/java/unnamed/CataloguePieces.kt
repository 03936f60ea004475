package unnamed

import com.sydelio.core.model.CategorySave
import com.sydelio.ui.common.util.SnackbarMessage

// What the first commit's catalogue pieces (DefaultPriceListLoader, SaveCategoryCoroutine) name
// and the build holds under other names.

/** A snackbar message of [text] (DefaultPriceListLoader's failures). */
fun uiMessage(text: String): SnackbarMessage = text.snackbarFromText()

/** A snackbar message of [text] (SaveCategoryCoroutine's failures). */
fun errorMessage(text: String): SnackbarMessage = text.snackbarFromText()

/** A save that reached no back end (SaveCategoryCoroutine's NetworkFailure). */
typealias NetworkFailure = EmptyMarker

/** A save the back end took (SaveCategoryCoroutine's OperationSuccess). */
typealias OperationSuccess = SuccessResult

/** SaveCategoryCoroutine's load, which runs only for a category that has an id. */
suspend fun LookupRepository.loadCategory(id: Uuid?): CategorySave? = id?.let { loadCategory(it) }
