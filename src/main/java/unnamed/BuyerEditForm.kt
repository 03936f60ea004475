package unnamed

import androidx.compose.runtime.Composable

/** Route.BuyerEdit's screen: the buyer's form; a saved buyer's id goes to [onSaved], Back to [onBack]. */
object BuyerEditForm {
    @JvmStatic
    @Composable
    fun BuyerSelector(model: BuyerEditScreen, onSaved: SingleArgLambda, onBack: () -> Unit) {
        ContactEditForm("Buyer", model, onSaved, onBack)
    }
}
