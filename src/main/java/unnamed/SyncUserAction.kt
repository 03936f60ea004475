/*
 * Runs one of five suspend actions chosen by tag, casting first and second to the types that
 * action needs. It returns Unit, or a set for tag 2. Tag 0 joins a job and then executes a refresh
 * trigger; tag 1 saves a description; tag 2 collects pending items in an immediate transaction;
 * tag 3 updates or creates a user and then uploads a pending picture. Other tags load an account
 * and picture into a state flow. Repository writes in tags 1 and 3 run under NonCancellable.
 */
package unnamed

import android.database.SQLException
import androidx.room3.Transactor
import com.sydelio.core.model.UserId
import com.sydelio.ui.common.util.SnackbarMessageDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

suspend fun AccountEditorQualifier(
    tag: Byte,
    first: Any?,
    second: Any?,
): Any? = when (tag.toInt()) {
    0 -> {
        val firstDeferred = first as Job
        val secondStateFlow = second as RefreshTrigger
        // Join first so the trigger runs only after the job has completed, whether normally or by
        // cancellation.
        firstDeferred.join()
        secondStateFlow.execute()
        Unit
    }

    1 -> {
        val updatedState = first as AdditionalVehicleDetailsEditorViewModel
        // Returns early, skipping the save, when SyntheticDescriptionBackend() reports false.
        if (!updatedState.SyntheticDescriptionBackend()) return Unit
        val resetState = updatedState.annotation as SyntheticDescriptionRecorder
        val description = second as String
        // NonCancellable lets the save finish even if the calling coroutine is cancelled during
        // the write.
        withContext(NonCancellable) {
            resetState.saveDescription(updatedState.resendUnlockCoroutine, description, updatedState.scopeTag)
        }
        Unit
    }

    2 -> {
        val state = first as BroadcastHighest
        // Returns an empty set without touching the database when isUnlockTransactionForResult()
        // is true.
        if (state.isUnlockTransactionForResult()) return emptySet<Any>()
        val flash = second as RelockExpected

        try {
            // IMMEDIATE takes SQLite's write lock when the transaction begins. An SQLException
            // from the transaction or from collectPending yields an empty set instead of
            // propagating.
            val type = Transactor.SQLiteTransactionType.IMMEDIATE
            state.runInTransaction(type) { flash.collectPending() } as Set<*>
        } catch (e: SQLException) {
            emptySet<Any>()
        }
    }

    3 -> {
        val result = second as ChargeModeResult
        val email = result.email
        val roleNameId = first as GeneralSettings
        val scopeKey = roleNameId.scopeKey
        // A non-null scopeKey selects the update path. When it is null a user is created, and
        // scopeKey is filled from the result.
        if (scopeKey != null) {
            // Update path: send the selected roles once they are loaded, otherwise the roles loaded at init
            val rolesToSend = if (roleNameId.loaded) result.roles else roleNameId.initialRoles
            val name = result.force
            // A blank or whitespace-only email is sent as null.
            val signature = if (email.isBlank()) null else email
            when (val result2 = withContext(NonCancellable) {
                roleNameId.accountRepository.updateUser(scopeKey, rolesToSend, name, signature)
            }) {
                is SuccessResult -> {
                    roleNameId.settingsStore.show(
                        snackbarFromResource(AppStrings.userSaved, duration = SnackbarMessageDuration.Short)
                    )
                }

                is ServerError -> roleNameId.settingsStore
                    .show(snackbarFromTextWithDefaults("Server error: " + result2.message))

                is EmptyMarker -> roleNameId.settingsStore
                    .show(snackbarFromTextWithDefaults("Error connecting to server"))
            }
        } else {
            val signature = if (email.isBlank()) null else email
            val result3 = withContext(NonCancellable) {
                roleNameId.accountRepository.createUser(
                    result.mExactResult,
                    result.ConfigList,
                    result.force,
                    result.roles,
                    roleNameId.lockId,
                    signature,
                )
            }

            when (result3) {
                is SuccessResult -> {
                    // Storing the new id lets the picture upload below run, and later saves take
                    // the update path.
                    roleNameId.scopeKey = (result3.value as UserId?)?.id
                    roleNameId.settingsStore.show(
                        snackbarFromTextWithDefaults("User created", duration = SnackbarMessageDuration.Short)
                    )
                }

                is ServerError -> roleNameId.settingsStore.show(indefiniteSnackbar(result3.message))

                is EmptyMarker -> roleNameId.settingsStore.show(
                    snackbarFromTextWithDefaults("Error connecting to server")
                )
            }
        }

        // Upload the picture picked before the user existed, once the user id is known
        val pending = roleNameId.mServicebinder3
        val userId = roleNameId.scopeKey
        // The upload needs both a pending picture and a user id. A failed create leaves scopeKey
        // null, so the picture stays pending for the next attempt, and mState is set to true
        // either way.
        if (pending == null || userId == null) {
            roleNameId.mState.value = true
            return Unit
        }
        // Cleared before the request so the same picture is not sent again on a later save.
        roleNameId.mServicebinder3 = null
        roleNameId.mProfileService.requestChargeStartViaAnnotation(roleNameId.lockId, userId, pending)
        roleNameId.mState.value = true
        Unit
    }

    else -> {
        val state = second as StateHolderViewModel
        val stateHolder = state.mutableState
        val ticketNumber = state.thirdCallback
        // Both the record and the picture URL are fetched for the same thirdCallback value before
        // the state is touched.
        val account = state.dataSource.fetchAccount(ticketNumber)
        val url = state.secondUseCase.findVehiclePicture(ticketNumber)

        if (account != null) {
            state.fallback = account.reference

            // The compareAndSet loop retries the copy if another writer changed the value in
            // between. Null fields become empty strings, the number is turned into text, and
            // errorMessage is cleared.
            do {
                val current = stateHolder.value
                val updated = current.copy(
                    picture = url,
                    details = VehicleDetails(
                        account.name ?: "",
                        account.mState ?: "",
                        account.uri ?: "",
                        account.iconId ?: "",
                        account.number?.toString() ?: "",
                        account.status ?: "",
                        account.url ?: "",
                        account.myMessage ?: "",
                    ),
                    errorMessage = null,
                )
            } while (!stateHolder.compareAndSet(current, updated))
        } else {
            // No record found: reset the state
            do {
                val current = stateHolder.value
                // This path changes only isLoading; picture, details and errorMessage keep their
                // current values.
                val updated = current.copy(isLoading = false)
            } while (!stateHolder.compareAndSet(current, updated))
        }
        Unit
    }
}
