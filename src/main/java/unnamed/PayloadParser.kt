/*
 * Turns HTTP bodies into objects and objects into bodies. Each direction first tries every
 * registered extension converter in registration order, then falls back to the serializers in
 * config. The first non-null converter result wins, so an earlier converter shadows later ones for
 * the same content.
 */
package unnamed

import io.ktor.util.reflect.TypeInfo
import java.nio.charset.Charset
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.firstOrNull
import io.ktor.http.ContentType

public class PayloadParser(public val config: he5) {
    // The converter each registered extension gives for this format; one that gives none is skipped.
    public val converters: ArrayList<ExtensionConverter> = ArrayList<ExtensionConverter>().also { destination ->
        for (converter in ConverterExtensions.registered) {
            converter.extension(this.config)?.let { destination.add(it) }
        }
    }

    init {
        io.ktor.openapi.o(this.config.b)
    }

    public suspend fun parse(charset: Charset, type: TypeInfo, response: HttpResponse2): Any? {
        val body = response.readPacket() as InputBuffer
        // Each converter gets a fresh wrapped source over the same packet, and the search ends at
        // the first non-null result.
        for (converter in converters) {
            val result = converter.deserialize(charset, type, MediaUtils3.wrapSource(body))
            if (result != null) return result
        }
        val serializer = PackageMapper.serializerForType(this.config.b, type)
        // Only the text decoding is inside the try. An error from finding the serializer on the
        // line above propagates unwrapped, while any decoding error becomes a CacheException that
        // carries its message.
        try {
            return this.config.g(serializer as SerializerType, PacketReader.readText(body, charset, 2))
        } catch (cause: Throwable) {
            throw CacheException("Illegal input: ${cause.message}", cause)
        }
    }

    public suspend fun decodeResponse(contentType: ContentType, charset: Charset, type: TypeInfo, value: Any?): Any? {
        val serializersModule = config.b
        return SerializingFlow(converters.asFlow(), contentType, charset, type, value)
            .firstOrNull { it != null }
            ?: run {
                // Fall back to the runtime type of the value when no serializer matches the declared type.
                val serializer = try {
                    PackageMapper.serializerForType(serializersModule, type)
                } catch (cause: MissingSerializerException) {
                    PackageMapper.serializerForValue(value, serializersModule)
                }
                // The encoded value is returned with a content type that carries the given
                // charset.
                return r5b(
                    this.config.e(serializer as EncodableSerializer, value),
                    CharsetContentTypes.withCharset(contentType, charset)
                )
            }
    }
}
