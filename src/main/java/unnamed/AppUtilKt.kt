/*
 * Reads saved-state Bundles, queries XML pull parsers, parses query strings into Ktor parameters,
 * checks preconditions that throw with formatted messages, inspects CameraX use cases, paints text
 * layouts and maps update results to outcomes. Three composables are written against the composer
 * directly: AuthScreenContent picks a screen from the session item, AccountStatusBanner shows a
 * past-due dialog, and PreviewContent shows a page, a fallback link or an error. Each opens a
 * restart group, builds dirty bits from which parameters changed, reads remembered slots in a
 * fixed order and registers a restart scope at the end. parseQueryString drives parseQueryPair,
 * which relies on trimStartIndex and trimEndIndex. The position checks share
 * badPositionIndexMessage, and resolveUpdateOutcome calls isAccountCheckSuccessful twice.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("AppUtilKt")

@file:Suppress("EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.RectF
import android.os.Bundle
import android.util.Size

import androidx.camera.core.UseCase as c
import androidx.camera.core.Logger
import androidx.camera.core.impl.UseCaseConfig
import androidx.camera.core.impl.UseCaseConfigFactory.CaptureType
import androidx.camera.core.impl.stabilization.VideoStabilization
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextOverflow

import com.sydelio.core.model.AccountStatus
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import com.sydelio.core.model.UserId
import com.sydelio.data.repository.change.AccountCheck
import com.sydelio.feature.session.EnrolledUser
import com.sydelio.feature.session.EnrollmentPurpose

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope

import kotlinx.serialization.modules.SerializersModule
import nl.adaptivity.xmlutil.XmlDeclMode
import nl.adaptivity.xmlutil.core.XmlVersion

import nl.adaptivity.xmlutil.serialization.XML
import org.jetbrains.compose.resources.DrawableResource
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import androidx.compose.ui.text.TextLayoutResult

fun getNestedBundle(key: String, bundle: Bundle): Bundle? = bundle.getBundle(key)

/**
 * Reads the string list stored under "classes_to_restore" and gives null when the bundle holds no
 * list there.
 */
fun getClassesToRestore(bundle: Bundle): ArrayList<String>? =
    bundle.getStringArrayList("classes_to_restore")

/**
 * Returns a single value representing the video stabilization mode from use cases in UseCaseGroup.
 *
 * Modes are 0 (unspecified), 1 (off) and 2 (on). A conflicting mode is logged and overwritten by
 * the later use case. Off on either preview or video wins, then preview stabilization, then video
 * stabilization; otherwise the result is unspecified.
 *
 * @param useCases   The list of UseCases.
 * @param getOptions A function giving the options of a use case.
 */
fun resolveVideoStabilization(
    useCases: ArrayList<c>,
    getOptions: SingleArgLambda,
): VideoStabilization {
    // Both modes start at 0, unspecified, so a use case reporting 0 never overrides a mode set by
    // an earlier one.
    var previewStabilizationMode = 0
    var videoStabilizationMode = 0
    // First pass: the last use case with a non-zero preview mode wins. For preview modes 2 then 1,
    // a warning is logged and the mode ends as 1.
    for (useCase in useCases) {
        val useCaseConfig = getOptions.invoke(useCase) as UseCaseConfig<*>
        val useCasePreviewStabilization = useCaseConfig.previewStabilizationMode
        if (useCasePreviewStabilization != 0) {
            // The warning fires only when two use cases set different non-zero modes; a repeated
            // equal mode is silent.
            if (previewStabilizationMode != useCasePreviewStabilization && previewStabilizationMode != 0) {
                Logger.w(
                    "UseCaseUtil", "Unexpected configurations: Overwriting current " +
                            "previewStabilizationMode(" + previewStabilizationMode + ") with " +
                            "useCasePreviewStabilization(" + useCasePreviewStabilization + ")!"
                )
            }
            previewStabilizationMode = useCasePreviewStabilization
        }
    }
    // The second pass does the same for the video mode, independently of the preview result.
    for (useCase in useCases) {
        val useCaseConfig = getOptions.invoke(useCase) as UseCaseConfig<*>
        val useCaseVideoStabilization = useCaseConfig.videoStabilizationMode
        if (useCaseVideoStabilization != 0) {
            if (videoStabilizationMode != useCaseVideoStabilization && (videoStabilizationMode
                        != 0)
            ) {
                Logger.w(
                    "UseCaseUtil", "Unexpected configurations: Overwriting current " +
                            "videoStabilizationMode(" + videoStabilizationMode + ") with " +
                            "useCaseVideoStabilization(" + useCaseVideoStabilization + ")!"
                )
            }
            videoStabilizationMode = useCaseVideoStabilization
        }
    }

    // Example: preview 2 with video 1 gives OFF; preview 2 with video 0 gives PREVIEW; preview 0
    // with video 2 gives ON; both 0 give UNSPECIFIED.
    if (previewStabilizationMode == 1 ||
        videoStabilizationMode == 1
    ) {
        return VideoStabilization.OFF
    } else if (previewStabilizationMode == 2) {
        return VideoStabilization.PREVIEW
    } else if (videoStabilizationMode == 2) {
        return VideoStabilization.ON
    }
    return VideoStabilization.UNSPECIFIED
}

fun isBundleEmpty(bundle: Bundle): Boolean = bundle.isEmpty

/**
 * True only when the parser currently sits on a start tag whose name equals tagName exactly; the
 * parser is not advanced.
 */
@Throws(XmlPullParserException::class)
fun isStartTagNamed(parser: XmlPullParser, tagName: String): Boolean {
    val type = parser.eventType

    // Text, end tags, END_DOCUMENT and every other event give false without the name being read.
    if (type != XmlPullParser.START_TAG) {
        return false
    }

    val name = parser.name

    return name == tagName
}

/**
 * The capture type is read only when the current config holds that option; a use case without it
 * logs at debug level and counts as not video.
 */
fun c.hasVideoCaptureType(): Boolean {
    return if (currentConfig.containsOption(UseCaseConfig.OPTION_CAPTURE_TYPE)) {
        currentConfig.captureType == CaptureType.VIDEO_CAPTURE
    } else {
        Logger.d("UseCaseUtil", "$this UseCase does not have capture type.")
        false
    }
}

/**
 * True for a successful result whose payload reports zero rows, and for a failure that is not
 * transient.
 */
fun isAccountCheckSuccessful(result: DeferredResult2): Boolean =
    when (result) {
        is SuccessResult -> (result.value as? AccountPayload)?.rowCount == 0L
        is EmptyResult -> false
        is FailureResult -> !result.isTransient
        else -> throw NoWhenBranchMatchedException()
    }

