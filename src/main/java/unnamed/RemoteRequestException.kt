package unnamed

class RemoteRequestException @JvmOverloads constructor(
    response: HttpResponseBase,
    message: String,
    detail: String? = null
) : RequestException2(response, message, detail)
