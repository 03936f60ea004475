// Stand-in for the printer vendor's native library libStarPRNTCommandUtil (not in the tree, not
// served): the JNI-facing members that CommandGenerator, CommandParser and SmcsProvisioning call.
// A plain stand-in: no setting or maintenance command can be generated or parsed here, and no
// firmware server is provisioned.
package com.starmicronics.stario10.internal.starprntcommandutil

internal object StarPRNTCommandUtilNative {
    /** Nothing to load: the members below stand in for the library. */
    @Suppress("UNUSED_PARAMETER")
    fun loadLibrary(name: String) {
    }

    /** No command: the model counts as having none (a maintenance counter, say). */
    @Suppress("UNUSED_PARAMETER")
    fun generateExecutor(type: Int, option: String, errorOut: StringBuilder): ByteArray = ByteArray(0)

    /** The reply is not understood here: the SDK's parser reads it as a failure. */
    @Suppress("UNUSED_PARAMETER")
    fun parserExecutor(type: Int, data: ByteArray, option: String): String = """{"state":"Failure"}"""

    /** No server address or access key is provisioned. */
    @Suppress("UNUSED_PARAMETER")
    fun getValue(environment: Int, key: Int): String? = null

    fun getPlatformTag(): String = "Android"
}
