/*
 * Single-method contract that turns ParameterSettings into a raw Map.
 */
package unnamed;

import java.util.Map;

public interface MapConverter {

    Map convert(ParameterSettings parameterSettings);

}
