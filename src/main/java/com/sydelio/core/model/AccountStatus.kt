/*
 * Maps account billing states to their wire strings and records whether each state counts as
 * valid. fromEncoding looks a state up by its string, and toString returns that string.
 */
package com.sydelio.core.model

/**
 * Represents an account's billing status.
 */
enum class AccountStatus(
    val encoding: String,
    val isValid: Boolean,
) {
    TRIALING("trialing", true),
    ACTIVE("active", true),
    PAST_DUE("past_due", true),
    UNPAID("unpaid", false),
    CANCELED("canceled", false),
    PAUSED("paused", false),
    INCOMPLETE("incomplete", true),
    INCOMPLETE_EXPIRED("incomplete_expired", false),

    ;

    companion object {
        /**
         * The match is exact and case-sensitive; an unknown string makes first throw
         * NoSuchElementException.
         */
        fun fromEncoding(encoded: String): AccountStatus = entries.first { it.encoding == encoded }
    }

    override fun toString(): String = encoding
}
