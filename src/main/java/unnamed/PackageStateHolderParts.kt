package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// What the first commit's PackageStateHolder (the package picker's model, Route.PackageSelect) is
// called for and doesn't hold.

/**
 * The picker's New package (SwitchRunnable kind 10, which in the tree launches the holder's package
 * creation, DispatchSuspendTask kind 8): the account read (findAccount, its error on the holder's
 * messages), a package in its default unit made through the holder's PackageRepository2 with the
 * tree's arguments (account, user, no commodity; stored, CreatePackage queued), and its id added to
 * the holder's state, where the picker opens it. The tree adds it wrapped in RecordChanged, which
 * exists nowhere: here the plain PackageId stands in the state (a form that differs from the tree's).
 */
fun PackageStateHolder.newPackage() {
    viewModelScope.launch {
        val account = findAccount(catalogue, filterA, locator) ?: return@launch
        val packageId = source.weighPackage(filterA, filterB, null, account.defaultUnitOfMeasure)
        @Suppress("UNCHECKED_CAST")
        mutableState.value = (mutableState.value as List<Any?>) + packageId
    }
}