/**
 * Paints a text layout onto a canvas with the style's brush or color, shadow, decoration and draw
 * style, clipping to the layout size when the text overflows.
 */
fun drawLayerContent(canvas: Canvas, layerState: TextLayoutResult) {
    val layoutInput = layerState.layoutInput
    // Clipping needs both text that overflows its bounds and an overflow mode other than Visible;
    // with Visible the text is never clipped.
    val shouldClipContent = layerState.hasVisualOverflow &&
            layoutInput.overflow != TextOverflow.Visible

    if (shouldClipContent) {
        // The size's width and height, both ints, become the clip's float size at offset zero.
        // For 100 by 40, the clip is 100f by 40f at 0f, 0f.
        val size = layerState.size
        // The integer size is converted to a float size.
        val bounds = Rect(
            Offset.Zero,
            androidx.compose.ui.geometry.Size(size.width.toFloat(),
                    size.height.toFloat())
        )
        // The save comes before the clip so the matching restore in the finally block removes it;
        // both run only when shouldClipContent holds, which keeps them paired.
        canvas.save()
        canvas.clipRect(bounds)
    }

    val spanStyle = layoutInput.style.toSpanStyle()
    val decoration = spanStyle.textDecoration
    val foreground = spanStyle.textForegroundStyle
    // Missing decoration, shadow and draw style fall back to None, None and Fill, so paint always
    // gets concrete values.
    val textDecoration = decoration ?: TextDecoration.None
    val shadow = spanStyle.shadow
    val textShadow = shadow ?: Shadow.None
    val drawStyle = spanStyle.drawStyle
    val paintStyle = drawStyle ?: Fill
    // try/finally restores the canvas even if painting throws, so a clip does not stay on the
    // canvas for later drawing.
    try {
        val brush = foreground.brush
        val unspecified = TextForegroundStyle.Unspecified
        // A foreground with a brush paints with that brush and its alpha; otherwise a solid color
        // is used.
        if (brush != null) {
            // An unspecified foreground paints at full alpha 1.0 instead of its own alpha.
            val alpha = if (foreground !== unspecified) foreground.alpha else 1.0f
            layerState.multiParagraph.paint(canvas, brush, alpha, textShadow, textDecoration, paintStyle)
        } else {
            // An unspecified foreground passes Color.Unspecified rather than its own color.
            val color = if (foreground !== unspecified) foreground.color else Color.Unspecified
            layerState.multiParagraph.paint(canvas, color, textShadow, textDecoration, paintStyle)
        }
    } finally {
        if (shouldClipContent) {
            canvas.restore()
        }
    }
}

/**
 * Parse a query string into parameters.
 *
 * The query string must already be split from any path or fragment values. Pairs are split on
 * ampersands only, keys and values are trimmed of whitespace, and at most 1000 pairs are read.
 * A key without '=' is added with no values.
 */
fun parseQueryString(s: String): Parameters {
    // An empty string yields the shared empty Parameters without creating a builder.
    if (s.isEmpty()) {
        return Parameters.Empty
    }

    val x = ParametersBuilder()

    // Counts the separators seen so far; it caps the number of pairs at 1000.
    var ampersandCount = 0

    // keyStart marks where the current pair begins; equalDelimiter holds the first '=' in that
    // pair, or -1 if there is none yet.
    var keyStart = 0
    var equalDelimiter = -1

    for (i in s.indices) {
        // After the 1000th '&' the scan stops, so only the first 1000 pairs are read and the rest
        // of the string is ignored.
        if (ampersandCount == 1000) {
            break
        }

        val char = s[i]
        // Each '&' closes the pair from keyStart up to it. Example: for "a=1&b", at i=3 the pair
        // "a=1" is parsed with its '=' at 1, then keyStart becomes 4.
        if (char == '&') {
            parseQueryPair(
                queryParams = x,
                data = s,
                keyStart = keyStart,
                equalDelimiter = equalDelimiter,
                paramEnd = i
            )
            keyStart = i + 1
            ampersandCount++
            equalDelimiter = -1
        } else if (char == '=' && equalDelimiter == -1) {
            // Only the first '=' of a pair splits it, so "a=b=c" gives key a and value b=c.
            equalDelimiter = i
        }
    }

    // The tail after the last '&' is the final pair; it is skipped when the cap was reached. In
    // the "a=1&b" example this parses "b" as a key with no values.
    if (ampersandCount != 1000) {
        parseQueryPair(
            queryParams = x,
            data = s,
            keyStart = keyStart,
            equalDelimiter = equalDelimiter,
            paramEnd = s.length
        )
    }

    // Repeated keys were appended rather than replaced, so "a=1&a=2" gives key a with values 1 and
    // 2.
    return x.build()
}

/**
 * Adds one pair, the slice of data from keyStart to paramEnd, to queryParams; key and value are
 * trimmed of whitespace and left as they are otherwise, with no percent-decoding here.
 */
fun parseQueryPair(
    queryParams: ParametersBuilder,
    data: String,
    keyStart: Int,
    equalDelimiter: Int,
    paramEnd: Int,
) {
    // With no '=', the whole slice is a key, stored with an empty value list so it still shows as
    // present.
    if (equalDelimiter == -1) {
        val trimmedParamKeyStart =
            trimStartIndex(keyStart, paramEnd, data)
        val trimmedParamKeyEnd =
            trimEndIndex(trimmedParamKeyStart, paramEnd, data)
        // Blank segments, such as those from "&&" or a trailing '&', add no entry.
        if (trimmedParamKeyEnd > trimmedParamKeyStart) {
            val key = data.substring(trimmedParamKeyStart, trimmedParamKeyEnd)
            queryParams.appendAll(key, emptyList())
        }
    } else {
        // With '=', the key is trimmed within keyStart up to the '=', and the value within the
        // part after it up to paramEnd.
        val trimmedParamKeyStart =
            trimStartIndex(keyStart, equalDelimiter, data)
        val trimmedParamKeyEnd =
            trimEndIndex(trimmedParamKeyStart, equalDelimiter, data)
        // A pair such as "=x" or " =x" has an empty key and is dropped, value included.
        if (trimmedParamKeyEnd > trimmedParamKeyStart) {
            val key = data.substring(trimmedParamKeyStart, trimmedParamKeyEnd)
            val trimmedParamValueStart =
                trimStartIndex(equalDelimiter + 1, paramEnd, data)
            val trimmedParamValueEnd = trimEndIndex(
                trimmedParamValueStart,
                paramEnd,
                data
            )
            // The value may be empty: "a=" adds key a with the value "" rather than with no
            // values.
            val value = data.substring(trimmedParamValueStart, trimmedParamValueEnd)
            queryParams.append(key, value)
        }
    }
}

