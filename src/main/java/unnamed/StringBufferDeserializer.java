/*
 * Turns a token with text into a new StringBuffer holding that text and reports the Textual
 * logical type.
 */
package unnamed;

import com.fasterxml.jackson.databind.type.LogicalType;

public final class StringBufferDeserializer extends ScalarDeserializerBase {
	@Override
	public final Object deserialize(JsonTokenReader parser, DeserializeContext context) {
		String text = parser.textOrNull();
		// When textOrNull gives null, the base class's deserialize decides the result.
		return text != null ? new StringBuffer(text) : super.deserialize(parser, context);
	}
	
	@Override
	public final Object getEmptyValue(DeserializeContext context) {
		// A new buffer on every call, so callers never share one empty instance.
		return new StringBuffer();
	}
	
	@Override
	public final LogicalType logicalType() {
		return LogicalType.Textual;
	}
	
	public StringBufferDeserializer(Class classs) {
		super(classs);
	}
}
