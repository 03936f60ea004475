/*
 * Contract for per-message-type handling of protobuf messages: implementations serialize and parse
 * messages, merge and freeze them, and compute their equality, hash and serialized size.
 */
package unnamed;

import java.io.IOException;

public interface ProtoSchema {
	void writeTo(Object message, ObjectHolder writer) throws IOException;

	void readFrom(Object message, ProtoReader reader, androidx.datastore.preferences.protobuf.b extensionRegistry)
			throws IOException;

	void mergeFrom(Object message, Object other);

	void makeImmutable(Object message);

	boolean isInitialized(Object message);

	ProtoMessage newMessage();

	boolean isEqualMessage(ProtoMessage a, ProtoMessage b);

	int hashMessage(ProtoMessage message);

	int getSerializedSize(ProtoMessage message);
}
