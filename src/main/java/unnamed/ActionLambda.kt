package unnamed

/**
 * Runs one of several small actions chosen by tag. Each branch casts first, second and third to
 * the types it needs, so the arguments must match the tag. Any tag without its own branch runs the
 * last branch.
 */
class ActionLambda(val first: Any?, val second: Any?, val third: Any?, val tag: Byte) : Producer {
    // The captured values after the third (tag 30).
    private var fourth: Any? = null
    private var fifth: Any? = null
    private var sixth: Any? = null

    /**
     * Tag 30, the confirming button of the licence's customer dialog (ComposeSwitchLambda case 3, which
     * LicenseScanScreens.CustomerIdConfirmation shows while [enteredId] differs from [expected], the
     * confirmed customer's id).
     */
    constructor(
        customer: CustomerDetails,
        onCustomerFound: SingleArgLambda,
        onLicenseVerified: SingleArgLambda,
        enteredId: androidx.compose.runtime.MutableState<Any?>,
        currentCustomerId: kotlin.uuid.Uuid?,
        expected: String,
    ) : this(customer, onCustomerFound, onLicenseVerified, 30) {
        fourth = enteredId
        fifth = currentCustomerId
        sixth = expected
    }

    override fun invoke(): Any? {
        when (tag.toInt()) {
            // The dialog closes (the entered id becomes the expected one, as its dismiss does), then the
            // customer is handed on: to onLicenseVerified when it is the customer being edited, else to
            // onCustomerFound.
            30 -> {
                val customer = first as CustomerDetails
                @Suppress("UNCHECKED_CAST")
                (fourth as androidx.compose.runtime.MutableState<Any?>).value = sixth
                if (customer.customerId == fifth) (third as SingleArgLambda).invoke(customer) else (second as SingleArgLambda).invoke(customer)
                return Unit
            }
            // Tags 0 to 28 and the last branch stand in ActionLambdaUnbuilt.kt, out of the build (nothing in it makes them).
            else -> throw UnsupportedOperationException("ActionLambda tag $tag is in ActionLambdaUnbuilt.kt, which is not in the build")
        }
    }
}
