/*
 * Pairs a freshly created CoercionSettings registry with Jackson's TryConvert as the default
 * coercion action; the no-argument constructor fixes both final fields.
 */
package unnamed;

import com.fasterxml.jackson.databind.cfg.CoercionAction;
import com.fasterxml.jackson.databind.type.LogicalType;

import java.io.Serializable;

public final class CoercionConfig implements Serializable
{
    public final CoercionSettings registry;

    public final CoercionAction defaultCoercion;

    static {
        int length = LogicalType.values().length;
    }

    public CoercionConfig() {
        CoercionAction action = CoercionAction.TryConvert;
        CoercionSettings settings = new CoercionSettings();
        registry = settings;
        defaultCoercion = action;
    }

}
