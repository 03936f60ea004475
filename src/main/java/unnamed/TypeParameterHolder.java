/*
 * Declares one method that returns type parameters as a raw ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public interface TypeParameterHolder {
    ArrayList getTypeParameters();
}
