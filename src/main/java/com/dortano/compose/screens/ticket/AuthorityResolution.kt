package com.dortano.compose.screens.ticket

/**
 * Authority action result: how the user resolved the authority action.
 */
enum class AuthorityResolution {
    /**
     * Adding a value breaks every exhaustive when expression over this type.
     */
    Retry,
    Cancel,
    Override
}
