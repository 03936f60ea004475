package com.dortano.compose.screens.ticket

/**
 * valueOf() is case-sensitive, so only uppercase DRIVER or VENDOR parse.
 */
enum class CustomerRole { DRIVER, VENDOR }
