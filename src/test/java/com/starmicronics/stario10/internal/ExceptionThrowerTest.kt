package com.starmicronics.stario10.internal

import com.starmicronics.stario10.StarIO10ErrorCode
import com.starmicronics.stario10.StarIO10Exception
import com.starmicronics.stario10.StarIO10NotFoundException
import com.starmicronics.stario10.StarIO10UnknownException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The error triples the printer and the native parts report, turned into SDK exceptions. */
class ExceptionThrowerTest {

    private fun thrown(type: Int, code: Int, message: Int): StarIO10Exception =
        try {
            ExceptionThrower.throwStarIO10Exception(type, code, message)
            throw AssertionError("nothing thrown")
        } catch (e: StarIO10Exception) {
            e
        }

    @Test
    fun typeCodeAndMessageIdPickTheExceptionItsCodeAndText() {
        val notFound = thrown(7, StarIO10ErrorCode.NetworkUnavailable.value, StarIO10ErrorMessage.DeviceNotFound.code)
        assertTrue(notFound is StarIO10NotFoundException)
        assertEquals(StarIO10ErrorCode.NetworkUnavailable, notFound.errorCode)
        assertEquals("Device not found.", notFound.message)

        // Type 10, codes and message ids the SDK does not know: an unknown error, code None.
        val unknown = thrown(10, 99999, 99999)
        assertTrue(unknown is StarIO10UnknownException)
        assertEquals(StarIO10ErrorCode.None, unknown.errorCode)
        assertEquals(StarIO10ErrorMessage.UnknownError.message, unknown.message)
    }
}