/**
 * Returns the first index from start up to end that is not whitespace, or end when all of it is;
 * it never passes end.
 */
fun trimStartIndex(start: Int, end: Int, data: String): Int {
    var currentStart = start
    while (currentStart < end && data[currentStart].isWhitespace()) {
        currentStart++
    }
    return currentStart
}

/**
 * Returns one past the last non-whitespace character from start up to end, never below start. For
 * " ab ", trimStartIndex gives 1 and this gives 3, so substring(1, 3) is "ab".
 */
fun trimEndIndex(start: Int, end: Int, data: String): Int {
    var currentEnd = end
    while (currentEnd > start && data[currentEnd - 1].isWhitespace()) {
        currentEnd--
    }
    return currentEnd
}

/**
 * Shows the screen for the current session item: a spinner, single-user sign-in, enrollment,
 * factor setup, reauthentication or the signed-in content. Groups must open and close in matching
 * pairs, and remembered values are read in a fixed order.
 */
fun AuthScreenContent(
    item: PayloadItem,
    viewModel: SessionViewModel,
    appComponent: AppComponent2,
    selectedIndex: Int,
    content: ActionCallback2,
    composer: UiComposer,
    changed: Int,
) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-1960448487)
    // Each parameter gets a pair of bits: the higher one when the composer reports it changed (4,
    // 32, 256, 2048, 16384), the lower one when it did not (2, 16, 128, 1024, 8192). The caller's
    // changed bits are merged in.
    val dirty = changed or (if (composerImpl.changed(item)) 4 else 2) or
            (if (composerImpl.changedInstance(viewModel)) 32 else 16) or
            (if (composerImpl.changed(appComponent)) 256 else 128) or
            (if (composerImpl.changed(selectedIndex)) 2048 else 1024) or
            (if (composerImpl.changedInstance(content)) 16384 else 8192)
    // The body is skipped only when the masked bits equal 9362, the sum of the five unchanged
    // bits, with bit 0 clear; then skipToGroupEnd keeps what was composed before.
    if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        // Each rememberedValue call reads the next remembered slot in this group, so adding,
        // removing or reordering these calls shifts which value each one gets.
        var scopeValue = composerImpl.rememberedValue()
        val empty = UiComposer.Empty
        // The coroutine scope is created the first time the slot is empty and then reused on every
        // recomposition.
        if (scopeValue === empty) {
            scopeValue = Effects.createScope(composerImpl)
            composerImpl.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as CoroutineScope
        val navigator = LinkComposables.rememberNavigator(null, composerImpl, 15)
        // userIdKey is the signed-in user's id as text for an active session and null for every
        // other item, so the session effect is keyed by who is signed in.
        val isActiveSession = item is ActiveSession
        val activeSession = if (isActiveSession) item as ActiveSession else null
        val enrolledUser: EnrolledUser? = activeSession?.enrolledUser
        val userIdKey = if (enrolledUser != null) enrolledUser.supabaseUserId.toString() else null
        var flagInit = composerImpl.rememberedValue()
        if (flagInit === empty) {
            flagInit = StateInitLambda(4.toByte())
            composerImpl.updateRememberedValue(flagInit)
        }
        // finalDoneReceived is a saveable state built by the remembered initializer; it is one of
        // the inputs that rebuilds the session effect.
        val finalDoneReceived =
            ComposeRuntime.rememberSaveable(arrayOfNulls<Any>(0), flagInit as Thunk2, composerImpl, 48) as MutableState<Any?>
        val effectChanged = composerImpl.changed(finalDoneReceived) or composerImpl.changed(userIdKey) or
                composerImpl.changedInstance(navigator)
        var sessionEffect = composerImpl.rememberedValue()
        // The effect object is rebuilt when the state object, the user id key or the navigator
        // changes, and it is launched with userIdKey as its key.
        if (effectChanged || sessionEffect === empty) {
            sessionEffect = SessionKeyEffect(userIdKey, navigator, finalDoneReceived, null, 26.toByte())
            composerImpl.updateRememberedValue(sessionEffect)
        }
        Effects.launchedEffect(composerImpl, sessionEffect as Function2<Any?, Any?, Any?>, userIdKey)
        val isIdle = item is SessionIdle
        val emptyModifier = UiModifier
        // Idle: a full-width box node holding only a spinner. The node is created while inserting
        // and reused otherwise, then its measure policy, locals, key hash and modifier are set.
        if (isIdle) {
            composerImpl.startReplaceGroup(-754359467)
            val boxModifier = emptyModifier.fillMaxWidth(1.0f)
            val measurePolicy = BoxLayouts.measurePolicy(LayoutKeys.topStart, false)
            val compositeKeyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materialize(boxModifier)
            composerImpl.startNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Constructor)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, LayoutKeys.setMeasurePolicy, measurePolicy)
            NodeUpdater.set(composerImpl, LayoutKeys.setLocalMap, localMap)
            NodeUpdater.set(composerImpl, LayoutKeys.setKeyHash, compositeKeyHash)
            NodeUpdater.reconcile(composerImpl)
            NodeUpdater.set(composerImpl, LayoutKeys.setModifier, materialized)
            SessionProgress.spinner(null, composerImpl)
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
        } else if (item is LoadingState) {
            composerImpl.startReplaceGroup(-754167670)
            val busy = item.busy
            val email = item.email
            val message = item.message
            // The 0x70 bits are the view model's pair; 32 means it changed, and the instance check
            // also catches a change when the caller supplied other bits.
            val viewModelBits = dirty and 0x70
            val signInChanged = viewModelBits == 32 || composerImpl.changedInstance(viewModel)
            var signIn = composerImpl.rememberedValue()
            if (signInChanged || signIn === empty) {
                // A two-argument reference to signInSingleUser, rebuilt only when the view model
                // changes, so otherwise the sign-in screen keeps the same callback object.
                val reference = BoundMethodRef2(
                    2, viewModel, SessionViewModel::class.java, "signInSingleUser",
                    "signInSingleUser(Ljava/lang/String;Ljava/lang/String;)V", 0, 9.toByte()
                )
                composerImpl.updateRememberedValue(reference)
                signIn = reference
            }
            val signInAction = signIn as Function2<Any?, Any?, Any?>
            val resetChanged = viewModelBits == 32 || composerImpl.changedInstance(viewModel)
            var passwordReset = composerImpl.rememberedValue()
            if (resetChanged || passwordReset === empty) {
                passwordReset = ActionCallback3(
                    1, viewModel, SessionViewModel::class.java, "sendSingleUserPasswordReset",
                    "sendSingleUserPasswordReset(Ljava/lang/String;)V", 0, 6.toByte()
                )
                composerImpl.updateRememberedValue(passwordReset)
            }
            SignInScreens.singleUserSignIn(
                busy,
                email,
                message,
                signInAction,
                passwordReset as SingleArgLambda,
                emptyModifier.fillMaxWidth(1.0f),
                composerImpl,
                196608,
            )
            composerImpl.endReplaceGroup()
        } else if (item is UnauthenticatedState) {
            composerImpl.startReplaceGroup(-753715566)
            // The 0x380 bits are the app component's pair; 256 means it changed.
            val componentBits = dirty and 0x380
            val factoryChanged = (componentBits == 256) or
                    ((dirty and 0x70) == 32 || composerImpl.changedInstance(viewModel))
            var factory = composerImpl.rememberedValue()
            if (factoryChanged || factory === empty) {
                factory = PairLambda(appComponent, viewModel, 20.toByte())
                composerImpl.updateRememberedValue(factory)
            }
            // The factory is rebuilt when the app component or view model changes, and
            // rememberViewModelInstance then builds a new initializer from it.
            val enrollmentViewModel = rememberViewModelInstance(factory as Thunk2, composerImpl)
            val authEvent = appComponent.authEvents.value as AuthEvent
            val authEffectChanged = (componentBits == 256) or composerImpl.changedInstance(enrollmentViewModel)
            var authEffect = composerImpl.rememberedValue()
            if (authEffectChanged || authEffect === empty) {
                authEffect = AuthEventEffect(appComponent, enrollmentViewModel, null, 0.toByte())
                composerImpl.updateRememberedValue(authEffect)
            }
            // The effect is keyed by the enrollment view model and the current auth event value.
            Effects.launchedEffect2(enrollmentViewModel, authEvent, authEffect as Function2<Any?, Any?, Any?>, composerImpl)
            var dismissAction = composerImpl.rememberedValue()
            if (dismissAction === empty) {
                dismissAction = StateInitLambda(1.toByte())
                composerImpl.updateRememberedValue(dismissAction)
            }
            val onDismiss = dismissAction as Thunk2
            // Finishing works through the coroutine scope and the app component, so that callback
            // is rebuilt when either one changes.
            val finishChanged = composerImpl.changedInstance(scope) or (componentBits == 256)
            var finishAction = composerImpl.rememberedValue()
            if (finishChanged || finishAction === empty) {
                finishAction = PairLambda(scope, appComponent, 21.toByte())
                composerImpl.updateRememberedValue(finishAction)
            }
            EnrollmentScreens.enrollmentContent(enrollmentViewModel, onDismiss, finishAction as Thunk2, null, composerImpl, 56)
            composerImpl.endReplaceGroup()
        } else if (item is EnrollingState) {
            composerImpl.startReplaceGroup(-752598698)
            val token = item.nfcUid
            val purpose: EnrollmentPurpose = item.purpose
            // The content is keyed by the token and the purpose.
            val reader = composerImpl.reader
            val group = reader.currentGroup
            // Joining the token and purpose keys a movable group, so the remembered state of one
            // token and purpose is kept apart from another's.
            val joinedKey = composerImpl.joinKey(token, purpose)
            composerImpl.startMovableGroup(1499749094, joinedKey ?: JoinedKey(token, purpose))
            val componentBits = dirty and 0x380
            val viewModelBits = dirty and 0x70
            // Besides the app component and view model, a new token or a new purpose ordinal
            // rebuilds the factory.
            val factoryChanged = (componentBits == 256) or (viewModelBits == 32 || composerImpl.changedInstance(viewModel)) or
                    composerImpl.changed(token) or composerImpl.changed(purpose.ordinal)
            var factory = composerImpl.rememberedValue()
            if (factoryChanged || factory === empty) {
                factory = EnrollLambda(appComponent, viewModel, token, purpose, 11.toByte())
                composerImpl.updateRememberedValue(factory)
            }
            val enrollmentViewModel = rememberViewModelInstance(factory as Thunk2, composerImpl)
            val authEvent = appComponent.authEvents.value as AuthEvent
            val authEffectChanged = (componentBits == 256) or composerImpl.changedInstance(enrollmentViewModel)
            var authEffect = composerImpl.rememberedValue()
            if (authEffectChanged || authEffect === empty) {
                authEffect = AuthEventEffect(appComponent, enrollmentViewModel, null, 1.toByte())
                composerImpl.updateRememberedValue(authEffect)
            }
            Effects.launchedEffect2(enrollmentViewModel, authEvent, authEffect as Function2<Any?, Any?, Any?>, composerImpl)
            var dismissAction = composerImpl.rememberedValue()
            if (dismissAction === empty) {
                dismissAction = StateInitLambda(2.toByte())
                composerImpl.updateRememberedValue(dismissAction)
            }
            val onDismiss = dismissAction as Thunk2
            val finishChanged = viewModelBits == 32 || composerImpl.changedInstance(viewModel)
            var finishAction = composerImpl.rememberedValue()
            if (finishChanged || finishAction === empty) {
                finishAction = SessionActionLambda(viewModel, 4.toByte())
                composerImpl.updateRememberedValue(finishAction)
            }
            EnrollmentScreens.enrollmentContent(enrollmentViewModel, onDismiss, finishAction as Thunk2, null, composerImpl, 56)
            // These two ends close the movable group opened above and then this branch's replace
            // group, in that order.
            composerImpl.endReplaceGroup()
            composerImpl.endReplaceGroup()
        } else if (item is FactorSetupState) {
            composerImpl.startReplaceGroup(-751489363)
            val factorState = appComponent.factorState.value as FactorState
            val viewModelBits = dirty and 0x70
            val firstChanged = viewModelBits == 32 || composerImpl.changedInstance(viewModel)
            var firstAction = composerImpl.rememberedValue()
            if (firstChanged || firstAction === empty) {
                firstAction = SessionActionLambda(viewModel, 5.toByte())
                composerImpl.updateRememberedValue(firstAction)
            }
            val onFirst = firstAction as Thunk2
            val secondChanged = viewModelBits == 32 || composerImpl.changedInstance(viewModel)
            var secondAction = composerImpl.rememberedValue()
            if (secondChanged || secondAction === empty) {
                secondAction = SessionActionLambda(viewModel, 7.toByte())
                composerImpl.updateRememberedValue(secondAction)
            }
            val onSecond = secondAction as Thunk2
            val thirdChanged = viewModelBits == 32 || composerImpl.changedInstance(viewModel)
            var thirdAction = composerImpl.rememberedValue()
            if (thirdChanged || thirdAction === empty) {
                thirdAction = SessionActionLambda(viewModel, 8.toByte())
                composerImpl.updateRememberedValue(thirdAction)
            }
            // The last argument moves bits into the callee's slots: the view model's pair with shr
            // 3 and mask 0xe, the selected index's pair with shr 6 and mask 0x70. Example: view
            // model changed, 32, becomes 4; selected index changed, 2048, becomes 32.
            EnrollmentScreens.factorSetupContent(
                viewModel,
                selectedIndex,
                factorState,
                onFirst,
                onSecond,
                thirdAction as Thunk2,
                emptyModifier.fillMaxWidth(1.0f),
                composerImpl,
                0x180008 or ((dirty shr 3) and 0xe) or ((dirty shr 6) and 0x70),
            )
            composerImpl.endReplaceGroup()
        } else if (item is AwaitingReauthentication) {
            composerImpl.startReplaceGroup(-750963510)
            val email = item.user.email
            val busy = item.busy
            val errorMessage = item.errorMessage
            val notice = item.notice
            val viewModelBits = dirty and 0x70
            val submitChanged = viewModelBits == 32 || composerImpl.changedInstance(viewModel)
            var submit = composerImpl.rememberedValue()
            if (submitChanged || submit === empty) {
                val reference = ActionCallback3(
                    1, viewModel, SessionViewModel::class.java, "submitReauthentication",
                    "submitReauthentication(Ljava/lang/String;)V", 0, 5.toByte()
                )
                composerImpl.updateRememberedValue(reference)
                submit = reference
            }
            val onSubmit = submit as SingleArgLambda
            val firstChanged = viewModelBits == 32 || composerImpl.changedInstance(viewModel)
            var firstAction = composerImpl.rememberedValue()
            if (firstChanged || firstAction === empty) {
                firstAction = SessionActionLambda(viewModel, 9.toByte())
                composerImpl.updateRememberedValue(firstAction)
            }
            val onFirst = firstAction as Thunk2
            val secondChanged = viewModelBits == 32 || composerImpl.changedInstance(viewModel)
            var secondAction = composerImpl.rememberedValue()
            if (secondChanged || secondAction === empty) {
                secondAction = SessionActionLambda(viewModel, 3.toByte())
                composerImpl.updateRememberedValue(secondAction)
            }
            ReauthScreens.reauthenticate(
                email,
                busy,
                errorMessage,
                notice,
                onSubmit,
                onFirst,
                secondAction as Thunk2,
                emptyModifier.fillMaxWidth(1.0f),
                composerImpl,
                12582912,
            )
            composerImpl.endReplaceGroup()
        } else {
            // An item not matched above must be an active session; anything else throws
            // NoWhenBranchMatchedException.
            if (!isActiveSession) {
                throw NoWhenBranchMatchedException()
            }
            composerImpl.startReplaceGroup(-750376215)
            val user = (item as ActiveSession).enrolledUser
            val supabaseUserId: UserId = user.supabaseUserId
            val accountId = user.accountId
            // The session content is keyed by the user id and gets its own view model store.
            composerImpl.startMovableGroup(1499818493, supabaseUserId)
            // The owner is scoped by the user id text and the navigator and is provided as
            // LocalViewModelStoreOwner, so view models requested inside the content come from it.
            val owner = OwnerLocals.scopedOwner(supabaseUserId.toString(), navigator, null, composerImpl, 4)
            LocalProviders.provide(
                androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.provides(owner),
                ComposableLambdas.remember(
                    -299962424,
                    RestartLambda(item, viewModel, selectedIndex, content, supabaseUserId, accountId),
                    composerImpl,
                ),
                composerImpl,
                48,
            )
            // Closes the movable group and then the active-session replace group.
            composerImpl.endReplaceGroup()
            composerImpl.endReplaceGroup()
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    // A non-null restart scope gets AuthScreenRestart with the same arguments and the caller's
    // changed bits, so this group can be recomposed on its own.
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(AuthScreenRestart(
            item,
            viewModel,
            appComponent,
            selectedIndex,
            content,
            changed
        ))
    }
}

