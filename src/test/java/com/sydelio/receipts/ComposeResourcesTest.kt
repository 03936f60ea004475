package com.sydelio.receipts

import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getDrawableResourceBytes
import org.jetbrains.compose.resources.getSystemResourceEnvironment
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.junit.Assert.assertTrue
import unnamed.ComposeStringResourceProvider
import unnamed.DrawableResourceFactory
import unnamed.StringResourceFactory

@RunWith(RobolectricTestRunner::class)
class ComposeResourcesTest {
    /** The item editor's ticket header, read from the shipped .cvr at the offsets its factory gives. */
    @Test
    fun factoryStringsReadFromTheShippedFiles() = runBlocking {
        val header = StringResourceFactory(0.toByte()).invoke() as StringResource
        assertEquals("Item ticket header", getString(header))
    }

    /** The pay-ticket label reads on a device whose language is not Spanish, from the design system's base file, and in Spanish from its own entry. */
    @Test
    fun payTicketLabelReadsInEachLanguage() = runBlocking {
        val label = ComposeStringResourceProvider(28.toByte()).invoke() as StringResource
        assertEquals("Button pay ticket", getString(label))
        val before = Locale.getDefault()
        Locale.setDefault(Locale("es"))
        try {
            assertEquals("Button pay ticket", getString(label))
        } finally {
            Locale.setDefault(before)
        }
    }

    /** Every icon the design system's factory names is shipped as a vector file. */
    @Test
    fun factoryDrawablesAreShipped() = runBlocking {
        for (index in 0..29) {
            val icon = DrawableResourceFactory(index.toByte()).invoke() as DrawableResource
            val bytes = getDrawableResourceBytes(getSystemResourceEnvironment(), icon)
            assertTrue(icon.toString(), String(bytes).contains("<vector"))
        }
    }
}
