/*
 * A Supabase RestException built from an HTTP response, with tag as its first argument and null as
 * its second.
 */
package unnamed

import io.github.jan.supabase.exceptions.RestException as RemoteException2
import io.ktor.client.statement.HttpResponse as HttpResponseBase

class TaggedScope(response: HttpResponseBase, tag: String) : RemoteException2(tag, null, response)
