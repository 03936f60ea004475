package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

// kind 0 loads the signature pad value, any other kind loads the cashier signature flag
class SignatureStateUpdater(
    val owner: SignatureViewModel,
    val kind: Byte,
) {
  suspend operator fun invoke() {
    when (kind) {
        0.toByte() -> {
            // A null result leaves tabletModel as it was instead of clearing it.
            val model = owner.settingsSource.observeString("signature_pad").first()
            if (model != null) {
                owner.stateFlow.update { it.copy(tabletModel = model) }
            }
        }
        else -> {
            // Only the first emission is read; null counts as not signed.
            val signed = owner.settingsSource.getBoolean("cashier_signature_flow").first() ?: false
            owner.stateFlow.update { it.copy(cashierFlow = signed) }
        }
    }
  }
}
