package com.starmicronics.stario10.internal.starconfiguration.configurations

import kotlinx.serialization.Serializable

/**
 * One entry of a Star configuration's update list: the configuration revision and the self-test
 * printed after writing it.
 */
@Serializable
internal data class ConfigurationSettings(
    val revision: String? = null,
    val selftest: ConfigurationSelftestAfterWriting? = null,
)
