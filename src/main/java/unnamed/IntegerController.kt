package unnamed

/**
 * A change of this device's PIN length (the device settings' PIN length, DeviceSettingsContent and
 * SwitchLambda kind 6): the PINs enrolled here no longer fit, so the users enrolled with a PIN
 * only are removed and the card users set a new PIN at their next sign-in
 * (PinRemovalConfirmAction's warning gives the two counts).
 */
class IntegerController(private val preferences: DevicePreferences, private val users: EnrolledUserStore) {
    val pinOnlyUserCount: Int get() = users.currentUsers.count { it.nfcCardUid == null }
    val cardUserCount: Int get() = users.currentUsers.count { it.nfcCardUid != null }

    suspend fun setPinLength(length: Int) {
        val kept = users.currentUsers.filter { it.nfcCardUid != null }
            .map { it.copy(pin = null, pinHash = null, pinResetRequired = true) }
        users.persistUsers(ArrayList(kept))
        preferences.setPinLength(length)
    }
}
