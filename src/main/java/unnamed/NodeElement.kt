/*
 * Holds an animation handle, a value holder and a config. createState builds a fresh NodeState
 * from them. verify copies them onto an existing node. equals and hashCode both cover exactly
 * these three fields, so the two stay consistent.
 */
package unnamed

internal class NodeElement<S>(
    val scope: AnimationHandle?,
    val flow: ValueHolder,
    val config: NodeConfig<S>
) : BaseHandler() {

    override fun createState(): BaseNode {
        return NodeState<S>(scope, flow, config)
    }

    override fun equals(other: Any?): Boolean {
        return other is NodeElement<*> && other.scope == scope && other.flow == flow &&
            other.config == config
    }

    override fun verify(node: BaseNode) {
        // An unchecked cast, so a node of another class fails here.
        val nodeState = node as NodeState<S>
        nodeState.scope = scope
        nodeState.state = flow
        nodeState.config = config
    }

    override fun hashCode(): Int {
        return (config.hashCode() * 31 + (scope?.hashCode() ?: 0)) * 31 + flow.hashCode()
    }
}
