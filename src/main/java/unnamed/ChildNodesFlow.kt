/*
 * Wraps each direct child node of a DOM element, in document order, and hands it to runSuspend.
 */
package unnamed

import java.util.Objects
import org.w3c.dom.Element

private suspend fun SuspendingOperation.emitChildNodes(wrapper: XmlElementWrapper) {
    val parent = wrapper.delegate
    val length = parent.childNodes.length
    for (i in 0 until length) {
        parent.childNodes.length
        val child = parent.childNodes.item(i)
        // Elements get XmlElementWrapper; all other nodes get MultiWrapper.
        val childWrapper = if (child is Element) XmlElementWrapper(child)
        else MultiWrapper(Objects.requireNonNull(child))
        runSuspend(childWrapper)
    }
}
