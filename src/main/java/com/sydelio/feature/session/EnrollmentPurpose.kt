package com.sydelio.feature.session

/**
 * What an NFC tap during enrollment is for:
 *
 * - [SignInOrEnroll] — sign in with a known card or enroll a new one.
 * - [ResetPin] — reset a forgotten PIN.
 * - [RegisterCard] — register a card for an account.
 */
enum class EnrollmentPurpose { SignInOrEnroll, ResetPin, RegisterCard }
