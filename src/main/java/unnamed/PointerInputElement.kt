/*
 * A node element that creates a TextLineLimitNode from handler, pass and key. In g it updates an
 * existing node only when one of those values has changed, and equals and hashCode use the same
 * three values.
 */
package unnamed

internal class PointerInputElement(@JvmField val handler: hcb, pass: Int, @JvmField val key: Int) :
    xs6() {
    /**
     * Stored as a byte, so an argument of 200 becomes -56, and equality compares the narrowed
     * value.
     */
    @JvmField val pass: Byte = pass.toByte()

    override fun b(): qs6 {
        val oj = TextLineLimitNode()
        oj.baseStyle = handler
        oj.minLinesParam = pass
        oj.maxLinesParam = key
        oj.minLines = -1
        oj.maxLines = -1
        return oj
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerInputElement) return false
        val mj = other
        val a = mj.handler
        if (o55.h(this.handler, a) && pass == mj.pass && key == mj.key) {
            return true
        }
        return false
    }

    override fun g(qs: qs6) {
        val oj = qs as TextLineLimitNode
        val o = oj.baseStyle
        val a = this.handler
        val h = o55.h(o, a)
        val b = this.pass
        val c = this.key
        if (h && oj.minLinesParam == b && oj.maxLinesParam == c) {
            return
        }
        oj.baseStyle = a
        oj.minLinesParam = b
        oj.maxLinesParam = c
        // A change recomputes resolvedStyle from the new handler and marks the node for update
        // before esb.F is called.
        oj.resolvedStyle = d39.r(a, esb.S(oj).z)
        oj.needsUpdate = true
        esb.F(oj)
    }

    override fun hashCode(): Int {
        return ((handler.hashCode() * 31 + pass) * 31) + key
    }
}
