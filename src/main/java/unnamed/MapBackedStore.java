package unnamed;

import java.util.Map;

/**
 * A store whose contents can be read as a Map, merged from one, or cleared.
 */
public interface MapBackedStore {
	void clear();

	Map asMap();

	void putAll(Map map);
}
