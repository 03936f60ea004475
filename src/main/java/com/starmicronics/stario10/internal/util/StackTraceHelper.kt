/*
 * Returns the first stack frame of the current thread that follows frames whose class name
 * contains the given text, i.e. that class's caller, or null.
 */
package com.starmicronics.stario10.internal.util

class StackTraceHelper {

    internal companion object Helper {

        fun findCallerFrame(fullyQualifiedClassName: String): StackTraceElement? {
            var found = false
            for (it in Thread.currentThread().stackTrace) {
                if (it.className.contains(fullyQualifiedClassName, false)) {
                    found = true
                } else if (found) {
                    return it
                }
            }
            return null
        }
    }
}