/**
 * Builds an XML format over the given serializers module with no indentation, no XML declaration,
 * XML 1.0 and namespace repair; the default policy picks polymorphic types automatically and uses
 * the library's default handler for unknown children.
 */
fun buildXmlFormat(module: SerializersModule): XML {
    return XML(module) {
        indentString = ""
        xmlDeclMode = XmlDeclMode.None
        xmlVersion = XmlVersion.XML10
        repairNamespaces = true
        defaultPolicy {
            autoPolymorphic = true
            unknownChildHandler = nl.adaptivity.xmlutil.serialization.XmlConfig.DEFAULT_UNKNOWN_CHILD_HANDLER
        }
    }
}

/** Packs two floats into one long, the first in the high 32 bits. */
fun packFloats(first: Float, second: Float): Long {
    // The mask stops the second float's bits from being sign-extended over the high half. Example:
    // packFloats(1.0f, -1.0f) gives 0x3F800000BF800000; unmasked, the bits 0xBF800000 would extend
    // to 0xFFFFFFFFBF800000 and wipe out the first float.
    return (java.lang.Float.floatToRawIntBits(first).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL)
}

/**
 * Builds the message for a position index already known to be out of range, so a non-negative
 * index means it exceeds size. Example: index 5 with size 3 picks the greater-than-size template;
 * index -1 picks the negative template whatever the size.
 */
