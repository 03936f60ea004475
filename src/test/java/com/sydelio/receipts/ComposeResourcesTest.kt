package com.sydelio.receipts

import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.StringResourceFactory

@RunWith(RobolectricTestRunner::class)
class ComposeResourcesTest {
    /** The item editor's ticket header, read from the shipped .cvr at the offsets its factory gives. */
    @Test
    fun factoryStringsReadFromTheShippedFiles() = runBlocking {
        val header = StringResourceFactory(0.toByte()).invoke() as StringResource
        assertEquals("Item ticket header", getString(header))
    }
}
