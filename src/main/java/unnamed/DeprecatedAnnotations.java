/*
 * Builds an annotation descriptor for Deprecated against the given BuiltIns. It nests a
 * ReplaceWith annotation holding the expression and an empty imports array, and it names the level
 * as an entry of the deprecation-level enum.
 */
package unnamed;

import java.util.Map;
import kotlin.Pair;

public abstract class DeprecatedAnnotations {
    public static final Identifier EXPRESSION = Identifier.of("expression");
    public static final Identifier IMPORTS = Identifier.of("imports");
    public static final Identifier LEVEL = Identifier.of("level");
    public static final Identifier MESSAGE = Identifier.of("message");
    public static final Identifier REPLACE_WITH = Identifier.of("replaceWith");

    public static final BuiltInAnnotation create(BuiltIns builtIns, String message, String expression, String level) {
        builtIns.getClass();
        EmptyItems imports = EmptyItems.INSTANCE;
        // Imports is always empty here; only the expression varies between calls.
        BuiltInAnnotation replaceWith = new BuiltInAnnotation(builtIns, BuiltInNames.REPLACE_WITH, MapUtils.mapOf(new Pair(EXPRESSION, new StringConstant(expression)), new Pair(IMPORTS, new ArrayConstant(imports, new BuiltInClassFinder(builtIns, (byte) 0)))));
        QualifiedName levelName = BuiltInNames.DEPRECATION_LEVEL;
        levelName.getClass();
        // The enum class id splits DEPRECATION_LEVEL into its parent and short name, and the level
        // string is used as the entry name.
        Map map = MapUtils.mapOf(new Pair(MESSAGE, new StringConstant(message)), new Pair(REPLACE_WITH, new AnnotationConstant((Object) replaceWith)), new Pair(LEVEL, new EnumConstant(new ClassIdentifier(levelName.parent(), levelName.path.shortName()), Identifier.of(level))));
        return new BuiltInAnnotation(builtIns, BuiltInNames.DEPRECATED, map);
    }
}
