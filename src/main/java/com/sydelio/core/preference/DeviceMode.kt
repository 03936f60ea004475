package com.sydelio.core.preference

/**
 * Device mode for session management.
 *
 * SINGLE_USER: Device used by a single user.
 *
 * MULTI_USER:  Shared device used by several users.
 */
enum class DeviceMode {
    /**
     * Adding a mode breaks every exhaustive when expression over DeviceMode.
     */
    SINGLE_USER,
    MULTI_USER
}
