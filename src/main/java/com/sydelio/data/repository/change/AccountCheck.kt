package com.sydelio.data.repository.change

/**
 * Outcome of an account check.
 *
 * - [Active]: the account is active.
 * - [Inactive]: the account is inactive.
 * - [Unknown]: the account's state could not be determined.
 */
enum class AccountCheck { Active, Inactive, Unknown }
