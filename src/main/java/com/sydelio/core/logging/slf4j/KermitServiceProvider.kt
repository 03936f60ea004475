package com.sydelio.core.logging.slf4j

import unnamed.AssetResolver
import unnamed.DefaultAssetResolver
import unnamed.LoggingServiceProvider
import unnamed.MapBackedStore
import unnamed.TypedHolder3

/**
 * Kermit service provider.
 */
class KermitServiceProvider : LoggingServiceProvider {

    val logWriter = DefaultAssetResolver(1)

    val logFormatter = TypedHolder3(6)


    /**
     * The same instances are returned on every call, so their state is shared by all callers.
     */
    override fun getMarkerFactory(): AssetResolver = logWriter

    override fun getMDCAdapter(): MapBackedStore = logFormatter

    override fun getRequestedApiVersion(): String {
        return "2.0.99"
    }
}
