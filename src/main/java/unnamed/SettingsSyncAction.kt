package unnamed

class SettingsSyncAction(val step: Byte, val owner: ScreenController) {
    /** Steps 1, 3 and 4 call [ScreenController.refresh]; every other step calls [ScreenController.load]. */
    suspend fun run() {
        // Steps 0 and 2, and any other byte value, including negatives, load.
        when (step) {
            1.toByte(),
            3.toByte(),
            4.toByte() -> owner.refresh()
            else -> owner.load()
        }
    }
}
