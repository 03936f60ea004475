@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package com.sydelio.receipts

import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeResourcesTest {
    private val path = "composeResources/com.sydelio.feature.itemeditor.resources/values%s/strings.commonMain.cvr"

    /** The item editor's gross label, at the offsets its resource accessor names. */
    @Test
    fun stringsReadAtTheOffsetsTheCodeGives() = runBlocking {
        val label = StringResource(
            "string:gross_uppercase_label", "gross_uppercase_label",
            setOf(
                ResourceItem(setOf(LanguageQualifier("es")), path.format("-es"), 1132L, 37L),
                ResourceItem(emptySet(), path.format(""), 1012L, 37L),
            ),
        )
        assertEquals("Gross uppercase label", getString(label))
    }
}
