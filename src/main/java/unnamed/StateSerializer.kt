/*
 * Singleton whose createState returns a new InitialSettingsState, whose verify throws
 * ClassCastException for any other state, and whose equality is by identity.
 */
package unnamed

private object StateSerializer : BaseHandler() {
    override fun createState(): SettingsState {
        return InitialSettingsState()
    }

    override fun verify(state: SettingsState) {
        state as InitialSettingsState
    }

    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = -659549572
}
