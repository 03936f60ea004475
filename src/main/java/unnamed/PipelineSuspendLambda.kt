@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import co.touchlab.kermit.Severity
import coil3.decode.DataSource
import com.sydelio.core.model.CameraId
import com.sydelio.core.model.CameraPurpose
import androidx.compose.runtime.MutableState
import com.sydelio.feature.session.ResetStage
import com.sydelio.feature.session.SessionEventHandler
import com.sydelio.ui.common.util.SnackbarMessageDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Holds several suspend blocks in one class; [uColor] selects which block runs.
 */
class PipelineSuspendLambda : SuspendLambdaBase, TwoArgFunction {
    /**
     * False on first entry. Each block sets it just before a call that may suspend, so the next
     * invokeSuspend takes the resume branch instead of starting over.
     */
    @JvmField
    var resume: Boolean = false

    /**
     * Selects the block in create and invokeSuspend. Values 0 to 5 each have their own branch, and
     * any other value runs the signature-file block.
     */
    @JvmField
    val uColor: Byte

    /**
     * thirdValue and fifthValue are fixed at construction. The other slots also hold locals that
     * must survive a suspension.
     */
    @JvmField
    val thirdValue: Any?

    @JvmField
    val fifthValue: Any?

    @JvmField
    var firstValue: Any? = null

    @JvmField
    var secondValue: Any? = null

    @JvmField
    var fourthValue: Any? = null

    @JvmField
    var sixthValue: Any? = null

    @JvmField
    var seventhValue: Any? = null

    /**
     * Blocks 4 and 5. The two MutableValue arguments are typed so create can cast them back.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: MutableValue,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        seventh: MutableValue,
        completion: ContinuationHandle?,
        variant: Byte,
    ) : super(2, completion) {
        uColor = variant
        firstValue = first
        secondValue = second
        thirdValue = third
        fourthValue = fourth
        fifthValue = fifth
        sixthValue = sixth
        seventhValue = seventh
    }

    /**
     * Builds a fresh instance with resume false and the same captured values. value is ignored.
     * Block 0 copies only selector and purpose, because its other slots are per-run state.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val completion = continuation as ContinuationHandle
        val fifth = this.fifthValue
        val third = this.thirdValue
        return when (uColor.toInt()) {
            4 -> PipelineSuspendLambda(
                firstValue,
                secondValue,
                third as MutableValue,
                fourthValue,
                fifth,
                sixthValue,
                seventhValue as MutableValue,
                completion,
                4.toByte()
            )
            // Blocks 0-3, 5 and 6 are in PipelineSuspendLambdaKinds.kt, out of the build.
            else -> throw UnsupportedOperationException("PipelineSuspendLambda block $uColor is in PipelineSuspendLambdaKinds.kt, out of the build")
        }
    }

    /**
     * Starts a new instance with Unit as the first result. This instance is only a template.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as ContinuationHandle) as PipelineSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (uColor.toInt()) {
            4 -> {
                // Block 4. collectLatest cancels handling of an event when a newer one arrives.
                if (resume) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flow: SharedFlow<Any?> = (firstValue as EventSource).events
                    val snackbarScope = secondValue as SnackbarController
                    val coroutineScope = thirdValue as MutableValue
                    val cameraPurpose = fourthValue as MutableValue
                    val cameraManager = fifthValue as MutableValue
                    val cameraContentProvider = sixthValue as MutableValue
                    val handler = SessionEventHandler(
                        snackbarScope,
                        coroutineScope as MutableState<String?>,
                        cameraPurpose as MutableState<ResetStage>,
                        cameraManager as MutableState<String>,
                        cameraContentProvider as MutableState<String>,
                        seventhValue as MutableState<Boolean>,
                    )
                    resume = true
                    @Suppress("UNCHECKED_CAST")
                    val collect: suspend () -> Any? = {
                        flow.collectLatest(handler as suspend (Any?) -> Unit)
                    }
                    if (collect.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Collecting a SharedFlow does not complete normally, so reaching here is treated
                // as an illegal state.
                throw IllegalStateException("SharedFlow never completes, this call should never return.")
            }
            // Blocks 0-3, 5 and 6 are in PipelineSuspendLambdaKinds.kt, out of the build.
            else -> throw UnsupportedOperationException("PipelineSuspendLambda block $uColor is in PipelineSuspendLambdaKinds.kt, out of the build")
        }
    }
}
