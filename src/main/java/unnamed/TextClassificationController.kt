package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import androidx.compose.foundation.text.selection.SelectedTextType
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Reads and writes of selectionState are serialised by mutex, and textClassifier's lazy setup is
 * serialised by lock.
 */
class TextClassificationController(
    private val scope: ClassificationDispatcher,
    private val context: Context,
    private val selectionType: SelectedTextType,
    private val userLocales: UserLocales?
) : TimeSource3 {
    /** Latest classification result for the current text and selection. */
    val selectionState: StateFlag<TextClassificationResult?> = stateFlagOf(null)

    /** Guards reads and writes of [selectionState]. */
    private val mutex = Mutex()

    /** Text classifier used by this controller. */
    private var textClassifier: TextClassifier? = null

    /**
     * Guards the one-time lookup and caching of textClassifier in classifyIfNeeded.
     */
    val lock = Any()

    /**
     * Classifies the selection with the given [TextClassifier] and stores the result,
     * unless the same text and selection were already classified.
     *
     * @param text the text selection for classification
     * @param coordinateTransform the packed selection range within [text]
     * @param textClassifier the classifier to run
     */
    suspend fun classifySelection(
        text: CharSequence,
        coordinateTransform: Long,
        textClassifier: TextClassifier
    ) {
        // Avoid requests for the same text and selection
        mutex.withLock {
            val existing = selectionState.value
            // Both the packed range and the text must match for a skip. A change to either one
            // triggers a new classification.
            if (existing != null && MeasureUtils.sameRange(coordinateTransform, existing.selection) &&
                text == existing.text) return
        }
        // Run classification and build results
        val result = toClassificationResult(text, coordinateTransform,
            textClassifier.classifyText(
                TextClassification.Request.Builder(
                    text,
                    MeasureUtils.start(coordinateTransform),
                    MeasureUtils.end(coordinateTransform)
                )
                    .setDefaultLocales(buildLocaleList())
                    .build()
            )
        )
        // The mutex is released while classifyText runs, so the slow call never blocks readers.
        // Whichever request finishes last sets the state.
        mutex.withLock {
            // Update with results
            selectionState.value = result
        }
    }

    /** Converts classification data to a result holding one icon per action. */
    fun toClassificationResult(
        text: CharSequence,
        coordinateTransform: Long,
        classification: TextClassification
    ): TextClassificationResult {

        return TextClassificationResult(
            text,
            coordinateTransform,
            classification,
            List(classification.actions.size) { i ->
                val action = classification.actions[i]
                (if ((i == 0 || action.shouldShowIcon()))
                    action else null)?.icon?.loadDrawable(context)
            }
        ) // Store the classification response with the text
    }

    /**
     * Builds the locale list from [userLocales], or from the current locale if none were given.
     */
    fun buildLocaleList(): LocaleList {
        // User locales keep their given order. With none, only the primary current locale is sent.
        return userLocales?.let { userLocales ->
            LocaleList(*userLocales.map { it.platformLocale }.toTypedArray())
        } ?: LocaleList(SystemLocales.current().primary().locale)
    }

    suspend fun classifyIfNeeded(
        displayText: CharSequence,
        coordinates: Long
    ) {
        // Empty text or a collapsed selection returns at once and leaves the previous
        // selectionState untouched.
        if (displayText.isEmpty() || MeasureUtils.isCollapsed(coordinates)) return
        val classify: suspend (TextClassifier) -> Unit = { classifier ->
            classifySelection(displayText, coordinates, classifier)
        }
        // classifyText blocks, so the work runs on the given dispatcher rather than the caller's.
        withContext(scope) {
            // Reuse one classifier per controller
            val classifier = synchronized(lock) {
                // The first lookup is cached even when it falls back to NO_OP, so a missing
                // service is never queried again.
                textClassifier ?: (context.getSystemService(TextClassificationManager::class.java)
                    ?.textClassifier ?: TextClassifier.NO_OP).also { textClassifier = it }
            }
            // Run classification to refresh results
            classify(classifier)
        }
    }
}
