/*
 * Checks that a back stack of routes survives a JSON round trip through Route's serializer, and
 * that the fullscreen flag is left out of the JSON yet still correct on each restored route.
 */
package com.sydelio.ui.navigation

import com.sydelio.core.model.CameraPurpose
import com.sydelio.core.model.ItemId
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Routes are saved with the back stack through Route's serializer and restored from it. */
class RouteTest {

    @Test
    fun routesRoundTripAndKeepTheirFullscreenFlag() {
        // Three routes of different kinds: one with a fresh item id and one with a null returnKey,
        // so those fields must round trip too.
        val stack: List<Route> = listOf(
            Route.TicketList,
            Route.ItemEdit(ItemId()),
            Route.Camera(CameraPurpose.entries.first(), returnKey = null),
        )
        val json = Json.encodeToString(ListSerializer(Route.serializer()), stack)
        // The flag is not written, so after decoding it must come from each restored route itself.
        assertFalse(json, json.contains("isFullscreen"))
        val restored = Json.decodeFromString(ListSerializer(Route.serializer()), json)
        assertEquals(stack, restored)
        // Index 2 is the Camera route and index 1 the ItemEdit route, so the two routes must
        // restore different flags.
        assertTrue(restored[2].isFullscreen)
        assertFalse(restored[1].isFullscreen)
    }
}
