package unnamed;
import kotlin.jvm.functions.Function2;

/**
 * Combines DataSource with Function2 and adds no members.
 */
public interface DataSource2 extends DataSource, Function2 {}
