/*
 * Talks to the firmware web service, whose URLs and access keys come from SmcsProvisioning.
 * fetchInfo and fetchData build a GET URL with the printer model as a query parameter, and
 * fetchFirmwareInfo POSTs a JSON update log. All requests go through sendGet or sendPost, which
 * turn HTTP status codes and exceptions into a FirmwareApiResult instead of throwing. Those
 * helpers retry once with the second access key when the first key is rejected with 401. fetchInfo
 * additionally throws when a successful response body is not valid firmware-info JSON.
 */
package com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware

import com.starmicronics.stario10.StarIO10UnknownException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.log.LogLevel
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.printerspec.PrinterDetailModel
import com.starmicronics.stario10.internal.starprntcommandutil.SmcsProvisioning
import kotlinx.serialization.json.Json
import java.io.BufferedInputStream
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL

internal class FirmwareUpdateApi {
    /**
     * Success means 200 (or 201 on POST) and, for GET, a non-empty body. NetworkError means an
     * exception was thrown, RequestError means 400, and AuthenticationError means 401 after both
     * keys. CommunicationError covers 404, any other status, and an empty GET body.
     */
    internal enum class FirmwareApiResult {
        Success,
        NetworkError,
        CommunicationError,
        RequestError,
        AuthenticationError,
    }

    companion object FirmwareRequestSender {
        /**
         * The result always comes paired with a list, and any non-success result gives an empty
         * list. Callers must check the result to tell "no firmware" apart from a failed request.
         */
        internal fun fetchInfo(detailModel: PrinterDetailModel): Pair<FirmwareApiResult, List<FirmwareItem>> {
            val model = detailModel.model
            val parameters = mapOf("model" to model)
            val baseUrl = URL(SmcsProvisioning.getInstance().getValue(SmcsProvisioning.SettingKey.InfoUrl))
            val url = url(baseUrl, parameters)
            val (result, data) = sendGet(url)
            val printers = (
                if (result == FirmwareApiResult.Success && data != null)
                    try {
                        // Unlike network failures, a decode failure is not mapped to a result
                        // code. It is logged and thrown as StarIO10UnknownException.
                        Json.Default.decodeFromString(FirmwareInfoResponse.serializer(), data.decodeToString()).printers
                    } catch (e: Exception) {
                        val error = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())
                        LogMessages.createLogger(this).logLazy(LogLevel.Info) {
                            LogMessages.describeException(error)
                        }
                        throw error
                    }
                else
                    listOf()
                )
            return Pair(result, printers)
        }

        /**
         * Sends the update log as a JSON POST to ClientUrl with no query parameters. Only the
         * status outcome is returned; the response body is not read.
         */
        internal fun fetchFirmwareInfo(firmwareLogInfo: FirmwareUpdateLogRequest): FirmwareApiResult {
            val url = url(URL(SmcsProvisioning.getInstance().getValue(SmcsProvisioning.SettingKey.ClientUrl)))
            return sendPost(url, firmwareLogInfo.toJson())
        }

        /**
         * The firmware bytes are returned only on Success, and every other result pairs with null.
         */
        internal fun fetchData(detailModel: PrinterDetailModel): Pair<FirmwareApiResult, ByteArray?> {
            val model = detailModel.model
            val parameters = mapOf("model" to model)
            val baseUrl = URL(SmcsProvisioning.getInstance().getValue(SmcsProvisioning.SettingKey.DataUrl))
            val url = url(baseUrl, parameters)
            val (result, data) = sendGet(url)
            return Pair(result, if (result == FirmwareApiResult.Success) data else null)
        }

        /**
         * Builds base?key=value&..., with both key and value form-encoded as UTF-8, so a space
         * becomes '+' and '/' becomes %2F. For example, model "A/B C" gives "?model=A%2FB+C". With
         * an empty map, the base URL string is returned unchanged as a new URL.
         */
        internal fun url(baseUrl: URL, parameters: Map<String, String> = mapOf()): URL {
            val parameterStrings = parameters.map { (key, value) ->
                val keyEncoded = java.net.URLEncoder.encode(key, "utf-8")
                val valueEncoded = java.net.URLEncoder.encode(value, "utf-8")
                return@map "${keyEncoded}=${valueEncoded}"
            }

            val urlString = baseUrl.toString()
            val parameterString = if (parameterStrings.isNotEmpty()) "${urlString}?${parameterStrings.joinToString("&")}" else urlString
            return URL(parameterString)
        }

