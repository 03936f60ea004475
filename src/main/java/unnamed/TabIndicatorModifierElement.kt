/*
 * Keeps a tab-positions value, a selected index and an animation spec, creates a g2b node from
 * them in b and copies the same three values onto an existing node in g. The node's q flag is
 * always set to true. equals, hashCode and toString all work from these same values.
 */
package unnamed

class TabIndicatorModifierElement(
    @JvmField val tabPositionsState: g58,
    @JvmField val selectedTabIndex: Int,
    @JvmField val animationSpec: jka
) : xs6() {
    public override fun b(): qs6 {
        val node = g2b()
        node.o = tabPositionsState
        node.p = selectedTabIndex
        node.q = true
        node.r = animationSpec
        return node
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TabIndicatorModifierElement) {
            return false
        }
        // Tab positions are compared by identity, not equals, so two distinct but equal objects
        // count as different elements.
        if (this.tabPositionsState !== other.tabPositionsState) {
            return false
        }
        if (this.selectedTabIndex != other.selectedTabIndex) {
            return false
        }
        return this.animationSpec == other.animationSpec
    }

    public override fun g(qs: qs6) {
        val node = qs as g2b
        node.o = tabPositionsState
        node.p = selectedTabIndex
        node.q = true
        node.r = animationSpec
    }

    public override fun hashCode(): Int {
        // 1231 is Boolean.hashCode(true), standing in the hash for the fixed q flag.
        return (((tabPositionsState.hashCode() * 31 + selectedTabIndex) * 31 + 1231) * 31
                + animationSpec.hashCode())
    }

    public override fun toString(): String {
        return "TabIndicatorModifier(tabPositionsState=" + tabPositionsState + ", selectedTabIndex=" + selectedTabIndex + ", followContentSize=" + true + ", animationSpec=" + animationSpec + ')'
    }
}
