/*
 * Reads one JSON element as a suspend step, dispatching on the lexer's token kind. Kinds 1 and 0
 * give literals, 6 a nested element and 8 an array. Any other kind makes the lexer fail.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

suspend fun JsonTokenReader.readElementCoroutine(cursor: ElementCursor): JsonElement {
    val tokenKind = lexer.tokenKind()
    if (tokenKind == 1) return readLiteral(true)
    if (tokenKind == 0) return readLiteral(false)
    if (tokenKind == 6) {
        // The depth is raised before the check, so nesting stops at maxDepth minus one levels.
        if (++depth >= maxDepth) {
            CommonUtils5.throwNestingTooDeep(maxDepth)
        }
        val element = readElement(cursor)
        depth--
        return element
    }
    if (tokenKind != 8) {
        lexer.fail("Can't begin reading element, unexpected token")
    }
    if (++depth >= maxDepth) {
        CommonUtils5.throwNestingTooDeep(maxDepth)
    }
    val array = readArray()
    depth--
    return array
}
