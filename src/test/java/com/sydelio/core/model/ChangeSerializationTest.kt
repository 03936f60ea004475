package com.sydelio.core.model

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.ChangeTypes
import kotlin.uuid.Uuid

/** Queued changes as the change queue stores them: JSON with a "type" discriminator. */
class ChangeSerializationTest {

    @Test
    fun uploadPictureCarriesTheTypeTheSyncQueriesSelect() {
        val change: Change = Change.UploadPicture(Uuid.random(), "tickets/1", "license", "/files/p.jpg")
        val json = Json.encodeToString(Change.serializer(), change)
        // the picture lane of the sync selects queued rows by this prefix
        assertTrue(json, json.startsWith("{\"type\":\"com.dortano.core.model.Change.UploadPicture\""))
        assertTrue(json.startsWith(ChangeTypes.uploadPictureTypeJson))
        assertEquals(change, Json.decodeFromString(Change.serializer(), json))
    }
}