fun badPositionIndexMessage(index: Int, size: Int, desc: String): String? {
    if (index < 0) {
        return StringFormats.lenientFormat("%s (%s) must not be negative", desc, index)
    }
    // When the index is not negative and size is negative, no message is built:
    // IllegalArgumentException names the size instead.
    if (size >= 0) {
        return StringFormats.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
    }
    throw IllegalArgumentException("negative size: $size")
    return null
}

/**
 * Throws IllegalArgumentException when expression is false; the template is formatted with the
 * value only on that path, so a passing check builds no string.
 */
fun checkArgumentWithLong(value: Long, template: String, expression: Boolean) {
    if (expression) {
        return
    }
    throw IllegalArgumentException(StringFormats.lenientFormat(template, value))
}

/**
 * The int form of the check above, with the template first in the argument order.
 */
fun checkArgumentWithInt(template: String, value: Int, expression: Boolean) {
    if (expression) {
        return
    }
    throw IllegalArgumentException(StringFormats.lenientFormat(template, value))
}

/**
 * Throws with the message exactly as given, with no formatting.
 */
fun checkArgumentWithMessage(message: String, expression: Boolean) {
    if (expression) {
        return
    }
    throw IllegalArgumentException(message)
}

/**
 * Throws IllegalArgumentException with no message.
 */
