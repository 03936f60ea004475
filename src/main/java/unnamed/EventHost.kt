package unnamed

// The owner an EventChannelHolder signals; EventChannelHolder is its only user and reads no member of it.
interface EventHost
