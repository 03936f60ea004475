/*
 * Delegates a refresh to Strings.refresh, passing null as its final argument.
 */
package unnamed

private suspend fun runRefresh(
    delta: AppConfig,
    charlie: SyncContext,
    echo: ItemEditViewModel,
    golf: MutableState2
) = Strings.refresh(delta, charlie, echo, golf, null)
