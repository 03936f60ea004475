/*
 * Tells apart the three sources of a scale read: gross section, tare section, keyboard.
 */
package com.sydelio.feature.itemeditor

enum class ScaleReadSource { GrossSection, TareSection, Keyboard }
