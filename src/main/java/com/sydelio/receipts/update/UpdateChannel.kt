package com.sydelio.receipts.update

/** Release track, with the name of its manifest file. */
enum class UpdateChannel(val manifestFile: String) {
    /**
     * Each channel reads its own manifest file; STABLE uses latest.json, not a file named after
     * the channel.
     */
    STABLE("latest.json"),
    BETA("beta.json"),
}
