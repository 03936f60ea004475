// A step that turns a modifier into another (FillWidthModifier, its only implementer, adds a filling weight of 1 to it).
package unnamed;

import androidx.compose.ui.Modifier;

public interface ModifierTransform {
    Modifier modify(Modifier modifier, boolean flag);
}
