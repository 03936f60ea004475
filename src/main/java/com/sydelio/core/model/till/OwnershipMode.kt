package com.sydelio.core.model.till

/**
 * How a till is owned.
 *
 * @property SHARED the till is shared between users.
 * @property SINGLE_USER the till belongs to a single user.
 */
enum class OwnershipMode {
    SHARED,
    SINGLE_USER,
}
