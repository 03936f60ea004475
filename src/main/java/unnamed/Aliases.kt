package unnamed

// app-core: one id interface under the names the model files use
typealias HasUuid = UuidHolder
typealias UuidIdentifier = UuidHolder
