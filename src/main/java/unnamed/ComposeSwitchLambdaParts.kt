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
