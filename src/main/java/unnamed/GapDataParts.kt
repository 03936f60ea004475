package unnamed

// Small classes that first-commit files name and that exist nowhere else, written from their
// callers: only what the callers use.

// What EventHandler.handleEvent receives; EventHandler's default ignores it and no caller reads it.
class HandlerEvent

// What ChangeListener.onChange receives; no caller reads it.
class ChangeEvent

// The base of the int-carrying states IntSizedContainer and MinusOneValue, which pass their int
// to its constructor (ConvertingCollector tells the states apart by type).
open class Item(@JvmField val value: Int)
