package unnamed

/** LabelFunction kind 3's text for a price list without a name: "Unnamed" (unnamed_label). */
object LabelStrings {
    @JvmField val emptyLabel = lazy { designSystemString("unnamed_label", 16818, 37, 16176, 33) }
}
