package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The session gate's enrollment view model, from the composition's view-model store owner: the
 * one it holds, or a new one made by [factory].
 */
fun rememberViewModelInstance(factory: Thunk2, composer: UiComposer): EnrollmentViewModel {
    val owner = ViewModelOwners.currentOwner(composer)
    val creator = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = factory() as T
    }
    return ViewModelProvider(owner, creator)[EnrollmentViewModel::class.java]
}
