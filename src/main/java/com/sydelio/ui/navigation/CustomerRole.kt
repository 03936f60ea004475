/*
 * Defines the two customer roles, DRIVER and VENDOR, as enum constants.
 */
package com.sydelio.ui.navigation

/**
 * Declaration order fixes ordinals: DRIVER is 0, VENDOR is 1.
 */
enum class CustomerRole { DRIVER, VENDOR }
