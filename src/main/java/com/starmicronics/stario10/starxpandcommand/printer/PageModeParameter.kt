package com.starmicronics.stario10.starxpandcommand.printer

/**
 * Values of one StarXpand command; the builders write them as they are.
 */
class PageModeParameter(
    val templateExtension: TemplateExtensionParameter?
)
