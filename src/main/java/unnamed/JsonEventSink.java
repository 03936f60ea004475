package unnamed;

import kotlinx.serialization.json.JsonElement;

/** Encoder that can also write a {@link JsonElement} directly. */
public interface JsonEventSink
        extends oh3, fy1 {

    /**
     * Returns the JsonFormat associated with this sink.
     */
    JsonFormat getWriter();

    /**
     * Writes a JSON element.
     * @param element The element to write.
     */
    void writeElement(JsonElement element);

}
