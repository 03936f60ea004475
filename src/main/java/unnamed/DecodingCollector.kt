/*
 * Casts each value it receives to DecodeRequest and emits exactly one result per request
 * downstream: a ContextFlow wrapping a suspending decode task, or null. The element serializer
 * comes from the request converter's module and the type argument of the expected Flow type. The
 * decoder context is given the same charset.
 */
package unnamed

import io.ktor.util.reflect.TypeInfo
import java.nio.charset.Charset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards a decoding flow for UTF-8 requests whose expected type is [Flow],
 * and null for every other request.
 */
class DecodingCollector(
    val downstream: FlowCollector<Any?>,
    val decoder: DecoderContext,
    val charset: Charset,
    val elementSerializer: TypeInfo,
    val input: Any
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a DecodeRequest throws ClassCastException here, before anything
        // reaches downstream.
        val request = value as DecodeRequest
        val charset = charset
        // Both conditions must hold; any other charset or expected class yields null, which is
        // still emitted.
        val newFlow = if (charset == Charsets.UTF_8 &&
            this.elementSerializer.type == Flow::class
        ) {
            val argument = UiHelpers2.argumentType(this.elementSerializer)
            val serial = PackageMapper.serializerFor(request.converter.module, argument)
            ContextFlow(SuspendTaskLambda2(request, input, serial, charset, null, 6),
                DecoderContexts.withCharset(decoder, charset)
            )
        } else null
        downstream.emit(newFlow)
    }
}
