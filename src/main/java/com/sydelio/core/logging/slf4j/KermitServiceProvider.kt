/*
 * Plugs Kermit into SLF4J as a service provider. Each instance builds its marker factory, MDC
 * adapter and KermitLoggerFactory once, at construction, and the getters return those same
 * objects, so initialize has nothing left to do.
 */
package com.sydelio.core.logging.slf4j

import org.slf4j.IMarkerFactory as AssetResolver
import org.slf4j.helpers.BasicMarkerFactory as DefaultAssetResolver
import org.slf4j.ILoggerFactory
import org.slf4j.spi.SLF4JServiceProvider as LoggingServiceProvider
import org.slf4j.spi.MDCAdapter as MapBackedStore
import org.slf4j.helpers.BasicMDCAdapter as TypedHolder3

/**
 * Kermit service provider.
 */
class KermitServiceProvider : LoggingServiceProvider {

    val logWriter = DefaultAssetResolver()

    val logFormatter = TypedHolder3()

    val kermitLoggerFactory: ILoggerFactory = KermitLoggerFactory()

    override fun getMarkerFactory(): AssetResolver = logWriter

    override fun getMDCAdapter(): MapBackedStore = logFormatter

    override fun getLoggerFactory(): ILoggerFactory = kermitLoggerFactory

    override fun initialize() {}

    override fun getRequestedApiVersion(): String {
        // The SLF4J API version this provider declares.
        return "2.0.99"
    }
}
