package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.UUID

/**
 * The session gate's enrollment view model, from the composition's view-model store owner: made by
 * [factory] when the calling group first composes, and kept while the group stays. A group that
 * composes anew (the gate showing enrollment again, another card) gets a new view model, so a
 * finished enrollment is not shown again.
 */
fun rememberViewModelInstance(factory: Thunk2, composer: UiComposer): EnrollmentViewModel {
    val owner = ViewModelOwners.currentOwner(composer)
    var key = composer.rememberedValue()
    if (key === UiComposer.Empty) {
        key = "enrollment:" + UUID.randomUUID()
        composer.updateRememberedValue(key)
    }
    val creator = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = factory() as T
    }
    return ViewModelProvider(owner, creator)[key as String, EnrollmentViewModel::class.java]
}
