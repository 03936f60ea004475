/*
 * A Compose modifier element that builds an ItemEditNode from a state holder, a listener registry,
 * a text style, an enabled flag and an input config. On update it changes an existing node in
 * place and pushes fresh TextLayoutParams into the holder's input state. If the holder instance
 * changed, it also moves the node's subscriber to the new holder's registry. equals and hashCode
 * both cover all five properties.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

class ItemEditElement(
    val stateHolder: StateHolder,
    val config: ListenerRegistry,
    val palette: TextStyle,
    val enabled: Boolean,
    val interaction: InputConfig,
) : BaseHandler() {
    override fun createState(): Modifier.Node {
        return ItemEditNode(stateHolder, config, palette, enabled, interaction)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemEditElement) return false
        if (enabled != other.enabled) return false
        if (stateHolder != other.stateHolder) return false
        if (config != other.config) return false
        if (palette != other.palette) return false
        return interaction == other.interaction
    }

    override fun verify(node: Modifier.Node) {
        val itemNode = node as ItemEditNode
        // Keep the node's previous holder before overwriting it. The check further down needs it
        // to tell whether the subscriber has to move.
        val stateHolder = itemNode.stateHolder
        itemNode.stateHolder = this.stateHolder
        itemNode.enabled = enabled
        val step1 = this.stateHolder.inputState
        val config = this.config
        val palette = this.palette
        val enabled2 = this.enabled
        // The read-only flag is the inverse of enabled, so enabled=false passes true here.
        val bl = enabled2.not()
        val step3 = this.interaction.type == 4
        val nets2 = TextLayoutParams(config, palette, enabled2, bl, step3)
        step1.inputState.value = nets2
        if (stateHolder != this.stateHolder) {
            // Move the node's subscriber from the old holder's registry to the new one.
            val subscriber = itemNode.subscriber
            val registry = this.stateHolder.registry
            val previous = subscriber.registry
            // A subscriber that is not yet in any registry has a null registry. In that case
            // removal is skipped and the subscriber is only added.
            if (previous != null) {
                previous.subscribers.remove(subscriber)
            }
            registry.subscribers.add(subscriber)
            subscriber.registry = registry
        }
    }

    /**
     * The fields are folded with the usual multiply-by-31 pattern, starting from enabled, and
     * palette is mixed in through HashUtils.
     */
    override fun hashCode(): Int {
        val h1 = enabled.hashCode() * 31
        val h2 = (stateHolder.hashCode() + h1) * 31
        val h3 = (config.hashCode() + h2) * 31
        val h4 = HashUtils.mix(palette, h3, 961)
        return interaction.hashCode() + h4
    }
}
