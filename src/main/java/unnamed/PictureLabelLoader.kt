/*
 * Runs a coroutine body that prepares a picture on the customer edit screen and then finishes it
 * with the Back label. With a name, it opens that entry. Without one, it creates a pending id,
 * runs the paired step for it, and launches a background task in the caller's scope. Unless force
 * is set, it then runs the picture step before finishing.
 */
package unnamed

import com.sydelio.core.model.LicensePictureLabel

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PictureLabelLoader(val name: String?, val loader: CustomerEditScreen, val force: Boolean, val onDone: PictureRef, continuation: Continuation<Any?>?) : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {
    var scope: Any? = null
    var pending: PictureRef? = null
    var state: Byte = 0

    /**
     * Copies the captured arguments into a fresh instance and keeps the scope, which the no-name
     * path needs in order to launch.
     */
    override fun create(value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> {
        val copy = PictureLabelLoader(name, loader, force, onDone, continuation)
        copy.scope = value
        return copy
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<Any?>?) as PictureLabelLoader).invokeSuspend(Unit)
    }

    override fun invokeSuspend(p: Any?): Any? {
        val coroutineScope = scope as CoroutineScope?
        val picture = onDone
        val screen = loader
        when (state.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(p)
                // A name skips the pending-picture path and goes straight to the optional step.
                if (name != null) {
                    screen.openByName(name)
                } else {
                    val pending = IdFactory.create(screen.pictureSource)

                    val pairedRun = PairedRunSuspend(screen, picture, pending, null, 2.toByte())
                    this.scope = coroutineScope
                    this.pending = pending
                    state = 1
                    if (screen.runForPicture(pending, pairedRun, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

                    // Reached only when runForPicture completes without suspending. Otherwise,
                    // state 1 launches the same task on resume.
                    coroutineScope!!.launch(block = PictureBackgroundTask(screen, pending, null, 0.toByte()))
                }
            }
            1 -> {
                val pending = this.pending
                ResultChecks.throwOnFailure(p)
                coroutineScope!!.launch(block = PictureBackgroundTask(screen, pending, null, 0.toByte()))
            }
            2 -> {
                ResultChecks.throwOnFailure(p)
                screen.finishLabel(LicensePictureLabel.Back, picture)
                return Unit
            }
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // force skips the extra step and finishes at once. State 2 resumes straight into
        // finishLabel.
        if (!force) {
            val step = PictureStepTask(screen, picture, null, 0.toByte())

            scope = null
            pending = null
            state = 2
            if (screen.runForPicture(picture, step, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        screen.finishLabel(LicensePictureLabel.Back, picture)
        return Unit
    }
}
