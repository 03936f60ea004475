/*
 * Holds items in a list of at most maxSize, with a consumed counter marking how many leading items
 * have been taken. take and poll advance the counter without removing anything, so taken items
 * stay in the list until addAll drops the oldest on overflow or clear empties it. Mutators take
 * outerLock then innerLock, and reads take innerLock. Both are reentrant JVM monitors, which lets
 * take call peek, and takeRange call peekRange and removeRange, while holding them.
 */
package com.starmicronics.stario10.internal.util

import android.util.Range

internal class BoundedBuffer<T>(private val maxSize: Int = UShort.MAX_VALUE.toInt()) {
    private val outerLock = Any()
    private val innerLock = Any()
    private val items = mutableListOf<T>()
    private var consumed = 0

    val size get() = synchronized(innerLock) { items.size - consumed }

    fun add(value: T) = addAll(listOf(value))

    fun peek(size: Int): Collection<T> {
        synchronized(innerLock) {
            // Clamps to the unconsumed count, so asking for more than is available returns only
            // what is left.
            val readSize = if (items.size - consumed < size) items.size - consumed else size

            if (readSize == 0)
                return emptyList()

            return items.slice(consumed until (readSize + consumed))
        }
    }

    fun take(size: Int): Collection<T> {
        synchronized(outerLock) {
            synchronized(innerLock) {
                val result = peek(size)
                consumed += result.size
                return result
            }
        }
    }

    fun peekAll(): Collection<T> {
        return synchronized(innerLock) { peek(items.size) }
    }

    fun clear() {
        synchronized(outerLock) {
            synchronized(innerLock) {
                items.clear()

                consumed = 0
            }
        }
    }

    fun addAll(values: Collection<T>) {
        synchronized(outerLock) {
            synchronized(innerLock) {
                if (maxSize < items.size + values.size) {
                    // Drops the oldest items, consumed or not, to make room; e.g. with maxSize 4,
                    // three items and consumed 2, adding two discards one item and leaves consumed
                    // at 1.
                    discardRange(Range(0, items.size + values.size - maxSize))
                }

                items.addAll(values)
            }
        }
    }

    fun removeRange(range: Range<Int>) {
        synchronized(outerLock) {
            synchronized(innerLock) {
                // Indices count from the first unconsumed item, unlike discardRange, which uses
                // absolute list indices.
                items.subList(range.lower + consumed, range.upper + consumed).clear()
            }
        }
    }

    fun discardRange(range: Range<Int>) {
        synchronized(outerLock) {
            synchronized(innerLock) {
                items.subList(range.lower, range.upper).clear()

                // If consumed fell inside the removed span it moves to the span start; if the span
                // lay wholly before it, it shifts left by the span length.
                if (range.lower <= consumed && consumed < range.upper) {
                    consumed = range.lower
                } else if (range.upper - 1 < consumed) {
                    consumed -= range.upper - range.lower
                }
            }
        }
    }

    fun peekRange(range: Range<Int>): Collection<T> {
        val items = this.peekAll().toList()
        return items.subList(range.lower, range.upper)
    }

    fun takeRange(range: Range<Int>): Collection<T> {
        synchronized(outerLock) {
            synchronized(innerLock) {
                val items = peekRange(range)

                removeRange(range)

                return items
            }
        }
    }

    fun poll(): T? {
        val results = take(1)
        if (results.isEmpty()) return null

        return results.first()
    }
}
