package unnamed

// What the commodity editor's name check (the first commit's LocalStoreTask kind 6) reads, written from it: the
// commodity list's state, and its two messages as lazily built string resources (as the tree's other message holders).

/** A blank name's message: empty_field_message (StringResourceFactory3's default). */
object RequiredFieldTexts {
    @JvmField val requiredError: Lazy<Any?> = lazy(StringResourceFactory3(29.toByte()))
}

/** The message for a name another commodity has: commodity_name_duplicate_message. */
object DuplicateNameTexts {
    @JvmField val duplicateError: Lazy<Any?> = lazy(StringResourceFactory6(18.toByte()))
}
