/*
 * Acts as a one-argument lambda over a scrollable list node, with the variant choosing the job.
 * Variant 0 maps an item key to its index; any other variant checks an index and starts a scroll
 * to it.
 */
package unnamed

import kotlinx.coroutines.launch

class ListIndexAction(private val node: ScrollableListNode, private val variant: Byte) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        when (variant.toInt()) {
            0 -> {
                // Index of the item with the given key, or -1 if there is none
                val items = node.itemProvider()
                val count = items.itemCount
                var index = 0
                // Linear scan comparing keys with ==, where the first match wins. An empty list
                // gives -1.
                while (index < count) {
                    if (items.getKey(index) == value) {
                        return index
                    }
                    index++
                }
                return -1
            }
            else -> {
                val index = value as Int
                val items = node.itemProvider()
                if (index < 0 || index >= items.itemCount) {
                    Preconditions.throwIllegalArgument("Can't scroll to index $index, it is out of bounds [0, ${items.itemCount})")
                }
                // The scroll is launched in the node's scope, so true is returned before it
                // finishes.
                node.scope.launch(block = ScrollBlock(node, index, null, 2.toByte()))
                return true
            }
        }
    }
}
