@file:JvmName("EngineNames")

package unnamed

import io.ktor.client.HttpClientEngineContainer

/**
 * The name the engine choice reports for a container: its engine factory's simple class name,
 * or the factory's text when the class has none.
 */
fun getEngineName(container: HttpClientEngineContainer): String =
    container.factory::class.simpleName ?: container.factory.toString()
