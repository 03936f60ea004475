package unnamed;

/**
 * Callback interface that receives one CellValue per call through accept.
 */
public interface ValueConsumer {
    void accept(CellValue cellValue);
}
