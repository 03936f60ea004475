/*
 * Tracks the chosen permission parent for one account and whether the signed-in user may edit that
 * account. Both are read-only StateFlows over private mutable state or an upstream flow. The init
 * block then launches a LaunchedBlock (variant 1) in the same closeable scope.
 */
package unnamed

import com.sydelio.core.model.Permission
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

open class AccountPermissionViewModel(
    val owner: AccountRepository,
    locationsRepository: EnrolledUserStore,
    val settingsStore: AccountOptions,
    val accountId: EntityId,
    accountRef: EntityId
) : CloseableViewModel() {

    /**
     * Starts as null until a parent is chosen.
     */
    val mutableSelection = MutableStateFlow<AccountPermissionParent?>(null)
    @JvmField val selection: StateFlow<AccountPermissionParent?> = mutableSelection.asStateFlow()

    /**
     * Holds false until hasPermission for EDIT_ACCOUNT on accountRef emits. It is collected
     * eagerly for the whole life of this view model's scope.
     */
    @JvmField val canEdit: StateFlow<Boolean> = PermissionFlows.hasPermission(locationsRepository, accountRef, Permission.EDIT_ACCOUNT)
        .stateIn(
            CloseableUtils.scopeOf(this),
            SharingStarted.Eagerly,
            false
        )

    init {
        CloseableUtils.scopeOf(this).launch(block = LaunchedBlock(this, null, 1))
    }
}
