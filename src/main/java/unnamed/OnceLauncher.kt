/*
 * Launches a task built from the config, stroke state and three actions only while the shared flag
 * is false, setting it true first; the flag itself is also handed to the task.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OnceLauncher(
    private val scope: CoroutineScope,
    private val launchedFlag: ObservableValue<Boolean>,
    private val source: AppConfig,
    private val sink: InkStrokeState,
    private val beforeAction: Thunk2,
    private val action: Callback,
    private val afterAction: Thunk2,
) : Thunk2 {
    override fun invoke() {
        val flag = launchedFlag
        if (!flag.value) {
            // Set before launching, so a repeat call arriving before the task runs is skipped.
            flag.value = true
            val task = PipelineSuspendLambda(
                source,
                sink,
                beforeAction,
                action,
                afterAction,
                flag,
                null,
                6
            )
            scope.launch(block = task as suspend CoroutineScope.() -> Unit)
        }
    }
}