fun checkArgument(expression: Boolean) {
    if (expression) {
        return
    }
    throw IllegalArgumentException()
}

/**
 * The object form; the value may be null and is passed to the formatter as it is.
 */
fun checkArgumentWithObject(expression: Boolean, template: String, value: Any?) {
    if (expression) {
        return
    }
    throw IllegalArgumentException(StringFormats.lenientFormat(template, value))
}

/**
 * Accepts 0 <= index < size. Example: index 3 with size 3 fails with the less-than-size message;
 * index -2 fails with the not-negative message whatever the size.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    val message: String
    if (index >= 0) {
        // A negative size throws IllegalArgumentException rather than IndexOutOfBoundsException;
        // this is checked only when the index is not negative.
        if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
            return
        }
        message = StringFormats.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        message = StringFormats.lenientFormat("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

/**
 * Throws NullPointerException, without a message, when value is null, and does nothing otherwise.
 */
fun requireNonNullValue(value: Any?) {
    value!!
}

/**
 * Throws NullPointerException carrying the given message when value is null.
 */
fun checkNotNullWithMessage(value: Any?, message: String) {
    if (value != null) {
        return
    }
    throw NullPointerException(message)
}

/**
 * A position may equal size, the slot after the last element, so index 3 passes with size 3 while
 * 4 fails; the message comes from badPositionIndexMessage.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index >= 0 && index <= size) {
        return
    }
    throw IndexOutOfBoundsException(badPositionIndexMessage(index, size, "index"))
}

/**
 * Accepts 0 <= start <= end <= size.
 */
fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    StringFormats.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                } else {
                    badPositionIndexMessage(end, size, "end index")
                }
            } else {
                badPositionIndexMessage(start, size, "start index")
            }
        )
    }
}

/**
 * Throws IllegalStateException with the message when expression is false: for a wrong state rather
 * than a wrong argument.
 */
fun checkStateWithMessage(message: String, expression: Boolean) {
    if (expression) {
        return
    }
    throw IllegalStateException(message)
}

/**
 * Throws IllegalStateException with no message when expression is false.
 */
fun checkState(expression: Boolean) {
    if (expression) {
        return
    }
    throw IllegalStateException()
}

/**
 * Maps the result of an update to an outcome. When the update needs it, the account's status is
 * fetched first to tell a rejected update from a failed one.
 */
