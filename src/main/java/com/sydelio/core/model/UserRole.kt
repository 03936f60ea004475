/*
 * Four roles, each carrying a capitalized display id.
 */
package com.sydelio.core.model

enum class UserRole(val id: String) {
  ADMIN("Admin"),
  MANAGER("Manager"),
  WEIGHMASTER("Weighmaster"),
  CASHIER("Cashier");

  /**
   * MANAGER prints as "Manager".
   */
  override fun toString(): String = id

  companion object
}
