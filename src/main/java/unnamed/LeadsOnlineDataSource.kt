/*
 * Calls two Supabase edge functions through the given client: check-dnb for a customer's
 * do-not-buy records, and submit-leads-ticket for a ticket. checkDoNotBuy maps network and REST
 * failures to distinct results. submitTicket maps the HTTP status and the body's numeric code onto
 * TicketSubmitResponse.
 */
package unnamed

import co.touchlab.kermit.Logger
import com.sydelio.core.model.leads.DoNotBuy
import com.sydelio.data.network.leads.CheckDoNotBuyPayload
import com.sydelio.data.network.leads.LeadsSubmitTicket
import com.sydelio.data.network.model.SubmitLeadsTicketResponse
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.exceptions.RestException as RequestException
import io.github.jan.supabase.functions.functions
import io.ktor.client.call.body
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import java.util.concurrent.CancellationException
import com.sydelio.core.model.TicketId

class LeadsOnlineDataSource(
    val client: SupabaseClient,
) {
    val logger = Logger.withTag("LeadsOnlineDataSourceImpl")

    suspend fun checkDoNotBuy(customer: CustomerDetails): LoadResult {
        // error throws IllegalStateException outside the try below, so a customer missing a
        // licence number or name fails before any request and the exception reaches the caller.
        val customerID = customer.licenseNumber
            ?: error("Trying to check a customer with no ID number")
        val customerName = customer.displayName()
            ?: error("Trying to check a customer with no name")

        val payload = CheckDoNotBuyPayload(
            customerID,
            customerName,
            customer.dateOfBirth,
        )
        return try {
            logger.d("check customer: $payload")
            val result = client.functions.invoke("check-dnb", payload)
                .body<List<DoNotBuy>>()
            logger.d("Customer DNB: $result")

            SuccessResult(result)
        } catch (e: IOException) {
            // An IOException yields EmptyMarker rather than an error result, and exceptions other
            // than these two propagate.
            EmptyMarker()
        } catch (e: RequestException) {
            // A RestException is wrapped with its error text and HTTP status code.
            ServerError(
                ErrorResult(
                    e.error,
                    null,
                ),
                e.statusCode,
                false,
            )
        }
    }

    suspend fun submitTicket(ticket: TicketId): TicketSubmitResponse {
        return try {
            val response = client.functions.invoke(
                "submit-leads-ticket",
                LeadsSubmitTicket(ticket),
            )
            logger.d("Response: $response")
            // Only a 2xx status reads the typed body; a 500, for example, returns Failure holding
            // the raw response text.
            when (response.status.value) {
                in 200..299 -> {
                    val body = response.body<SubmitLeadsTicketResponse>()
                    // Codes 0, 4 and 13 map to fixed outcomes, and any other code becomes Failure
                    // with the body's message.
                    when (body.code) {
                        0 -> TicketSubmitResponse.Success
                        4 -> TicketSubmitResponse.OutOfTickets
                        13 -> TicketSubmitResponse.InvalidTicketData
                        else -> TicketSubmitResponse.Failure(body.message)
                    }
                }

                else -> TicketSubmitResponse.Failure(response.bodyAsText())
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so that cancelling the coroutine is not turned into a
            // Failure.
            if (e is CancellationException) throw e

            logger.e("Error submitting ticket to LeadsOnline", e)
            TicketSubmitResponse.Failure(e.message)
        }
    }
}
