package unnamed

import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.TicketSearchArguments
import com.sydelio.core.model.TicketSort
import io.github.jan.supabase.realtime.PostgresJoinConfig
import unnamed.IntHolder as Counter

/**
 * One callback type for several unrelated actions. kind picks the branch and how first, second and
 * third are cast. Arguments that don't match the casts for their kind throw ClassCastException on
 * invoke. Any kind above 11 takes the last branch.
 * In the build kinds 1, 4, 5, 6 and 7 are here; the other bodies wait in MultiActionTaskKinds.kt.
 */
public class MultiActionTask(
    public val first: Any?,
    public val second: Any?,
    public val third: Any?,
    public val kind: Byte,
) : Thunk2 {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            1 -> {
                val ticket = first as Weight?
                val onTicketSelected = second as SingleArgLambda
                val selectedId = third as ObservableValue<String>
                // A null ticket does nothing. The selected id is cleared only after the callback
                // has run.
                ticket?.let {
                    onTicketSelected.invoke(ticket)
                    selectedId.value = ""
                }
                return Unit
            }
            4 -> {
                val viewModel = first as SessionViewModel
                val updateUserState = second as UserCredentialAction
                val errorState = third as ObservableValue<Any?>
                // The error is cleared before the token change is reported. The cast below throws
                // if the action is not an UpdateUserAction.
                errorState.value = null
                val updateUser = updateUserState as UpdateUserAction
                viewModel.onTokenChanged(updateUser.user.supabaseUserId.toString())
                return Unit
            }
            5 -> {
                val primaryAction = first as Thunk2?
                val fallbackAction = second as Thunk2
                val dialogState = third as ObservableValue<Boolean>
                // The dialog closes first. The fallback runs only when no primary action was
                // given.
                dialogState.value = false
                val action = primaryAction ?: fallbackAction
                action.invoke()
                return Unit
            }
            6 -> {
                val onFilterChange = first as SingleArgLambda
                val currentFilters = second as ObservableValue<TicketSearchArguments>
                val count = third as Counter
                // The counter goes up once per reset, after the callback, for example from 2 to 3.
                onFilterChange.invoke(TicketUtils.resetSearchFilters(currentFilters.value))
                count.value += 1
                return Unit
            }
            7 -> {
                val onFilterChange = first as SingleArgLambda
                val selectedSort = second as TicketSort
                val activeFilters = third as ObservableValue<TicketSearchArguments>
                val currentFilters = activeFilters.value
                // Only the sort changes; copy keeps every other search argument.
                onFilterChange.invoke(currentFilters.copy(sort = selectedSort))
                return Unit
            }
            // The other kinds' bodies are in MultiActionTaskKinds.kt (nothing in the build creates them).
            else -> throw UnsupportedOperationException("MultiActionTask kind $kind is in MultiActionTaskKinds.kt, which is not in the build")
        }
    }
}
