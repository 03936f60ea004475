package unnamed;

public interface ResourceProvider {
    DatabaseConnection getConnection(String dbName);
    boolean isAvailable();
}
