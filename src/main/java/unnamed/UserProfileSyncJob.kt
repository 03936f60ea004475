/*
 * Finishes a package edit: if the gross field is active, the form is enabled and it has no
 * entries, the step runs first; then doneClicked2 and onDone are called in that order.
 */
package unnamed

import com.sydelio.core.model.UserId
import com.sydelio.core.model.UserRole
import com.sydelio.data.network.model.UserRoleDTO
import com.sydelio.feature.itemeditor.PackageActiveField
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.filter.FilterOperator

/** Runs the gross step when it is still pending, then finishes via [PackageViewModel.doneClicked2] and [onDone]. */
public suspend fun runPackageSync(
    viewModel: PackageViewModel,
    onDone: () -> Unit,
    activeField: ObservableValue<PackageActiveField>,
    formState: ObservableValue<FormState>,
    appConfig: AppConfig,
    context: SyncContext,
) {
    // Reads the form state once, so isEnabled and entries are checked against the same snapshot.
    val current = formState.value
    if (activeField.value == PackageActiveField.GROSS && current.isEnabled && current.entries.isEmpty()) {
        runStepAndNotify(appConfig, context, viewModel, formState, null)
    }
    // Runs whether or not the step ran, and only after any step call returns.
    viewModel.doneClicked2()
    onDone()
}
