/*
 * Mode 0 loads the category into state. Any other mode saves the edited category, reports failures
 * as messages and clears the loading flag.
 */
package unnamed

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class SaveCategoryCoroutine(private val viewModel: CategoryScreen) {
    suspend fun run(mode: Int) {
        val repo = viewModel.repository
        val id = viewModel.categoryId

        // This path returns without touching isLoading.
        if (mode == 0) {
            val category = repo.loadCategory(id)
            viewModel.state.update { it.copy(category = category) }
            return
        }
        // NonCancellable lets the save finish even when the calling coroutine is cancelled.
        val result = withContext(NonCancellable) {
            repo.saveCategory(viewModel.state.value.editedCategory!!)
        }
        when (result) {
            is NetworkFailure -> viewModel.messages.show(errorMessage("Network error while saving category"))
            is ServerError -> viewModel.messages.show(errorMessage("Server error while saving category: " + result.message))
            is OperationSuccess -> viewModel.state.update { it.copy(editedCategory = null) }
        }
        // This runs after every save result, including failures.
        viewModel.state.update { it.copy(isLoading = false) }
    }
}
