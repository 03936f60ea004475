/*
 * IllegalStateException whose message prefixes the string with "Fail to parse url:" and keeps the
 * cause.
 */
package unnamed

class UrlParseException(str: String, cause: Throwable?) : IllegalStateException(
    "Fail to parse url: $str", cause
)
