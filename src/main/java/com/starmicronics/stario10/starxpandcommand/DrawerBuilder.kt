/*
 * Collects drawer actions as an ordered map with category Drawer; actionOpen appends one
 * Action.Open entry and returns the same builder for chaining, and DocumentBuilder.addDrawer
 * copies the map.
 */
package com.starmicronics.stario10.starxpandcommand

import com.starmicronics.stario10.internal.starxpandcommand.CommandFormatters
import com.starmicronics.stario10.starxpandcommand.drawer.OpenParameter

class DrawerBuilder {
    internal val parameters = linkedMapOf<String, Any>(
        "category" to "Drawer",
        "contents" to mutableListOf<Any>(),
    )

    /**
     * Only the channel is converted by CommandFormatters; on_time is stored as given.
     */
    fun actionOpen(parameter: OpenParameter): DrawerBuilder {
        val contents = parameters.getList("contents")
        contents.add(
            linkedMapOf<String, Any>(
                "method" to "Action.Open",
                "parameter" to linkedMapOf<String, Any?>(
                    "channel" to CommandFormatters.formatDrawerChannel(parameter.channel),
                    "on_time" to parameter.onTime,
                ),
            ),
        )
        return this
    }
}
