package unnamed

import co.touchlab.kermit.Logger

/**
 * PriceFormatter: writes a catalogue item's price; an item with no pricing unit has none, and
 * ActionDispatcher kind 7 notes it on [logger] and stands "??" in its place. Only the logger is
 * written: it is all that its one caller reads.
 */
class PriceFormatter(@JvmField val logger: Logger)
