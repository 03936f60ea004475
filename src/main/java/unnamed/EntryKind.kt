package unnamed

/** The four kinds of entry that UiHelpers.typeCode maps to the codes 0 to 3. */
sealed interface EntryKind

class KeyedKind : EntryKind

class IndexedKind : EntryKind

object EmptyKind : EntryKind

object RootKind : EntryKind
