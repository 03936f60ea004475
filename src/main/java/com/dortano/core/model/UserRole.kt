package com.dortano.core.model

/**
 * Role assigned to a [User]; [toString] yields its [id].
 */
enum class UserRole(val id: String) {
    ADMIN("Admin"),

    MANAGER("Manager"),

    WEIGHMASTER("Weighmaster"),

    CASHIER("Cashier");

    /**
     * Returns the display id, so WEIGHMASTER prints "Weighmaster", not its constant name.
     */
    override fun toString(): String {
        return id
    }

    companion object
}
