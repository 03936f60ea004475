/*
 * Stores one camera choice for a purpose as a suspending step that can be restarted. invoke builds
 * a fresh copy through create and runs it. That copy passes itself as the continuation to
 * setCameraForPurpose or to CameraRunner.runWith. When that call returns COROUTINE_SUSPENDED, the
 * marker goes up, and a later resume re-enters invokeSuspend. The started flag separates that
 * first run from the resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.sydelio.core.model.CameraId
import com.sydelio.core.model.CameraPurpose

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.CoroutineScope

// Variant 0 sets the camera for a purpose directly, any other variant runs LocalStoreTask on the data store.
class CameraCaptureCoroutine(
    @JvmField val cameraService: SettingsRepository,
    @JvmField val purpose: CameraPurpose,
    @JvmField val cameraId: CameraId,
    completion: Continuation<Any?>?,
    @JvmField val variant: Byte,
) : wza(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set before the store call, so that re-entry after a suspension takes the resume path and
     * does not start a second store.
     */
    @JvmField var started = false

    override fun create(
        value: Any?,
        completion: kotlin.coroutines.Continuation<*>,
    ): Continuation<Any?> = if (variant == 0.toByte()) {
        CameraCaptureCoroutine(cameraService, purpose, cameraId, completion as Continuation<Any?>, 0)
    } else {
        // Any nonzero variant is copied as 1. For example, variant 3 yields a copy with variant 1,
        // which takes the LocalStoreTask path.
        CameraCaptureCoroutine(cameraService, purpose, cameraId, completion as Continuation<Any?>, 1)
    }

    /**
     * p1 must be a CoroutineScope and p2 a Continuation, or the casts throw. The scope is not
     * kept, because create ignores its first argument.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as CameraCaptureCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(value: Result<Any?>): Any? {
        val suspend = COROUTINE_SUSPENDED
        // On a resume of a nonzero variant, this unwrapped value is what gets returned, so a
        // result that CameraRunner delivers after suspending reaches the caller. Variant 0 returns
        // Unit instead.
        var returnValue: Any? = value.getOrNull()
        if (variant == 0.toByte()) {
            if (started) {
                if (!started) {
                    CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                value.getOrThrow()
                return Unit
            } else {
                value.getOrThrow()
                started = true
                // The result of setCameraForPurpose is never returned. On completion, with or
                // without suspending, the caller gets Unit.
                if (cameraService.setCameraForPurpose(purpose, cameraId, this) === suspend) return suspend
                return Unit
            }
        }
        if (started) {
            if (started) {
                value.getOrThrow()
            } else {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                returnValue = null
            }
        } else {
            value.getOrThrow()
            val repo = cameraService.dataStore
            val taskFinder = LocalStoreTask(purpose, cameraId, cameraService, null, 21)
            started = true
            returnValue = CameraRunner.runWith(repo, taskFinder, this)
            if (returnValue === suspend) return suspend
        }
        return returnValue
    }
}
