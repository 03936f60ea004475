/*
 * Jackson deserializer for short[]. e reads a JSON array into chunks obtained from a builder,
 * which is cached in ob.d from ctxt.y0() and created on first use, and hands a non-array token to
 * q0. r0 wraps one value in a one-element array, o0 concatenates two arrays, and p0 supplies an
 * empty array. s0 returns a copy with a different null provider and unwrap setting.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonToken;

import java.util.Arrays;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.NullValueProvider;

public final class ShortArrayDeserializer extends PrimitiveArrayDeserializers {
	public ShortArrayDeserializer(PrimitiveArrayDeserializers base, NullValueProvider nuller, Boolean unwrapSingle) {
		super(base, nuller, unwrapSingle);
	}
	public ShortArrayDeserializer(Class cls) { super(cls); }

	@Override
	public final PrimitiveArrayDeserializers s0(NullValueProvider nuller, Boolean unwrapSingle) {
		return new ShortArrayDeserializer(this, nuller, unwrapSingle);
	}

	@Override
	public final Object e(JsonParser p, DeserializationContext ctxt) {try {
		if (!p.Q1()) return (short[]) q0(p, ctxt);
		var ob = ctxt.y0();
		var      builder  = (tt) ob.d;
		if (builder == null) ob.d = builder = new tt((byte) 6);

		var    chunk = (short[]) builder.d();
		var     ix    = 0;

		try {
			while (true) {
				JsonToken token = p.V1();
				if (token == JsonToken.END_ARRAY) break;
				short elem;
				if (token != JsonToken.VALUE_NULL) {
					elem = deserializeElement(p, ctxt);
				} else {
					NullValueProvider nuller = f;
					if (nuller != null) {
						// the null provider is consulted, but no entry is stored for this null
						nuller.d(ctxt);
						continue;
					}
					// Without a null provider, d0 is called on the context and, if it returns, the
					// null is stored as 0.
					d0(ctxt);
					elem = 0;
				}
				// When the chunk is full, builder.b(ix, chunk) supplies the next chunk and ix
				// restarts at 0, so ix only indexes the current chunk.
				if (ix >= chunk.length) {
					chunk = (short[]) builder.b(ix, chunk);
					ix = 0;
				}
				chunk[ix++] = elem;
			}
		} catch (Exception e) {
			// The exception is wrapped with the current chunk and builder.d + ix as its location.
			throw JsonMappingException.i(e, chunk, builder.d + ix);
		}
		return (short[]) builder.c(ix, chunk);
	} catch (Throwable t) {throw rethrow(t);}}

	@Override
	public final Object r0(JsonParser p, DeserializationContext ctxt) {
		return new short[] {deserializeElement(p, ctxt)};
	}

	@Override
	public final Object o0(Object a, Object b) {
		var first = (short[]) a;
		var second = (short[]) b;
		int cap = first.length;
		int cap2 = second.length;
		// Example: [1, 2] and [3] give a length-3 copy [1, 2, 0], then [3] is copied in at index 2
		// to give [1, 2, 3]; neither input is changed.
		var result = Arrays.copyOf(first, cap + cap2);
		System.arraycopy(second, 0, result, cap, cap2);
		return result;
	}
	@Override
	public final Object p0() { return new short[0]; }

	private short deserializeElement(JsonParser p, DeserializationContext ctxt) {
		return Z(p, ctxt);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