        /**
         * Both attempts write apiResult and responseData through the local function's closure. The
         * result starts as NetworkError and each attempt overwrites it, so the second attempt's
         * outcome replaces the first.
         */
        internal fun sendGet(webApiUrl: URL): Pair<FirmwareApiResult, ByteArray?> {
            var apiResult = FirmwareApiResult.NetworkError
            var responseData: ByteArray? = null

            // Sends the request with the given access key and stores the outcome in apiResult and responseData.
            fun sendGetRequest(key: SmcsProvisioning.SettingKey) {
                val urlConnection = webApiUrl.openConnection() as HttpURLConnection

                // Connect and read timeouts are 10 seconds each (10 × 1000 ms). A timeout surfaces
                // as an exception and becomes NetworkError.
                urlConnection.connectTimeout = 1000 * 10
                urlConnection.readTimeout = 1000 * 10
                urlConnection.requestMethod = "GET"
                urlConnection.setRequestProperty("User-Agent", userAgent())
                urlConnection.setRequestProperty("X-Functions-Key", SmcsProvisioning.getInstance().getValue(key))

                try {
                    urlConnection.connect()
                    // Only 200 goes on to read the body. Every other status returns early, and the
                    // finally block still disconnects on those returns.
                    when (urlConnection.responseCode) {
                        HttpURLConnection.HTTP_OK -> {}
                        HttpURLConnection.HTTP_NOT_FOUND -> {
                            apiResult = FirmwareApiResult.CommunicationError
                            return
                        }
                        HttpURLConnection.HTTP_BAD_REQUEST -> {
                            apiResult = FirmwareApiResult.RequestError
                            return
                        }
                        HttpURLConnection.HTTP_UNAUTHORIZED-> {
                            apiResult = FirmwareApiResult.AuthenticationError
                            return
                        }
                        else -> {
                            apiResult = FirmwareApiResult.CommunicationError
                            return
                        }
                    }

                    val inStream = urlConnection.inputStream
                    // The stream is wrapped only when it is not already buffered. It is then
                    // drained in 10 KiB chunks until read returns -1 at end of stream.
                    val bufferedInputStream = if (inStream is BufferedInputStream) inStream else BufferedInputStream(inStream)
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    val buffer = ByteArray(1024 * 10)
                    var length = 0

                    while (bufferedInputStream.read(buffer).also { length = it } != -1) {
                        byteArrayOutputStream.write(buffer, 0, length)
                    }

                    val result = byteArrayOutputStream.toByteArray()
                    bufferedInputStream.close()
                    byteArrayOutputStream.close()

                    // A 200 response with an empty body counts as CommunicationError, so Success
                    // always comes with at least one byte of data.
                    if (result == null || result.isEmpty()) {
                        apiResult = FirmwareApiResult.CommunicationError
                        return
                    }

                    apiResult = FirmwareApiResult.Success
                    responseData = result
                } catch (e: Exception) {
                    LogMessages.createLogger(this).logLazy(LogLevel.Info) {
                        LogMessages.describeException(e)
                    }
                    apiResult = FirmwareApiResult.NetworkError
                } finally {
                    urlConnection.disconnect()
                }
            }

            // The second key is tried only after a 401 from the first. Any other failure,
            // including a network error, is returned without a retry.
            sendGetRequest(SmcsProvisioning.SettingKey.AccessKey1)

            if (apiResult == FirmwareApiResult.AuthenticationError) {
                sendGetRequest(SmcsProvisioning.SettingKey.AccessKey2)
            }

            return Pair(apiResult, responseData)
        }

        /**
         * Uses the same two-key retry as sendGet. Here the JSON body is written before the status
         * is read, both 200 and 201 count as success, and no response body is read.
         */
        internal fun sendPost(webApiUrl: URL, data: String): FirmwareApiResult {
            var apiResult = FirmwareApiResult.NetworkError

            // Sends the request with the given access key and stores the outcome in apiResult.
            fun sendPostRequest(key: SmcsProvisioning.SettingKey) {
                val urlConnection = webApiUrl.openConnection() as HttpURLConnection

                urlConnection.connectTimeout = 1000 * 10
                urlConnection.readTimeout = 1000 * 10
                urlConnection.requestMethod = "POST"
                urlConnection.setRequestProperty("User-Agent", userAgent())
                urlConnection.setRequestProperty("X-Functions-Key", SmcsProvisioning.getInstance().getValue(key))
                urlConnection.setRequestProperty("Content-Type", "application/json")

                try {
                    // The body is encoded as UTF-8 to match the JSON content type. Closing the
                    // writer flushes it before the response code is requested.
                    val writer = BufferedWriter(OutputStreamWriter(urlConnection.outputStream, "UTF-8"))
                    writer.write(data)
                    writer.close()

                    urlConnection.connect()
                    val code = urlConnection.responseCode

                    when (code) {
                        HttpURLConnection.HTTP_OK -> {
                            apiResult = FirmwareApiResult.Success
                        }
                        HttpURLConnection.HTTP_CREATED -> {
                            apiResult = FirmwareApiResult.Success
                        }
                        HttpURLConnection.HTTP_BAD_REQUEST -> {
                            apiResult = FirmwareApiResult.RequestError
                        }
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            apiResult = FirmwareApiResult.AuthenticationError
                        }
                        else -> {
                            apiResult = FirmwareApiResult.CommunicationError
                        }
                    }
                } catch (e: Exception) {
                    LogMessages.createLogger(this).logLazy(LogLevel.Info) {
                        LogMessages.describeException(e)
                    }
                    apiResult = FirmwareApiResult.NetworkError
                }
            }

            sendPostRequest(SmcsProvisioning.SettingKey.AccessKey1)
            if (apiResult == FirmwareApiResult.AuthenticationError) {
                sendPostRequest(SmcsProvisioning.SettingKey.AccessKey2)
            }

            return apiResult
        }

        /**
         * Joins the provisioned UserAgentVersion value and a space, then platformTag directly
         * followed by the version literal with no separator between them.
         */
        internal fun userAgent(): String {
            return "${SmcsProvisioning.getInstance().getValue(SmcsProvisioning.SettingKey.UserAgentVersion)} ${SmcsProvisioning.getInstance().platformTag}1.14.0"
        }
    }
}