suspend fun resolveUpdateOutcome(
    updateResult: DeferredResult2,
    fetchAccountActive: suspend () -> Any?,
): Any {
    // check is filled only when isAccountCheckSuccessful holds: a success reporting zero rows, or
    // a non-transient failure.
    var check: AccountCheck? = null
    if (isAccountCheckSuccessful(updateResult)) {
        // The fetch must return a DeferredResult2 whose success carries a Boolean. True maps to
        // Active, false to Inactive, an empty result to Unknown, a transient failure to Unknown,
        // and any other failure to Active.
        val accountResult = fetchAccountActive() as DeferredResult2
        check = when (accountResult) {
            is SuccessResult -> if (accountResult.value as Boolean) AccountCheck.Active else AccountCheck.Inactive
            is EmptyResult -> AccountCheck.Unknown
            is FailureResult -> if (accountResult.isTransient) AccountCheck.Unknown else AccountCheck.Active
            else -> throw NoWhenBranchMatchedException()
        }
    }
    // check stays null for every other update result, such as a success with rows or a transient
    // failure.
    if (!isAccountCheckSuccessful(updateResult)) {
        check = null
    }
    // Example: a success with 3 rows is not checked and gives UpdateApplied; a success with 0 rows
    // and an inactive account gives UpdateRejected; an empty update result gives UpdateUncertain.
    return when (updateResult) {
        is SuccessResult -> when (check) {
            AccountCheck.Inactive -> UpdateRejected("The update matched no rows")
            AccountCheck.Unknown -> UpdateUncertain(null, "Unable to check the account's status")
            AccountCheck.Active, null -> UpdateApplied
        }
        is EmptyResult -> UpdateUncertain(null, null)
        is FailureResult -> {
            val error = updateResult.error
            // A non-transient failure with a known account status is final: an inactive account
            // makes it a rejection carrying the error text, an active one a TerminalFailure with
            // the error as exception. A transient failure, or an unknown status, gives
            // UpdateUncertain.
            if (!updateResult.isTransient && check != AccountCheck.Unknown) {
                if (check == AccountCheck.Inactive) {
                    val message = error.toString()
                    UpdateRejected(message)
                } else {
                    val message = error.toString()
                    val exception = error.toException()
                    TerminalFailure(exception, message)
                }
            } else {
                val message = error.toString()
                val exception = error.toException()
                UpdateUncertain(exception, message)
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

fun hasKey(key: String, bundle: Bundle): Boolean {
    return bundle.containsKey(key)
}

/**
 * Null entries are skipped; the scan stops at the first use case whose capture type is video
 * capture, and an empty list gives false.
 */
fun hasVideoCapture(useCases: ArrayList<c?>): Boolean {
    for (useCase in useCases) {
        if (useCase != null && useCase.hasVideoCaptureType()) {
            return true
        }
    }
    return false
}

/** Unset (NaN) edges fall back to the full size. */
fun toRectF(bounds: CropBounds, size: Size): RectF {
    // Each edge is replaced on its own. Example: left NaN, top 10, right NaN, bottom 50 on a 640
    // by 480 size give RectF(0, 10, 640, 50).
    val left = bounds.left
    val rectLeft = if (left.isNaN()) 0.0f else left
    val top = bounds.top
    val rectTop = if (!top.isNaN()) top else 0.0f
    val right = bounds.right
    val rectRight = if (right.isNaN()) size.width.toFloat() else right
    val bottom = bounds.bottom
    val rectBottom = if (bottom.isNaN()) size.height.toFloat() else bottom
    return RectF(rectLeft, rectTop, rectRight, rectBottom)
}

/**
 * Scans the attributes in order and returns the value of the first whose name matches exactly;
 * null when none matches or when the parser reports no attributes.
 */
fun findAttributeValue(parser: XmlPullParser, attributeName: String): String? {
    val attributeCount = parser.attributeCount
    for (index in 0 until attributeCount) {
        if (parser.getAttributeName(index) == attributeName) {
            return parser.getAttributeValue(index)
        }
    }
    return null
}

/** Reads an int that must be present; two different defaults tell a missing key from a stored value. */
fun requireInt(key: String, bundle: Bundle): Int {
    // Example: a stored Int.MIN_VALUE passes because the second read, with Int.MAX_VALUE as its
    // default, still returns MIN_VALUE; a missing key returns each default and throws.
    val value = bundle.getInt(key, Int.MIN_VALUE)
    if (value == Int.MIN_VALUE && bundle.getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE) {
        throw IllegalArgumentException("No valid saved state was found for the key '$key'")
    }
    return value
}

/**
 * Unlike getNestedBundle, a missing or non-bundle entry throws IllegalArgumentException naming the
 * key.
 */
fun requireBundle(key: String, bundle: Bundle): Bundle {
    val nested = bundle.getBundle(key)
    if (nested == null) {
        throw IllegalArgumentException("No valid saved state was found for the key '$key'")
    }
    return nested
}

/**
 * Gets an EnrollmentViewModel from the current view model store owner, created through the given
 * factory.
 */
fun rememberViewModelInstance(
    factory: Thunk2,
    composer: UiComposer,
): EnrollmentViewModel {
    val owner = ViewModelOwners.currentOwner(composer)
    val changed = (composer as UiComposerImpl).changed(factory)
    val composerImpl = composer
    var initializer = composerImpl.rememberedValue()
    // The initializer wrapping the factory is rebuilt when the factory changes, so a view model
    // created later uses the current factory.
    if (changed || initializer === UiComposer.Empty) {
        initializer = FactoryLambda(factory, 14.toByte())
        composerImpl.updateRememberedValue(initializer)
    }
    val createViewModel = initializer as SingleArgLambda
    // Each group that shows the gate's enrollment anew gets its own view model (under a key it
    // remembers), so a finished enrollment is not shown again.
    var key = composerImpl.rememberedValue()
    // The random key is made only when the slot is empty; later recompositions at this call site
    // read the same key back and so reach the same view model.
    if (key === UiComposer.Empty) {
        key = "enrollment:" + java.util.UUID.randomUUID()
        composerImpl.updateRememberedValue(key)
    }
    val viewModelClass = EnrollmentViewModel::class
    // The builder registers the initializer for EnrollmentViewModel, and obtain uses it together
    // with the owner's default extras.
    val builder = InitializerBuilder(0.toByte())
    builder.addInitializer(EnrollmentViewModel::class, createViewModel)
    return ViewModelProviders.obtain(
        viewModelClass,
        owner,
        key as String,
        builder.build(),
        CreationExtrasSource.defaultExtras(owner),
        composerImpl,
    ) as EnrollmentViewModel
}

/**
 * The signed-in account's billing notice: while the status is PAST_DUE (a valid status: the content
 * stays usable) a dialog says so until it is dismissed (RestartLambda shows it over the content).
 */
fun AccountStatusBanner(status: AccountStatus?, composer: UiComposer, changed: Int) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(1107712022)
    // The status is compared by ordinal, with -1 standing for null; 4 marks it changed, 2
    // unchanged.
    val dirty = (if (composerImpl.changed(status?.ordinal ?: -1)) 4 else 2) or changed
    // Skipped only when the status reads unchanged and bit 0 is clear.
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        var initial = composerImpl.rememberedValue()
        val empty = UiComposer.Empty
        if (initial === empty) {
            initial = StateInitLambda(3.toByte())
            composerImpl.updateRememberedValue(initial)
        }
        // A saveable Boolean flag; while it is true the dialog is not shown, and the dismiss
        // callback is built over this same state.
        val upgradeUriLaunchFailed =
            ComposeRuntime.rememberSaveable(arrayOfNulls<Any>(0), initial as Thunk2, composerImpl, 48) as MutableState<Any?>
        // Early exit when the flag is true or the status is anything but PAST_DUE, null included:
        // the restart group is closed and a restart scope registered here, because the code after
        // this block does not run.
        if (upgradeUriLaunchFailed.value as Boolean || status != AccountStatus.PAST_DUE) {
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(AccountStatusBannerRestart(status, changed, 0.toByte()))
            }
            return
        }
        val stateChanged = composerImpl.changed(upgradeUriLaunchFailed)
        var onDismiss = composerImpl.rememberedValue()
        // The dismiss callback is rebuilt when the state object changes.
        if (stateChanged || onDismiss === empty) {
            onDismiss = FlagUpdateLambda(upgradeUriLaunchFailed, 9.toByte())
            composerImpl.updateRememberedValue(onDismiss)
        }
        AccountDialogs.pastDueDialog(onDismiss as Thunk2, composerImpl, 0)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup() ?: return
    scope.updateScope(AccountStatusBannerRestart(status, changed, 1.toByte()))
}

/**
 * Shows a content status: a ready page as web content, a fallback link or a no-content text; a
 * failure as a tinted error icon; any other status through otherContent.
 */
fun PreviewContent(
    modifier: UiModifier,
    state: WebPreviewState,
    onClick: Thunk2?,
    linkStyle: LinkStyle,
    otherContent: ActionCallback2,
    composer: UiComposer,
    changed: Int,
) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-843216061)
    // Unlike AuthScreenContent, each parameter's pair is checked only when the caller left it at
    // zero, so bits the caller already set are kept. Bit 0x40 selects an identity check for state
    // instead of an equality check.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        val stateChanged = if ((changed and 0x40) == 0) composerImpl.changed(state) else composerImpl.changedInstance(state)
        dirty = dirty or (if (stateChanged) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(linkStyle)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(otherContent)) 16384 else 8192)
    }
    if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        // A null status throws NoWhenBranchMatchedException.
        val status = state.content.value as ContentStatus?
        if (status == null) {
            throw NoWhenBranchMatchedException()
        }
        if (status is ContentReady) {
            composerImpl.startReplaceGroup(1014418883)
            val pageUrl = status.pageUrl
            var webUrl: String? = null
            // The page URL is resolved, then user and password are encoded into it; webUrl holds
            // the encoded password until the full URL replaces it. Without a page URL, webUrl
            // stays null and no web content is shown.
            if (pageUrl != null) {
                val urlBuilder = UrlBuilders.parse(status.resolveUrl(pageUrl))
                val user = status.user
                urlBuilder.encodedUser = if (user != null) UrlEncoding.encodeComponent(user, false) else null
                val password = status.password
                if (password != null) {
                    webUrl = UrlEncoding.encodeComponent(password, false)
                }
                urlBuilder.encodedPassword = webUrl
                webUrl = urlBuilder.buildString()
            }
            val fallbackUrl = status.fallbackUrl
            val statusChanged = composerImpl.changed(status)
            var loadFailedState = composerImpl.rememberedValue()
            val empty = UiComposer.Empty
            // The load-failed flag starts false and is replaced by a fresh false state whenever
            // the status changes, so a new status starts without a recorded failure.
            if (statusChanged || loadFailedState === empty) {
                loadFailedState = androidx.compose.runtime.mutableStateOf<Any?>(false)
                composerImpl.updateRememberedValue(loadFailedState)
            }
            val loadFailed: ValueState = loadFailedState as MutableState<Any?>
            // Example: with a URL and a fallback, no load failure and the web view not yet loaded,
            // both the web content and the link show; once loaded, only the web content. With no
            // URL and no fallback, the no-content text appears.
            val showWebContent = webUrl != null && !(loadFailed.value as Boolean)
            val showLink = fallbackUrl != null && (!showWebContent || !(state.webViewLoaded.value as Boolean))
            val measurePolicy = BoxLayouts.measurePolicy(LayoutKeys.topStart, false)
            val compositeKeyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materialize(modifier)
            composerImpl.startNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Constructor)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, LayoutKeys.setMeasurePolicy, measurePolicy)
            NodeUpdater.set(composerImpl, LayoutKeys.setLocalMap, localMap)
            NodeUpdater.set(composerImpl, LayoutKeys.setKeyHash, compositeKeyHash)
            NodeUpdater.reconcile(composerImpl)
            NodeUpdater.set(composerImpl, LayoutKeys.setModifier, materialized)
            val boxScope = androidx.compose.foundation.layout.BoxScopeInstance
            // clickTarget starts as the empty modifier and gains a click handler only when a link
            // is shown and onClick is set.
            var clickTarget: UiModifier = UiModifier
            if (showWebContent) {
                composerImpl.startReplaceGroup(-419066499)
                val webModifier = clickTarget.fillMaxWidth(1.0f)
                // The error callback is rebuilt when the fallback URL, the flag state or the state
                // object changes.
                val lambdaChanged = composerImpl.changed(fallbackUrl) or composerImpl.changed(loadFailed) or
                        ((dirty and 0x70) == 32 || (dirty and 0x40) != 0 && composerImpl.changedInstance(state))
                var onError = composerImpl.rememberedValue()
                if (lambdaChanged || onError === empty) {
                    onError = WebViewErrorLambda(fallbackUrl, state, loadFailed, 12.toByte())
                    composerImpl.updateRememberedValue(onError)
                }
                // The flags keep onClick's pair at 0x380 and move state's pair from 0x70 up to
                // 0x1c00 with shl 6.
                WebContent.show(
                    webUrl,
                    webModifier,
                    onClick,
                    state,
                    onError as SingleArgLambda,
                    composerImpl,
                    (dirty and 0x380) or 0x1030 or ((dirty shl 6) and 0x1c00),
                )
                composerImpl.endReplaceGroup()
            } else {
                // Empty replace groups in the else branches give each outcome its own group key,
                // so switching between shown and hidden keeps the group structure consistent.
                composerImpl.startReplaceGroup(-418297699)
                composerImpl.endReplaceGroup()
            }
            if (showLink) {
                composerImpl.startReplaceGroup(-418249525)
                // Over web content the link fills the parent box; alone it uses the plain
                // modifier. Either way clickTarget is added after it.
                val linkModifier = if (showWebContent) boxScope.run { UiModifier.matchParentSize() } else clickTarget
                if (onClick != null) {
                    composerImpl.startReplaceGroup(-844770020)
                    // onClick's pair at 0x380 reads 256 when it changed.
                    val clickChanged = (dirty and 0x380) == 256
                    var onLinkClick = composerImpl.rememberedValue()
                    if (clickChanged || onLinkClick === empty) {
                        onLinkClick = ClickLambda(onClick, 17.toByte())
                        composerImpl.updateRememberedValue(onLinkClick)
                    }
                    clickTarget = ClickModifiers.clickable(clickTarget, false, null, null, onLinkClick as Thunk2, 15)
                } else {
                    composerImpl.startReplaceGroup(-844769107)
                }
                composerImpl.endReplaceGroup()
                // The flags keep state's pair at 0x70 and move linkStyle's pair from 0x1c00 down
                // to 0x380 with shr 3.
                LinkComposables.linkRow(
                    linkModifier.then(clickTarget),
                    state,
                    linkStyle,
                    composerImpl,
                    0x40 or (dirty and 0x70) or ((dirty shr 3) and 0x380),
                )
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-417863203)
                composerImpl.endReplaceGroup()
            }
            // With neither web content nor a link, the no-content string is shown as text.
            if (!showWebContent && !showLink) {
                composerImpl.startReplaceGroup(-417808488)
                TextCalls.text(
                    StringResources.get(ContentStrings.noContent.value as StringRes, composerImpl),
                    null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, composerImpl, 0, 0, 262142
                )
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-417711427)
                composerImpl.endReplaceGroup()
            }
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
        } else if (status is ContentFailed) {
            // Failure: the error icon, tinted with the theme's error color and described by the
            // load-failed string; the modifier's pair moves from 0xe to 0x380 for the image call.
            composerImpl.startReplaceGroup(1016869526)
            val painter = Painters.painterResource(AppIcons.errorIcon.value as DrawableResource, composerImpl, 0)
            val description = StringResources.get(ErrorStrings.loadFailed.value as StringRes, composerImpl)
            val tint = (composerImpl.consume(ThemeLocals.LOCAL_THEME) as ThemeValues).colorScheme.error
            Images.image(
                painter,
                description,
                modifier,
                null,
                null,
                0.0f,
                TintFilter(tint, 5),
                composerImpl,
                8 or ((dirty shl 6) and 0x380),
                56,
            )
            composerImpl.endReplaceGroup()
        } else {
            // A status that is neither ready, failed nor ContentOther throws; ContentOther is
            // handed to otherContent along with the composer.
            if (status !is ContentOther) {
                throw NoWhenBranchMatchedException()
            }
            composerImpl.startReplaceGroup(1418286330)
            otherContent.invoke(status, composerImpl, (dirty shr 9) and 0x70)
            composerImpl.endReplaceGroup()
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    // A non-null restart scope gets RestartLambda with the same arguments and the caller's changed
    // bits, so this group can be recomposed on its own.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartLambda(modifier, state, onClick, linkStyle, otherContent, changed, 7.toByte()))
    }
}

