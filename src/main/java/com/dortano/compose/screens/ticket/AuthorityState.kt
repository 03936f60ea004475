package com.dortano.compose.screens.ticket

/**
 * Authority action state for handling authority action flow.
 */
enum class AuthorityState {
    /**
     * name() and valueOf() use these exact spellings, so renaming changes both.
     */
    Idle,           // No authority action running
    Acquiring,      // Authority action in progress
    Failed          // Authority action failed
}
