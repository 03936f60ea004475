/*
 * Stand-in for multiplatform-markdown-renderer's MarkdownAlertType (com.mikepenz:
 * multiplatform-markdown-renderer-android). The registry serves the renderer, and 0.44.0 and later
 * hold this enum, but every version there is built for Java 21 (class files 65), which the JDK 17
 * of this build can neither compile against (javac) nor load. Only what CommonUtils3.markdownAlert
 * reads: the five GitHub alert kinds, each with its marker and its title.
 */
package com.mikepenz.markdown.model

enum class MarkdownAlertType(val marker: String, val title: String) {
    NOTE("[!NOTE]", "Note"),
    TIP("[!TIP]", "Tip"),
    IMPORTANT("[!IMPORTANT]", "Important"),
    WARNING("[!WARNING]", "Warning"),
    CAUTION("[!CAUTION]", "Caution"),
}
