package unnamed;

/**
 * Stand-in for the compose-charts value (the library is not served) that DotProperties'
 * confirmDraw is asked about; the project calls none of its members.
 */
public final class FilterItem {
}
