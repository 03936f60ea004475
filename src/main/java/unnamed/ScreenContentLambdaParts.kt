package unnamed

// What ScreenContentLambda's tabs (its default body, ScreenContent case 15's kind 29) call that the build lacked,
// written from their calls.

/**
 * TextContentLambda: kind 26 with a label is a tab's label (ScreenContentLambda's tabs) as material3's Text; without
 * one (CommonUtils3's shape* fields, kinds 24 to 26), as the hub's other shared content blocks (ContentKindLambda),
 * nothing is drawn.
 */
class TextContentLambda(@JvmField val text: Any?, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    constructor(kind: Byte) : this(null, kind)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (text != null) {
            TextViews.text(text.toString(), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer as androidx.compose.runtime.Composer, 0, 0, 131070)
        }
        return Unit
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}

/** IndexSelectLambda kind 3: a tab's click (ScreenContentLambda's tabs), the pager brought to the tab's page. */
class IndexSelectLambda(@JvmField val index: Int, @JvmField val pagerState: androidx.compose.foundation.pager.PagerState, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        pagerState.requestScrollToPage(index)
    }
}
