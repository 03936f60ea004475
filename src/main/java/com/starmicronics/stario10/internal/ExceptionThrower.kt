/*
 * Turns a numeric error triple into a thrown StarIO10Exception. The type id picks an exception
 * class, the message id resolves to text through StarIO10ErrorMessage, and the code is converted
 * by StarIO10ErrorCode. The exception is then built reflectively, logged at Info level and thrown,
 * so the call never returns normally.
 */
package com.starmicronics.stario10.internal

import com.starmicronics.stario10.StarIO10ArgumentException
import com.starmicronics.stario10.StarIO10AuthenticationException
import com.starmicronics.stario10.StarIO10BadResponseException
import com.starmicronics.stario10.StarIO10CommunicationException
import com.starmicronics.stario10.StarIO10ErrorCode
import com.starmicronics.stario10.StarIO10Exception
import com.starmicronics.stario10.StarIO10IllegalHostDeviceStateException
import com.starmicronics.stario10.StarIO10InUseException
import com.starmicronics.stario10.StarIO10InvalidOperationException
import com.starmicronics.stario10.StarIO10NotFoundException
import com.starmicronics.stario10.StarIO10ServerCommunicationException
import com.starmicronics.stario10.StarIO10UnknownException
import com.starmicronics.stario10.StarIO10UnprintableException
import com.starmicronics.stario10.StarIO10UnsupportedModelException
import com.starmicronics.stario10.internal.log.LogLevel
import com.starmicronics.stario10.internal.log.LogMessages

internal class ExceptionThrower {
    companion object {
        fun throwStarIO10Exception(
            errorTypeId: Int,
            errorCode: Int,
            errorMessageId: Int
        ): Unit {
            // Ids 1 to 9, 11 and 12 map to specific classes; any other id, including 10, 0 or a
            // negative value, yields StarIO10UnknownException.
            val exceptionClass = when (errorTypeId) {
                1 -> StarIO10ArgumentException::class.java
                2 -> StarIO10BadResponseException::class.java
                3 -> StarIO10CommunicationException::class.java
                4 -> StarIO10IllegalHostDeviceStateException::class.java
                5 -> StarIO10InUseException::class.java
                6 -> StarIO10InvalidOperationException::class.java
                7 -> StarIO10NotFoundException::class.java
                8 -> StarIO10UnprintableException::class.java
                9 -> StarIO10UnsupportedModelException::class.java
                11 -> StarIO10AuthenticationException::class.java
                12 -> StarIO10ServerCommunicationException::class.java
                else -> StarIO10UnknownException::class.java
            }

            // Reflection takes the first declared constructor with exactly two parameters and
            // passes the message first and the code second. If no such constructor exists, first
            // throws NoSuchElementException instead.
            exceptionClass.declaredConstructors.first { it.parameterTypes.size == 2 }.let {
                val e: StarIO10Exception = it.newInstance(
                    StarIO10ErrorMessage.messageFor(errorMessageId),
                    StarIO10ErrorCode.getStarIO10ErrorCode(errorCode)
                ) as StarIO10Exception

                // The log entry must be written before the throw, since no code in this method
                // runs after it.
                LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(e) }
                throw e
            }
        }
    }
}
