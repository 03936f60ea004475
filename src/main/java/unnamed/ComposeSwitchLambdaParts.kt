package unnamed

// What ComposeSwitchLambda's cases (back from ComposeSwitchLambdaCases.java) call that the build
// lacked, written from their calls.

/**
 * ContentVariant: a markdown document's state as case 7 draws it: VariantA while it is read
 * (the loading content), VariantB when it could not be read (the error content), VariantC once it
 * is (the document's content, drawn with the markdown components).
 */
sealed class ContentVariant

/** The document is being read. */
object VariantA : ContentVariant()

/** The document could not be read. */
object VariantB : ContentVariant()

/** The document, read: its text. */
class VariantC(@JvmField val content: String) : ContentVariant()

/** FieldChangeHandler: a selector's choice handed on to [onChange] (kind 4: case 14's price list). */
class FieldChangeHandler(@JvmField val onChange: SingleArgLambda, @JvmField val kind: Byte) : SingleArgLambda {
    override fun invoke(value: Any?): Any? {
        onChange.invoke(value)
        return Unit
    }
}

/**
 * PriceListCallback: one of case 14's price-list buttons, handing the card's price list (null
 * when none was chosen) to its action (kind 0 the vendor's button, 1 the driver's).
 */
class PriceListCallback(@JvmField val priceList: PriceListRef?, @JvmField val action: SingleArgLambda, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        action.invoke(priceList)
    }
}

/** ButtonShapes: the padding of case 14's buttons, material3's own for a button. */
object ButtonShapes {
    @JvmField
    val defaultShape: androidx.compose.foundation.layout.PaddingValues = androidx.compose.material3.ButtonDefaults.ContentPadding
}

/**
 * BuiltinThemeInfo kind 7: case 18's outer box's size callback (compose-ui's onSizeChanged), the
 * box's measured IntSize written into [state].
 */
class BuiltinThemeInfo(@JvmField val state: androidx.compose.runtime.MutableState<Any?>, @JvmField val kind: Byte) : SingleArgLambda {
    override fun invoke(size: Any?): Any? {
        state.value = size
        return Unit
    }
}
