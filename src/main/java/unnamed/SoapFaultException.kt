/*
 * Builds the exception message from the method and the detail path joined by slashes, or "SOAP
 * fault" when both are absent, then appends the fault string, or else the detail, after a colon.
 */
package unnamed

class SoapFaultException(
    method: String?,
    faultString: String?,
    detail: String?,
    val details: List<String>,
) : OperationException(
    message = buildMessage(method, faultString ?: detail, details),
) {
    companion object {
        private fun buildMessage(method: String?, detail: String?, details: List<String>): String {
            val soapFaultPrefix = (listOfNotNull(method) + details)
                .joinToString(separator = "/")
                .ifEmpty { "SOAP fault" }
            return if (detail != null) "$soapFaultPrefix: $detail" else soapFaultPrefix
        }
    }
}
