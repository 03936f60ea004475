package com.sydelio.ui.common.locale

/**
 * App language. [SYSTEM] = follow the device language; others pin a language tag.
 */
enum class Language(val tag: String?) {
    /**
     * A null tag pins nothing, so the device language applies.
     */
    SYSTEM(null), ENGLISH("en"), SPANISH("es");
}
