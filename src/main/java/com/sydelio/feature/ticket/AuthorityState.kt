/*
 * Three authority states: idle, acquiring, or failed after an attempt.
 */
package com.sydelio.feature.ticket

enum class AuthorityState { Idle, Acquiring, Failed }
