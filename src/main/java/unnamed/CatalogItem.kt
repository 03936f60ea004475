package unnamed

/**
 * CatalogItem: a catalogue item that ActionDispatcher kind 7 names in its log line (PriceFormatter
 * found no pricing unit on it). Its caller reads no member of it.
 */
class CatalogItem
