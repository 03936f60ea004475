package unnamed;

/**
 * Extends AutoCloseable, so a connection can sit in try-with-resources.
 */
public interface DatabaseConnection extends AutoCloseable {
    boolean isOpen();

    SqlStatement prepareStatement(String str);
}
