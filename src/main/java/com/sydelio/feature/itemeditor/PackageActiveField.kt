/*
 * Names the active package weight input, gross or tare, or NONE.
 */
package com.sydelio.feature.itemeditor

enum class PackageActiveField { GROSS, TARE, NONE }
