package unnamed;

/**
 * Combines DataSource with SuspendFunction2 and adds no members.
 */
public interface DataSource2 extends DataSource, SuspendFunction2 {}
