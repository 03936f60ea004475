/*
 * Abstract parser that turns a string into a T using a Jackson DeserializationContext; the int
 * constructor ignores its argument.
 */
package unnamed;
import com.fasterxml.jackson.databind.DeserializationContext;

public abstract class ResponseParser<T> {
	public ResponseParser() {
	}

	public abstract T parse(DeserializationContext context, String node);

	public ResponseParser(int i) {
	}
}
