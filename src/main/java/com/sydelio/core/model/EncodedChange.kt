package com.sydelio.core.model

/**
 * A change already in its stored JSON form (the change table's text); the change DAO stores the
 * text as it is rather than encoding it again.
 */
data class EncodedChange(val text: String) : Change
