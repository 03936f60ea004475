package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room3.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Route.PendingChanges and Route.FailedChanges (the Status screen opens them): the user's queued
 * changes in queue order, those still to send ([pending]) and those the back end refused, kept
 * with its error ([failed]).
 */
class FailedChangesViewModel(changeDao: ChangeProcessor, userId: Uuid) : ViewModel() {
    private val changes = changeDao.observeChanges(userId)

    val pending: StateFlow<List<ChangeEntity>> =
        changes.map { all -> all.filter { it.error == null } }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val failed: StateFlow<List<ChangeEntity>> =
        changes.map { all -> all.filter { it.error != null } }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}

/** The user's queued changes, oldest first (the change table's statement, ChangeQueryContinuation mode 1), read again on each change of the table. */
@Suppress("UNCHECKED_CAST")
fun ChangeProcessor.observeChanges(userId: Uuid): Flow<List<ChangeEntity>> =
    createFlow(scope, false, arrayOf("change"), ChangeQueryContinuation(this, userId, null, 1) as suspend (SQLiteConnection) -> List<ChangeEntity>)
